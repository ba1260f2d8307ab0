package net.mivorio.dev331365.app314005;

/**
 * Hands a download from Custompage140898 to a viewer.
 */
final class Custompage140898DownloadListener extends PageDownloadListener {

  Custompage140898DownloadListener(final Custompage140898 page) {
    super(page);
  }
}
