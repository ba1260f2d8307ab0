package net.mivorio.dev331365.app314005;

/**
 * Where an ad goes in a page's content layout; the pages ask for none.
 */
public enum AdPosition {
  NONE
}
