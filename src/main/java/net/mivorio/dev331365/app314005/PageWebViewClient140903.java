package net.mivorio.dev331365.app314005;

/**
 * Keeps the links of Custompage140903 inside its WebView.
 */
final class PageWebViewClient140903 extends PageWebViewClient {

  PageWebViewClient140903(final Custompage140903 page) {
  }
}
