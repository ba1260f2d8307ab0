/*
 * Tests the share item of Custompage140897's menu. Before each test, three apps with ACTION_SEND
 * text/plain filters are added to Robolectric's package manager, the ShareActionProvider is
 * unwrapped from the share item, and the provider is given a history file named after the test.
 * Tests open the submenu, choose items by their index id, and read the chooser model, its history
 * records and the history file.
 */
package net.mivorio.dev331365.app314005;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import com.actionbarsherlock.internal.view.ActionProviderWrapper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The share item of a page's menu, with three apps on the device that take shared text.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

  /**
   * With no history, the submenu is expected to list the apps in this order.
   */
  private static final List<String> APPS = Arrays.asList("Chat", "Mail", "Notes");

  @Rule
  public final TestName testName = new TestName();

  private Activity page;
  private Menu menu;
  private MenuItem shareItem;
  private ShareActionProvider provider;

  @Before
  public void startAPageWithThreeSharingApps() throws Exception {
    page = Robolectric.buildActivity(Custompage140897.class).setup().get();
    final ShadowPackageManager packageManager = shadowOf(page.getPackageManager());
    for (String app : APPS) {
      final ComponentName component = component(app);
      // nonLocalizedLabel is the label that loadLabel returns, and therefore the submenu title.
      final ActivityInfo activity = packageManager.addActivityIfNotPresent(component);
      activity.nonLocalizedLabel = app;
      final IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
      // The filter declares CATEGORY_DEFAULT because default-only queries of implicit intents
      // require it; without it the app would not be listed.
      filter.addCategory(Intent.CATEGORY_DEFAULT);
      filter.addDataType("text/plain");
      packageManager.addIntentFilterForActivity(component, filter);
    }
    menu = OptionsMenus.of(page);
    shareItem = menu.findItem(R.id.share);
    // ActionBarSherlock hands back a wrapper, and unwrap() yields the app's own provider.
    provider = (ShareActionProvider) ((ActionProviderWrapper) shareItem.getActionProvider())
        .unwrap();
    // The models are kept per history file for the life of the process.
    provider.historyFileName = testName.getMethodName() + ".xml";
  }

  private static ComponentName component(final String app) {
    // Each app gets its own package, com.example.<lowercase name>, while the class name is the
    // same for all; packageNames tells the apps apart by package.
    return new ComponentName("com.example." + app.toLowerCase(), "com.example.Share");
  }

  private List<String> openShareMenu() {
    // Robolectric has no popup to show the submenu in, so the call answers false; the submenu
    // has been prepared all the same.
    menu.performIdentifierAction(R.id.share, 0);
    final SubMenu subMenu = shareItem.getSubMenu();
    final List<String> titles = new ArrayList<String>();
    for (int i = 0; i < subMenu.size(); i++) {
      titles.add(subMenu.getItem(i).getTitle().toString());
    }
    return titles;
  }

  private void choose(final int index) {
    // Item ids equal model indices, so choose(2) picks the third activity in the current order.
    assertTrue(shareItem.getSubMenu().performIdentifierAction(index, 0));
  }

  private ActivityChooserModel model() {
    return ActivityChooserModel.get(page, provider.historyFileName);
  }

  @Test
  public void listsEveryAppThatTakesTheShareText() {
    assertEquals(APPS, openShareMenu());
  }

  @Test
  public void theChosenAppGetsTheShareTextAndComesFirstNextTime() {
    openShareMenu();
    choose(2);
    final Intent started = shadowOf(page).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEND, started.getAction());
    // Index 2 is Notes, and the started intent carries the share text.
    assertEquals(component("Notes"), started.getComponent());
    assertEquals(page.getString(R.string.share_text), started.getStringExtra(Intent.EXTRA_TEXT));

    // After the choice Notes comes first, and the other two keep their order.
    assertEquals(Arrays.asList("Notes", "Chat", "Mail"), openShareMenu());
  }

  @Test
  public void theHistoryIsKeptInTheAppsFilesAndReadBack() throws Exception {
    openShareMenu();
    choose(1);
    final File file = new File(page.getFilesDir(), provider.historyFileName);
    // The history is written asynchronously, so the file is polled until it is complete.
    final String xml = awaitHistory(file);
    assertTrue(xml, xml.contains(component("Mail").flattenToString()));

    final ActivityChooserModel model = model();
    final List<HistoricalRecord> chosen = new ArrayList<HistoricalRecord>(model.mHistoricalRecords);
    // The list is emptied so that the single record afterwards can only have come from the file.
    model.mHistoricalRecords.clear();
    // run() is called directly on this thread. It puts the file's records before the list's, and
    // here the list is empty.
    new ReadHistoryTask(model).run();
    assertEquals(1, model.mHistoricalRecords.size());
    final HistoricalRecord read = model.mHistoricalRecords.get(0);
    assertEquals(chosen.get(0).activity, read.activity);
    assertEquals(chosen.get(0).time, read.time);
    // Time and weight must come back exactly, as written.
    assertEquals(chosen.get(0).weight, read.weight, 0.0F);
  }

  private static String awaitHistory(final File file) throws Exception {
    // Tries up to 200 times, 25 ms apart, which is about 5 seconds, and reads the file only once
    // the closing root tag is there, so a partly written file is never parsed.
    for (int i = 0; i < 200; i++) {
      if (file.exists()) {
        final String xml = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        if (xml.contains("</historical-records>")) {
          return xml;
        }
      }
      Thread.sleep(25);
    }
    throw new AssertionError("no history written to " + file);
  }

  @Test
  public void anAvailabilityCheckThatAnswersTrueTakesTheChoiceOver() {
    // A check that answers true takes the choice over: nothing starts and no record is added.
    provider.setShareAvailabilityCheck(() -> true);
    openShareMenu();
    choose(0);
    assertNull(shadowOf(page).getNextStartedActivity());
    assertTrue(model().mHistoricalRecords.isEmpty());

    // Once the check answers false, the same item starts Chat, the app at index 0.
    provider.setShareAvailabilityCheck(() -> false);
    choose(0);
    assertEquals(component("Chat"), shadowOf(page).getNextStartedActivity().getComponent());
  }

  @Test
  public void theDefaultActivityComesFirst() {
    openShareMenu();
    choose(0);
    // Chat is chosen twice; then setDefaultActivity(2) must move Notes ahead of it.
    choose(0);
    final ActivityChooserModel model = model();
    model.setDefaultActivity(2);
    assertEquals("Notes", model.getDefaultActivity().loadLabel(page.getPackageManager()).toString());
    assertEquals(Arrays.asList("Notes", "Chat", "Mail"), openShareMenu());
  }

  @Test
  public void theSorterWeighsRecordsByWeightAndRecency() {
    final ActivityChooserModel model = model();
    final List<ActivityEntry> activities = new ArrayList<ActivityEntry>();
    for (String app : APPS) {
      final ResolveInfo resolveInfo = new ResolveInfo();
      resolveInfo.activityInfo = new ActivityInfo();
      resolveInfo.activityInfo.packageName = component(app).getPackageName();
      resolveInfo.activityInfo.name = component(app).getClassName();
      activities.add(new ActivityEntry(model, resolveInfo));
    }
    final DefaultActivitySorter sorter = new DefaultActivitySorter(model);

    // Of two records of the same weight, the newer counts more.
    sorter.sort(activities, Arrays.asList(record("Mail", 1.0F), record("Notes", 1.0F)));
    assertEquals(Arrays.asList("Notes", "Mail", "Chat"), packageNames(activities));

    // Two older choices outweigh one newer one.
    sorter.sort(activities, Arrays.asList(
        record("Chat", 1.0F), record("Chat", 1.0F), record("Notes", 1.0F)));
    assertEquals(Arrays.asList("Chat", "Notes", "Mail"), packageNames(activities));

    // A heavy record outweighs newer light ones.
    sorter.sort(activities, Arrays.asList(
        record("Mail", 5.0F), record("Notes", 1.0F), record("Chat", 1.0F)));
    assertEquals(Arrays.asList("Mail", "Chat", "Notes"), packageNames(activities));
  }

  private static HistoricalRecord record(final String app, final float weight) {
    // Every record has time 0, so only weight and position in the list tell the records apart.
    return new HistoricalRecord(component(app), 0L, weight);
  }

  private static List<String> packageNames(final List<ActivityEntry> activities) {
    final List<String> apps = new ArrayList<String>();
    for (ActivityEntry activity : activities) {
      for (String app : APPS) {
        if (component(app).getPackageName().equals(activity.resolveInfo.activityInfo.packageName)) {
          apps.add(app);
        }
      }
    }
    return apps;
  }

  @Test
  public void anUnreadableHistoryIsLoggedAndLeft() throws Exception {
    final ActivityChooserModel model = model();
    final HistoricalRecord kept = record("Mail", 1.0F);
    model.mHistoricalRecords.add(kept);

    // A missing file adds nothing.
    new ReadHistoryTask(model).run();
    // The record already in memory is all that remains.
    assertEquals(Arrays.asList(kept), model.mHistoricalRecords);

    try (FileOutputStream out = page.openFileOutput(model.mHistoryFileName, 0)) {
      // The file ends in the middle of an attribute, so parsing fails; the task logs the error and
      // returns before touching the list.
      out.write("<historical-records><historical-record activity=".getBytes(StandardCharsets.UTF_8));
    }
    new ReadHistoryTask(model).run();
    assertEquals(Arrays.asList(kept), model.mHistoricalRecords);
  }
}
