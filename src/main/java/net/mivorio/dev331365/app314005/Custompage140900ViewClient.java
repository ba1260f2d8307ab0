package net.mivorio.dev331365.app314005;

/**
 * Keeps the links of Custompage140900 inside its WebView.
 */
final class Custompage140900ViewClient extends PageWebViewClient {

  Custompage140900ViewClient(final Custompage140900 page) {
  }
}
