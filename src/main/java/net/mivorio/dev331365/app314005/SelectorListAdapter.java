/*
 * Reuses the rows built by BaseAppListAdapter and gives each one a selector drawable as its
 * background.
 */
package net.mivorio.dev331365.app314005;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class SelectorListAdapter extends BaseAppListAdapter {

  public SelectorListAdapter(final Context context) {
    super(context);
  }

  @Override
  public final View getView(final int position, final View convertView, final ViewGroup parent) {
    View v = super.getView(position, convertView, parent);

    // A null row from the base adapter is passed on with no background set.
    if (v != null) {
      v.setBackgroundResource(R.drawable.dash_list_selector_holo_light);
    }

    return v;
  }
}
