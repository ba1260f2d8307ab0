package net.mivorio.dev331365.app314005;

/**
 * Keeps the links of Custompage140911 inside its WebView.
 */
final class Custompage140911WebViewClient extends PageWebViewClient {

  Custompage140911WebViewClient(final Custompage140911 page) {
  }
}
