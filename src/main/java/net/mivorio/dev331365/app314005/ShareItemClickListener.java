/*
 * Turns a share menu click into an activity launch, using the item id as the index into the
 * chooser model shared for the provider's history file.
 */
package net.mivorio.dev331365.app314005;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

/**
 * Menu item click listener that launches the activity chosen from the share menu.
 */

final class ShareItemClickListener implements MenuItem.OnMenuItemClickListener {

  final ShareActionProvider provider;

  ShareItemClickListener(final ShareActionProvider provider) {
    this.provider = provider;
  }

  @Override
  public final boolean onMenuItemClick(final MenuItem item) {
    final Intent launchIntent = ActivityChooserModel.get(provider.context,
        this.provider.historyFileName).chooseActivity(item.getItemId());
    // A null result means the model's policy handled the choice, so no activity is started.
    if (launchIntent != null) {
      this.provider.context.startActivity(launchIntent);
    }
    return true;
  }
}
