/*
 * Fills the share submenu from an ActivityChooserModel each time the submenu is prepared. It looks
 * up the model for historyFileName, gives it the share policy and the ACTION_SEND text intent,
 * then adds one item per activity in the model's order. Each item's id and order are its index in
 * the model, so a clicked item's id picks the activity at that position.
 */
package net.mivorio.dev331365.app314005;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

/**
 * The share item of default_options_menu: a submenu of the activities that take the app's share
 * text, most chosen first.
 */
public final class ShareActionProvider extends ActionProvider {

  static final String DEFAULT_SHARE_HISTORY_FILE_NAME = "share_history.xml";

  final Context context;

  /**
   * Package-visible and mutable so that ShareTest can give each test its own file; the model is
   * looked up by this name on every prepare.
   */
  String historyFileName = DEFAULT_SHARE_HISTORY_FILE_NAME;

  /**
   * Null until setShareAvailabilityCheck is called. ShareTest expects a check that answers true to
   * stop the chosen app from starting and from being recorded.
   */
  ShareAvailabilityCheck shareAvailabilityCheck;

  private final Intent shareIntent;

  public ShareActionProvider(final Context context) {
    super(context);
    this.context = context;
    this.shareIntent = new Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text));
  }

  public void setShareAvailabilityCheck(final ShareAvailabilityCheck check) {
    this.shareAvailabilityCheck = check;
  }

  /**
   * No view of its own: the item shows its title and opens the submenu.
   */
  @Override
  public View onCreateActionView() {
    return null;
  }

  @Override
  public boolean hasSubMenu() {
    return true;
  }

  @Override
  public void onPrepareSubMenu(final SubMenu subMenu) {
    // The submenu is rebuilt on every prepare, so without this clear the items of earlier opens
    // would stay and repeat.
    subMenu.clear();
    final ActivityChooserModel model = ActivityChooserModel.get(context, historyFileName);
    model.setPolicy(new ShareProviderPolicy(this));
    model.setIntent(shareIntent);

    final PackageManager packageManager = context.getPackageManager();
    for (int i = 0, count = model.getActivityCount(); i < count; ++i) {
      final ResolveInfo activity = model.getActivity(i);
      // Group 0, id i and order i; for example the third activity gets id 2, which ShareTest's
      // choose(2) selects.
      subMenu.add(0, i, i, activity.loadLabel(packageManager))
          .setIcon(activity.loadIcon(packageManager))
          .setOnMenuItemClickListener(new ShareItemClickListener(this));
    }
  }
}
