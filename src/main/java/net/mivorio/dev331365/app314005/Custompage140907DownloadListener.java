package net.mivorio.dev331365.app314005;

/**
 * Hands a download from Custompage140907 to a viewer.
 */
final class Custompage140907DownloadListener extends PageDownloadListener {

  Custompage140907DownloadListener(final Custompage140907 page) {
    super(page);
  }
}
