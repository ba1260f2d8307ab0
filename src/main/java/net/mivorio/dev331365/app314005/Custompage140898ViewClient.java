package net.mivorio.dev331365.app314005;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of Custompage140898 inside its WebView.
 */
final class Custompage140898ViewClient extends WebViewClient {

  final Custompage140898 page;

  private Custompage140898ViewClient(final Custompage140898 page) {
    this.page = page;
  }

  Custompage140898ViewClient(final Custompage140898 page, final byte unused) {
    this(page);
  }

  @Override
  public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
    page.webView.loadUrl(url);
    return true;
  }
}
