package net.mivorio.dev331365.app314005;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of Custompage140901 inside its WebView.
 */
final class PageWebViewClientA extends WebViewClient {

  final Custompage140901 page;

  PageWebViewClientA(final Custompage140901 page) {
    this.page = page;
  }

  @Override
  public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
    page.webView.loadUrl(url);
    return true;
  }
}
