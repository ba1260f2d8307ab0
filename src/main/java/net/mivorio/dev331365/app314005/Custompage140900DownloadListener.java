package net.mivorio.dev331365.app314005;

/**
 * Hands a download from Custompage140900 to a viewer.
 */
final class Custompage140900DownloadListener extends PageDownloadListener {

  Custompage140900DownloadListener(final Custompage140900 page) {
    super(page);
  }
}
