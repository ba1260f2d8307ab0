package net.mivorio.dev331365.app314005;

/**
 * Keeps the links of Custompage140917 inside its WebView.
 */
final class PageViewClient140917 extends PageWebViewClient {

  PageViewClient140917(final Custompage140917 page) {
  }
}
