package net.mivorio.dev331365.app314005;

/**
 * Hands a download from Custompage140905 to a viewer.
 */
final class Custompage140905DownloadListener extends PageDownloadListener {

  Custompage140905DownloadListener(final Custompage140905 page) {
    super(page);
  }
}
