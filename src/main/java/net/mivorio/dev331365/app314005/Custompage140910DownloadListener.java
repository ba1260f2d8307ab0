package net.mivorio.dev331365.app314005;

/**
 * Hands a download from Custompage140910 to a viewer.
 */
final class Custompage140910DownloadListener extends PageDownloadListener {

  Custompage140910DownloadListener(final Custompage140910 page) {
    super(page);
  }
}
