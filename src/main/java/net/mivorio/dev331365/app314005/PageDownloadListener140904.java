package net.mivorio.dev331365.app314005;

/**
 * Hands a download from Custompage140904 to a viewer.
 */
final class PageDownloadListener140904 extends PageDownloadListener {

  PageDownloadListener140904(final Custompage140904 page) {
    super(page);
  }
}
