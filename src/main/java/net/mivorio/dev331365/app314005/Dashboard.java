package net.mivorio.dev331365.app314005;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;

/**
 * The launcher: the list of the app's pages; a row opens its page.
 */
public class Dashboard extends SherlockListActivity {

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setListAdapter(new SelectorListAdapter(this));
  }

  @Override
  protected void onListItemClick(final ListView list, final View view, final int position,
      final long id) {
    startActivity((Intent) getListAdapter().getItem(position));
  }
}
