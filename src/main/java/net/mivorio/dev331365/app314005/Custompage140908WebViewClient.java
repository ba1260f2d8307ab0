package net.mivorio.dev331365.app314005;

/**
 * Keeps the links of Custompage140908 inside its WebView.
 */
final class Custompage140908WebViewClient extends PageWebViewClient {

  Custompage140908WebViewClient(final Custompage140908 page) {
  }
}
