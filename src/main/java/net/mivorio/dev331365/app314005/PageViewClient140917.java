package net.mivorio.dev331365.app314005;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of Custompage140917 inside its WebView.
 */
final class PageViewClient140917 extends WebViewClient {

  final Custompage140917 page;

  PageViewClient140917(final Custompage140917 page) {
    this.page = page;
  }

  @Override
  public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
    page.webView.loadUrl(url);
    return true;
  }
}
