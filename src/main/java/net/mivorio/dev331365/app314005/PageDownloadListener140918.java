package net.mivorio.dev331365.app314005;

/**
 * Hands a download from Custompage140918 to a viewer.
 */
final class PageDownloadListener140918 extends PageDownloadListener {

  PageDownloadListener140918(final Custompage140918 page) {
    super(page);
  }
}
