package net.mivorio.dev331365.app314005;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of Custompage140914 inside its WebView.
 */
final class PageViewClient140914 extends WebViewClient {

  final Custompage140914 page;

  PageViewClient140914(final Custompage140914 page) {
    this.page = page;
  }

  @Override
  public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
    page.webView.loadUrl(url);
    return true;
  }
}
