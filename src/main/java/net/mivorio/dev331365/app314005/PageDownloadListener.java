package net.mivorio.dev331365.app314005;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download from a page to a viewer; each page has its own subclass.
 */
class PageDownloadListener implements DownloadListener {

  final Activity page;

  PageDownloadListener(final Activity page) {
    this.page = page;
  }

  @Override
  public final void onDownloadStart(final String url, final String userAgent,
      final String contentDisposition, final String mimetype, final long contentLength) {
    page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }
}
