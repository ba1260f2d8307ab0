package net.mivorio.dev331365.app314005;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of Custompage140899 inside its WebView.
 */
final class Custompage140899ViewClient extends WebViewClient {

  final Custompage140899 page;

  private Custompage140899ViewClient(final Custompage140899 page) {
    this.page = page;
  }

  Custompage140899ViewClient(final Custompage140899 page, final byte unused) {
    this(page);
  }

  @Override
  public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
    page.webView.loadUrl(url);
    return true;
  }
}
