package net.mivorio.dev331365.app314005;

/**
 * Keeps the links of Custompage140903 inside its WebView.
 */
final class PageWebViewClientC extends PageWebViewClient {

  PageWebViewClientC(final Custompage140903 page) {
  }
}
