package net.mivorio.dev331365.app314005;

/**
 * Hands a download from Custompage140903 to a viewer.
 */
final class PageDownloadListener140903 extends PageDownloadListener {

  PageDownloadListener140903(final Custompage140903 page) {
    super(page);
  }
}
