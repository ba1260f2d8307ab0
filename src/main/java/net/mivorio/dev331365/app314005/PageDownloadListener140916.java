package net.mivorio.dev331365.app314005;

/**
 * Hands a download from Custompage140916 to a viewer.
 */
final class PageDownloadListener140916 extends PageDownloadListener {

  PageDownloadListener140916(final Custompage140916 page) {
    super(page);
  }
}
