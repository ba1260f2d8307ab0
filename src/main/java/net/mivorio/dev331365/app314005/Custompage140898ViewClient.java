package net.mivorio.dev331365.app314005;

/**
 * Keeps the links of Custompage140898 inside its WebView.
 */
final class Custompage140898ViewClient extends PageWebViewClient {

  Custompage140898ViewClient(final Custompage140898 page) {
  }
}
