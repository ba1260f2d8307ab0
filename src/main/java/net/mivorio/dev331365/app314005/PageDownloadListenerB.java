package net.mivorio.dev331365.app314005;

/**
 * Hands a download from Custompage140902 to a viewer.
 */
final class PageDownloadListenerB extends PageDownloadListener {

  PageDownloadListenerB(final Custompage140902 page) {
    super(page);
  }
}
