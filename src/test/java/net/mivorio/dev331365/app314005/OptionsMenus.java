package net.mivorio.dev331365.app314005;

import android.app.Activity;
import android.view.Menu;
import android.view.Window;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The options menu of a started activity, as its window's options panel holds it:
 * ActionBarSherlock builds the menu itself, so Robolectric's shadow of the activity never sees it.
 */
final class OptionsMenus {

  private OptionsMenus() {
  }

  static Menu of(final Activity activity) throws ReflectiveOperationException {
    final Window window = activity.getWindow();
    final Method getPanelState = window.getClass()
        .getDeclaredMethod("getPanelState", int.class, boolean.class);
    getPanelState.setAccessible(true);
    final Object panel = getPanelState.invoke(window, Window.FEATURE_OPTIONS_PANEL, false);
    final Field menu = panel.getClass().getDeclaredField("menu");
    menu.setAccessible(true);
    return (Menu) menu.get(panel);
  }
}
