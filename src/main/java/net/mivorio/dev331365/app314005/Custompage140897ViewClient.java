package net.mivorio.dev331365.app314005;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of Custompage140897 inside its WebView.
 */
final class Custompage140897ViewClient extends WebViewClient {

  final Custompage140897 page;

  private Custompage140897ViewClient(final Custompage140897 page) {
    this.page = page;
  }

  Custompage140897ViewClient(final Custompage140897 page, final byte unused) {
    this(page);
  }

  @Override
  public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
    page.webView.loadUrl(url);
    return true;
  }
}
