package net.mivorio.dev331365.app314005;

/**
 * Hands a download from Custompage140912 to a viewer.
 */
final class Custompage140912DownloadListener extends PageDownloadListener {

  Custompage140912DownloadListener(final Custompage140912 page) {
    super(page);
  }
}
