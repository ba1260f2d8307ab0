package net.mivorio.dev331365.app314005;

import android.app.Activity;

public final class StartupHelper {

  private StartupHelper() {
  }

  /**
   * Called at the end of every page's onCreate; counts the launch.
   */
  public static void init(final Activity activity) {
    SessionCounters.launchCount++;
  }
}
