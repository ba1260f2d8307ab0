package net.mivorio.dev331365.app314005;

/**
 * Hands a download from Custompage140899 to a viewer.
 */
final class Custompage140899DownloadListener extends PageDownloadListener {

  Custompage140899DownloadListener(final Custompage140899 page) {
    super(page);
  }
}
