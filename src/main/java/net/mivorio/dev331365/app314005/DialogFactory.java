/*
 * Builds the about dialog: an alert titled with the app name, showing the about text, with a
 * single OK button.
 */
package net.mivorio.dev331365.app314005;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public final class DialogFactory {

  private DialogFactory() {
  }

  /**
   * The about dialog, dialog 0 of every page.
   */
  public static Dialog createDialog(final Activity activity) {
    // A null listener on the positive button means OK only dismisses the dialog.
    return new AlertDialog.Builder(activity)
        .setTitle(R.string.app_name)
        .setMessage(R.string.about_text)
        .setPositiveButton(android.R.string.ok, null)
        .create();
  }
}
