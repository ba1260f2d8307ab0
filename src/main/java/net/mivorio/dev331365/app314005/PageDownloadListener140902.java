package net.mivorio.dev331365.app314005;

/**
 * Hands a download from Custompage140902 to a viewer.
 */
final class PageDownloadListener140902 extends PageDownloadListener {

  PageDownloadListener140902(final Custompage140902 page) {
    super(page);
  }
}
