package net.mivorio.dev331365.app314005;

/**
 * Keeps the links of Custompage140914 inside its WebView.
 */
final class PageViewClient140914 extends PageWebViewClient {

  PageViewClient140914(final Custompage140914 page) {
  }
}
