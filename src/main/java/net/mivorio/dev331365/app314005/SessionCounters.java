/*
 * Holds two global counters that start at zero; isEnabled always reports false.
 */
package net.mivorio.dev331365.app314005;

public final class SessionCounters {

  public static int sessionCount = 0;
  public static int launchCount = 0;

  public static boolean isEnabled() {
    return false;
  }
}
