/*
 * Reads this package's declared activities from the package manager, drops the launcher Dashboard,
 * and serves the rest as list rows. The constructor fills the page list once. getView and getItem
 * both index into that same list by position, so a row's label and the Intent it yields always
 * refer to the same page.
 */
package net.mivorio.dev331365.app314005;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's pages in manifest order, the launcher left out: each row shows a page's title, and
 * each item is the Intent that opens the page.
 */
public class BaseAppListAdapter extends BaseAdapter {

  private final Context context;

  private final List<ActivityInfo> pages = new ArrayList<ActivityInfo>();

  public BaseAppListAdapter(final Context context) {
    this.context = context;
    final ActivityInfo[] activities;
    try {
      activities = context.getPackageManager().getPackageInfo(context.getPackageName(),
          PackageManager.GET_ACTIVITIES).activities;
    } catch (PackageManager.NameNotFoundException e) {
      // The lookup is for this app's own package name; a failure is rethrown unchecked rather than
      // leaving the list empty.
      throw new IllegalStateException(e);
    }
    for (ActivityInfo activity : activities) {
      // Matching on the fully qualified class name drops only the launcher; every other declared
      // activity becomes a row.
      if (!activity.name.equals(Dashboard.class.getName())) {
        pages.add(activity);
      }
    }
  }

  @Override
  public int getCount() {
    return pages.size();
  }

  @Override
  public Object getItem(final int position) {
    // A new explicit Intent on each call, naming the page class within this package.
    return new Intent().setClassName(context, pages.get(position).name);
  }

  @Override
  public long getItemId(final int position) {
    return position;
  }

  @Override
  public View getView(final int position, final View convertView, final ViewGroup parent) {
    // Reuses a recycled row when given one; the cast relies on every row coming from
    // simple_list_item_1, which is a single TextView.
    final TextView row = convertView != null ? (TextView) convertView
        : (TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1,
            parent, false);
    row.setText(pages.get(position).loadLabel(context.getPackageManager()));
    return row;
  }
}
