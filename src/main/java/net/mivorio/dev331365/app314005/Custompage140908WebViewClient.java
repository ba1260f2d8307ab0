package net.mivorio.dev331365.app314005;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of Custompage140908 inside its WebView.
 */
final class Custompage140908WebViewClient extends WebViewClient {

  final Custompage140908 page;

  Custompage140908WebViewClient(final Custompage140908 page) {
    this.page = page;
  }

  @Override
  public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
    page.webView.loadUrl(url);
    return true;
  }
}
