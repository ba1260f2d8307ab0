/*
 * Starts Dashboard under Robolectric and checks that its list has 20 rows, that the third row has
 * the right title and background, and that clicking the row starts Custompage140899. It then
 * builds that page from the started intent and checks that its WebView loaded the page's bundled
 * index.html.
 */
package net.mivorio.dev331365.app314005;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its launcher does: the list of pages, and a row that opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

  @Test
  public void listsTheTwentyPagesAndOpensTheClickedOne() {
    final Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
    final ListView list = dashboard.getListView();
    assertEquals(20, list.getAdapter().getCount());

    // Position 2 is the third row; a null convertView makes the adapter build a fresh row view.
    final TextView third = (TextView) list.getAdapter().getView(2, null, list);
    assertEquals(dashboard.getString(R.string.Custompage140899_title), third.getText().toString());
    assertEquals(R.drawable.dash_list_selector_holo_light,
        shadowOf(third.getBackground()).getCreatedFromResId());

    // The click does not launch anything; the shadow only records the intent, which the next line
    // reads.
    list.performItemClick(third, 2, 2);
    final Intent started = shadowOf(dashboard).getNextStartedActivity();
    assertEquals(Custompage140899.class.getName(), started.getComponent().getClassName());

    // The recorded intent is passed on, so the page is created with the same extras a real launch
    // would give it.
    final Custompage140899 page = Robolectric.buildActivity(Custompage140899.class, started)
        .setup().get();
    assertEquals("file:///android_asset/Custompage140899/index.html",
        shadowOf(page.webView).getLastLoadedUrl());
  }
}
