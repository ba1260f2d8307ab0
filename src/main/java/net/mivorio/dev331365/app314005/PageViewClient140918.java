package net.mivorio.dev331365.app314005;

/**
 * Keeps the links of Custompage140918 inside its WebView.
 */
final class PageViewClient140918 extends PageWebViewClient {

  PageViewClient140918(final Custompage140918 page) {
  }
}
