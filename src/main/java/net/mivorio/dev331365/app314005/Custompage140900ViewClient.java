package net.mivorio.dev331365.app314005;

/**
 * Keeps the links of Custompage140900 inside its WebView.
 */
final class Custompage140900ViewClient extends PageWebViewClient {

  private Custompage140900ViewClient(final Custompage140900 page) {
  }

  Custompage140900ViewClient(final Custompage140900 page, final byte unused) {
    this(page);
  }
}
