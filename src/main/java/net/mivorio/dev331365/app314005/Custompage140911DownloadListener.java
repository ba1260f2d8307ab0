package net.mivorio.dev331365.app314005;

/**
 * Hands a download from Custompage140911 to a viewer.
 */
final class Custompage140911DownloadListener extends PageDownloadListener {

  Custompage140911DownloadListener(final Custompage140911 page) {
    super(page);
  }
}
