/*
 * Mirrors WebView load progress onto Custompage140910, recording in showProgressOnCreate whether a
 * load is under way and toggling its progress indicator.
 */
package net.mivorio.dev331365.app314005;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the refresh item's progress on Custompage140910 while a page loads.
 */
final class Custompage140910ChromeClient extends WebChromeClient {

  final Custompage140910 page;

  Custompage140910ChromeClient(final Custompage140910 page) {
    this.page = page;
  }

  @Override
  public final void onProgressChanged(final WebView view, final int newProgress) {
    // Progress runs 0 to 100, so 37 sets the field and shows progress, while 100 clears it and
    // hides progress.
    if (newProgress < 100) {
      page.showProgressOnCreate = true;
      page.showProgress();
    } else {
      page.showProgressOnCreate = false;
      page.hideProgress();
    }
  }
}
