package net.mivorio.dev331365.app314005;

/**
 * Keeps the links of Custompage140901 inside its WebView.
 */
final class PageWebViewClientA extends PageWebViewClient {

  PageWebViewClientA(final Custompage140901 page) {
  }
}
