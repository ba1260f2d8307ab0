package net.mivorio.dev331365.app314005;

/**
 * Keeps the links of Custompage140902 inside its WebView.
 */
final class PageWebViewClient140902 extends PageWebViewClient {

  PageWebViewClient140902(final Custompage140902 page) {
  }
}
