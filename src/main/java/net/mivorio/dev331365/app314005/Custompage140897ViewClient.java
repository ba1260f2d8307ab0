package net.mivorio.dev331365.app314005;

/**
 * Keeps the links of Custompage140897 inside its WebView.
 */
final class Custompage140897ViewClient extends PageWebViewClient {

  Custompage140897ViewClient(final Custompage140897 page) {
  }
}
