package net.mivorio.dev331365.app314005;

/**
 * Keeps the links of Custompage140907 inside its WebView.
 */
final class Custompage140907WebViewClient extends PageWebViewClient {

  Custompage140907WebViewClient(final Custompage140907 page) {
  }
}
