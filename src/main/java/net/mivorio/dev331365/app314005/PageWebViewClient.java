package net.mivorio.dev331365.app314005;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps a page's links inside its WebView; each page has its own subclass.
 */
class PageWebViewClient extends WebViewClient {

  @Override
  public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
    view.loadUrl(url);
    return true;
  }
}
