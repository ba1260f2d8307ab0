package net.mivorio.dev331365.app314005;

/**
 * Keeps the links of Custompage140909 inside its WebView.
 */
final class Custompage140909WebViewClient extends PageWebViewClient {

  Custompage140909WebViewClient(final Custompage140909 page) {
  }
}
