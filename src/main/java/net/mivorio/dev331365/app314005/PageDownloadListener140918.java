package net.mivorio.dev331365.app314005;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download from Custompage140918 to a viewer.
 */
final class PageDownloadListener140918 implements DownloadListener {

  final Custompage140918 page;

  PageDownloadListener140918(final Custompage140918 page) {
    this.page = page;
  }

  @Override
  public final void onDownloadStart(final String url, final String userAgent,
      final String contentDisposition, final String mimetype, final long contentLength) {
    page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }
}
