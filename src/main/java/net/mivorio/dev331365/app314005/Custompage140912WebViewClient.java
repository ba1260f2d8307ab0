package net.mivorio.dev331365.app314005;

/**
 * Keeps the links of Custompage140912 inside its WebView.
 */
final class Custompage140912WebViewClient extends PageWebViewClient {

  Custompage140912WebViewClient(final Custompage140912 page) {
  }
}
