package net.mivorio.dev331365.app314005;

/**
 * Hands a download from Custompage140914 to a viewer.
 */
final class PageDownloadListener140914 extends PageDownloadListener {

  PageDownloadListener140914(final Custompage140914 page) {
    super(page);
  }
}
