package net.mivorio.dev331365.app314005;

/**
 * Keeps the links of Custompage140916 inside its WebView.
 */
final class PageViewClient140916 extends PageWebViewClient {

  PageViewClient140916(final Custompage140916 page) {
  }
}
