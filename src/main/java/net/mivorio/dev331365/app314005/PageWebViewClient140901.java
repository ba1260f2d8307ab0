package net.mivorio.dev331365.app314005;

/**
 * Keeps the links of Custompage140901 inside its WebView.
 */
final class PageWebViewClient140901 extends PageWebViewClient {

  PageWebViewClient140901(final Custompage140901 page) {
  }
}
