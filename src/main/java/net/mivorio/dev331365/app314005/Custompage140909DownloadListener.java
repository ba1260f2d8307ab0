package net.mivorio.dev331365.app314005;

/**
 * Hands a download from Custompage140909 to a viewer.
 */
final class Custompage140909DownloadListener extends PageDownloadListener {

  Custompage140909DownloadListener(final Custompage140909 page) {
    super(page);
  }
}
