package net.mivorio.dev331365.app314005;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of Custompage140900 inside its WebView.
 */
final class Custompage140900ViewClient extends WebViewClient {

  final Custompage140900 page;

  private Custompage140900ViewClient(final Custompage140900 page) {
    this.page = page;
  }

  Custompage140900ViewClient(final Custompage140900 page, final byte unused) {
    this(page);
  }

  @Override
  public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
    page.webView.loadUrl(url);
    return true;
  }
}
