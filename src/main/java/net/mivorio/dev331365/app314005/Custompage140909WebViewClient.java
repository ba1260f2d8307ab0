package net.mivorio.dev331365.app314005;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of Custompage140909 inside its WebView.
 */
final class Custompage140909WebViewClient extends WebViewClient {

  final Custompage140909 page;

  Custompage140909WebViewClient(final Custompage140909 page) {
    this.page = page;
  }

  @Override
  public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
    page.webView.loadUrl(url);
    return true;
  }
}
