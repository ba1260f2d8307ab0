package net.mivorio.dev331365.app314005;

/**
 * Keeps the links of Custompage140904 inside its WebView.
 */
final class PageWebViewClient140904 extends PageWebViewClient {

  PageWebViewClient140904(final Custompage140904 page) {
  }
}
