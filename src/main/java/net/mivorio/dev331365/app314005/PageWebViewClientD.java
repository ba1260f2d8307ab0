package net.mivorio.dev331365.app314005;

/**
 * Keeps the links of Custompage140904 inside its WebView.
 */
final class PageWebViewClientD extends PageWebViewClient {

  PageWebViewClientD(final Custompage140904 page) {
  }
}
