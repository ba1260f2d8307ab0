package net.mivorio.dev331365.app314005;

/**
 * Hands a download from Custompage140897 to a viewer.
 */
final class Custompage140897DownloadListener extends PageDownloadListener {

  Custompage140897DownloadListener(final Custompage140897 page) {
    super(page);
  }
}
