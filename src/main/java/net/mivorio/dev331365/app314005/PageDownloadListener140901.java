package net.mivorio.dev331365.app314005;

/**
 * Hands a download from Custompage140901 to a viewer.
 */
final class PageDownloadListener140901 extends PageDownloadListener {

  PageDownloadListener140901(final Custompage140901 page) {
    super(page);
  }
}
