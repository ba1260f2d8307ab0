package net.mivorio.dev331365.app314005;

/**
 * Keeps the links of Custompage140910 inside its WebView.
 */
final class Custompage140910WebViewClient extends PageWebViewClient {

  Custompage140910WebViewClient(final Custompage140910 page) {
  }
}
