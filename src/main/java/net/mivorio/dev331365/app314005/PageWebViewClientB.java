package net.mivorio.dev331365.app314005;

/**
 * Keeps the links of Custompage140902 inside its WebView.
 */
final class PageWebViewClientB extends PageWebViewClient {

  PageWebViewClientB(final Custompage140902 page) {
  }
}
