package net.mivorio.dev331365.app314005;

/**
 * Hands a download from Custompage140906 to a viewer.
 */
final class Custompage140906DownloadListener extends PageDownloadListener {

  Custompage140906DownloadListener(final Custompage140906 page) {
    super(page);
  }
}
