package net.mivorio.dev331365.app314005;

/**
 * Keeps the links of Custompage140906 inside its WebView.
 */
final class Custompage140906WebViewClient extends PageWebViewClient {

  Custompage140906WebViewClient(final Custompage140906 page) {
  }
}
