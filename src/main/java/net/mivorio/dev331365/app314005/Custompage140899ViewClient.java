package net.mivorio.dev331365.app314005;

/**
 * Keeps the links of Custompage140899 inside its WebView.
 */
final class Custompage140899ViewClient extends PageWebViewClient {

  Custompage140899ViewClient(final Custompage140899 page) {
  }
}
