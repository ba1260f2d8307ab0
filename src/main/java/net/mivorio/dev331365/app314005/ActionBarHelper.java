package net.mivorio.dev331365.app314005;

import android.app.Activity;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

public final class ActionBarHelper {

  private ActionBarHelper() {
  }

  /**
   * The app's navigation mode setting, one of ActionBar's NAVIGATION_MODE_* values.
   */
  public static int getNavigationMode(final Activity activity) {
    return activity.getResources().getInteger(R.integer.navigation_mode);
  }

  public static void setHomeEnabled(final ActionBar actionBar, final boolean enabled) {
    actionBar.setDisplayHomeAsUpEnabled(enabled);
  }

  public static void setupNavigation(final ActionBar actionBar, final int navigationMode) {
    applyNavigationMode(actionBar, navigationMode);
  }

  /**
   * Pages call this from onStart with getSupportActionBar(), which is null on a window without an
   * action bar.
   */
  public static void applyNavigationMode(final ActionBar actionBar, final int navigationMode) {
    if (actionBar != null) {
      actionBar.setNavigationMode(navigationMode);
    }
  }

  /**
   * Claims the about item by showing dialog 0; any other item is left to the page.
   */
  public static boolean handleOptionsItem(final Activity activity, final MenuItem item) {
    if (item.getItemId() == R.id.about) {
      activity.showDialog(0);
      return true;
    }
    return false;
  }
}
