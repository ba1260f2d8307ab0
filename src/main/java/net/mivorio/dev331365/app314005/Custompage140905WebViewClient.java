package net.mivorio.dev331365.app314005;

/**
 * Keeps the links of Custompage140905 inside its WebView.
 */
final class Custompage140905WebViewClient extends PageWebViewClient {

  Custompage140905WebViewClient(final Custompage140905 page) {
  }
}
