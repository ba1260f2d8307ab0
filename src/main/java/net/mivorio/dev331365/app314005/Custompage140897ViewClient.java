package net.mivorio.dev331365.app314005;

/**
 * Keeps the links of Custompage140897 inside its WebView.
 */
final class Custompage140897ViewClient extends PageWebViewClient {

  private Custompage140897ViewClient(final Custompage140897 page) {
  }

  Custompage140897ViewClient(final Custompage140897 page, final byte unused) {
    this(page);
  }
}
