package net.mivorio.dev331365.app314005;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download from Custompage140911 to a viewer.
 */
final class Custompage140911DownloadListener implements DownloadListener {

  final Custompage140911 page;

  Custompage140911DownloadListener(final Custompage140911 page) {
    this.page = page;
  }

  @Override
  public final void onDownloadStart(final String url, final String userAgent,
      final String contentDisposition, final String mimetype, final long contentLength) {
    page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }
}
