package net.mivorio.dev331365.app314005;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of Custompage140904 inside its WebView.
 */
final class PageWebViewClientD extends WebViewClient {

  final Custompage140904 page;

  PageWebViewClientD(final Custompage140904 page) {
    this.page = page;
  }

  @Override
  public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
    page.webView.loadUrl(url);
    return true;
  }
}
