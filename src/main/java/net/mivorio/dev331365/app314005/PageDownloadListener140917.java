package net.mivorio.dev331365.app314005;

/**
 * Hands a download from Custompage140917 to a viewer.
 */
final class PageDownloadListener140917 extends PageDownloadListener {

  PageDownloadListener140917(final Custompage140917 page) {
    super(page);
  }
}
