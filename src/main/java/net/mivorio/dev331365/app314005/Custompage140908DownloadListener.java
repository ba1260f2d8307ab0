package net.mivorio.dev331365.app314005;

/**
 * Hands a download from Custompage140908 to a viewer.
 */
final class Custompage140908DownloadListener extends PageDownloadListener {

  Custompage140908DownloadListener(final Custompage140908 page) {
    super(page);
  }
}
