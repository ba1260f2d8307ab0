package net.mivorio.dev331365.app314005;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of Custompage140918 inside its WebView.
 */
final class PageViewClient140918 extends WebViewClient {

  final Custompage140918 page;

  PageViewClient140918(final Custompage140918 page) {
    this.page = page;
  }

  @Override
  public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
    page.webView.loadUrl(url);
    return true;
  }
}
