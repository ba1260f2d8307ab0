package net.mivorio.dev331365.app314005;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of Custompage140916 inside its WebView.
 */
final class PageViewClient140916 extends WebViewClient {

  final Custompage140916 page;

  PageViewClient140916(final Custompage140916 page) {
    this.page = page;
  }

  @Override
  public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
    page.webView.loadUrl(url);
    return true;
  }
}
