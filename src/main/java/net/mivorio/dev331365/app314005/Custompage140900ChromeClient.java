/*
 * Mirrors WebView load progress onto Custompage140900, showing its progress indicator while a page
 * loads and hiding it once loading ends.
 */
package net.mivorio.dev331365.app314005;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the refresh item's progress on Custompage140900 while a page loads.
 */
final class Custompage140900ChromeClient extends WebChromeClient {

  final Custompage140900 page;

  Custompage140900ChromeClient(final Custompage140900 page) {
    this.page = page;
  }

  @Override
  public final void onProgressChanged(final WebView view, final int newProgress) {
    // Progress runs 0 to 100, so 37 shows progress and 100 hides it; the flag is set before each
    // call.
    if (newProgress < 100) {
      page.progressVisible = true;
      page.showProgress();
    } else {
      page.progressVisible = false;
      page.hideProgress();
    }
  }
}
