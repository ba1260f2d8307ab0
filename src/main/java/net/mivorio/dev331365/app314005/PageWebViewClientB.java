package net.mivorio.dev331365.app314005;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of Custompage140902 inside its WebView.
 */
final class PageWebViewClientB extends WebViewClient {

  final Custompage140902 page;

  PageWebViewClientB(final Custompage140902 page) {
    this.page = page;
  }

  @Override
  public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
    page.webView.loadUrl(url);
    return true;
  }
}
