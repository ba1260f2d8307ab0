package net.mivorio.dev331365.app314005;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of Custompage140903 inside its WebView.
 */
final class PageWebViewClientC extends WebViewClient {

  final Custompage140903 page;

  PageWebViewClientC(final Custompage140903 page) {
    this.page = page;
  }

  @Override
  public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
    page.webView.loadUrl(url);
    return true;
  }
}
