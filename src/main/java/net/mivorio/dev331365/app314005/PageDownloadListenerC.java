package net.mivorio.dev331365.app314005;

/**
 * Hands a download from Custompage140903 to a viewer.
 */
final class PageDownloadListenerC extends PageDownloadListener {

  PageDownloadListenerC(final Custompage140903 page) {
    super(page);
  }
}
