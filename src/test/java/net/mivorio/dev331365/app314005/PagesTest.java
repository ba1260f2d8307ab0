/*
 * Runs the same page checks once for each row of pages(), one page from each of the five groups.
 * Each test starts its page with an optional NAVIGATION_PAGE extra, then reads the WebView by
 * R.id.webView1 and its Robolectric shadow. Some tests replace the static ad provider and
 * interstitial gate in ActivityLifecycleHelper; restoreAds puts back the values captured when the
 * test instance was built.
 */
package net.mivorio.dev331365.app314005;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collection;

/**
 * The jobs of a page, run on one page of each of the five groups, whose code differs.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PagesTest {

  /**
   * The name of the intent extra that gives a path below the page's asset folder.
   */
  private static final String NAVIGATION_PAGE = "net.mivorio.dev331365.app314005.NAVIGATION_PAGE";

  @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
  public static Collection<Object[]> pages() {
    // The first value is the class name, which is also the test name; the second says whether the
    // page is also tested with a "/../" path.
    return Arrays.asList(new Object[][] {
        {"Custompage140897", true},
        {"Custompage140901", false},
        {"Custompage140905", false},
        {"Custompage140909", false},
        {"Custompage140914", false},
    });
  }

  private final Class<? extends SherlockActivity> pageClass;
  private final String name;
  private final boolean refusesParentSegments;
  /**
   * These fields are read when JUnit builds the instance, before any test replaces the statics, so
   * they hold the values that restoreAds puts back.
   */
  private final AdProvider adProvider = ActivityLifecycleHelper.adProvider;
  private final InterstitialGate interstitialGate = ActivityLifecycleHelper.interstitialGate;

  @SuppressWarnings("unchecked")
  public PagesTest(final String name, final boolean refusesParentSegments) throws Exception {
    // The class is resolved by name within this package; a misspelt row fails here, in the
    // constructor.
    this.pageClass = (Class<? extends SherlockActivity>) Class.forName(
        PagesTest.class.getPackage().getName() + "." + name);
    this.name = name;
    this.refusesParentSegments = refusesParentSegments;
  }

  @After
  public void restoreAds() {
    ActivityLifecycleHelper.adProvider = adProvider;
    ActivityLifecycleHelper.interstitialGate = interstitialGate;
  }

  private ActivityController<? extends SherlockActivity> start(final String navigationPage) {
    final Intent intent = new Intent().setClassName("net.mivorio.dev331365.app314005", pageClass.getName());
    if (navigationPage != null) {
      intent.putExtra(NAVIGATION_PAGE, navigationPage);
    }
    // setup() takes the activity through create, start, resume and visible.
    return Robolectric.buildActivity(pageClass, intent).setup();
  }

  private static WebView webView(final Activity page) {
    return (WebView) page.findViewById(R.id.webView1);
  }

  private static String loadedUrl(final Activity page) {
    return shadowOf(webView(page)).getLastLoadedUrl();
  }

  private String assetUrl() {
    return "file:///android_asset/" + name + "/index.html";
  }

  /**
   * Follows a link from the loaded page; Robolectric's WebView keeps a history only of the loads
   * that a test says have finished.
   */
  private void followLink(final Activity page, final String url) {
    final WebView webView = webView(page);
    // The asset URL is pushed first so that the history has an entry to go back to once the link
    // is followed.
    shadowOf(webView).pushEntryToHistory(assetUrl());
    // PageWebViewClient loads the URL in the same WebView and returns true, so the next assertion
    // sees the link as the last loaded URL.
    shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
    assertEquals(url, loadedUrl(page));
    // Marks the link's load as finished so that the WebView's history now holds two entries.
    shadowOf(webView).pushEntryToHistory(url);
  }

  @Test
  public void showsItsBundledPage() throws Exception {
    final Activity page = start(null).get();
    // The resource is looked up by name as <page>_webview_content, so each page class needs a
    // string of that name.
    final int content = page.getResources().getIdentifier(name + "_webview_content", "string",
        page.getPackageName());
    assertEquals(assetUrl(), page.getString(content));
    assertEquals(assetUrl(), loadedUrl(page));
    // Opening the asset throws if index.html is missing from the page's folder.
    page.getAssets().open(name + "/index.html").close();
  }

  @Test
  public void navigationExtraNamesAPageBelowItsFolder() {
    // Both "/index.html" and an empty extra must lead to the page's own index.html.
    assertEquals(assetUrl(), loadedUrl(start("/index.html").get()));
    assertEquals(assetUrl(), loadedUrl(start("").get()));
    if (refusesParentSegments) {
      // A path that climbs out of the folder into another page's folder still loads this page's
      // own index.html.
      assertEquals(assetUrl(), loadedUrl(start("/../Custompage140918/index.html").get()));
    }
  }

  @Test
  public void recreatingRestoresTheWebViewState() {
    final ActivityController<? extends SherlockActivity> controller = start(null);
    followLink(controller.get(), "file:///android_asset/" + name + "/other.html");
    // recreate() destroys the activity and builds it again from its saved state; the check after
    // it passes only if the WebView comes back on other.html instead of reloading the bundled
    // index.html.
    controller.recreate();
    assertEquals("file:///android_asset/" + name + "/other.html",
        webView(controller.get()).getUrl());
  }

  @Test
  public void recreatingRestoresTheStateOfTheViewsInThePage() {
    // The recording ad puts a check box in the content layout.
    ActivityLifecycleHelper.adProvider = new RecordingAdProvider();
    final ActivityController<? extends SherlockActivity> controller = start(null);
    ((CheckBox) controller.get().findViewById(RecordingAdProvider.VIEW_ID)).setChecked(true);
    controller.recreate();
    assertTrue(((CheckBox) controller.get().findViewById(RecordingAdProvider.VIEW_ID)).isChecked());
  }

  @Test
  public void linksStayInTheWebViewAndBackWalksItsHistoryFirst() {
    final Activity page = start(null).get();
    followLink(page, "file:///android_asset/" + name + "/other.html");

    // The first back steps the WebView back to the asset URL and leaves the page open; the second,
    // with no history left, finishes it.
    pressBack(page);
    assertEquals(assetUrl(), webView(page).getUrl());
    assertFalse(page.isFinishing());

    pressBack(page);
    assertTrue(page.isFinishing());
  }

  private static void pressBack(final Activity page) {
    // A down and an up event together make a full key press, as a device sends them.
    page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    // Runs any work that the key handling posted to the main looper before the assertions read the
    // result.
    ShadowLooper.idleMainLooper();
  }

  @Test
  public void refreshReloadsAndAboutOpensTheAboutDialog() throws Exception {
    final Activity page = start(null).get();
    // The menu is read reflectively through OptionsMenus because ActionBarSherlock builds it
    // outside the shadow's view.
    final Menu menu = OptionsMenus.of(page);

    assertTrue(menu.performIdentifierAction(R.id.refresh, 0));
    assertEquals(1, shadowOf(webView(page)).getReloadInvocations());

    assertTrue(menu.performIdentifierAction(R.id.about, 0));
    final AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(about.isShowing());
    // The about dialog must be the managed dialog with id 0, not merely a dialog that is shown.
    assertSame(about, shadowOf(page).getDialogById(0));
    assertEquals(page.getString(R.string.about_text), shadowOf(about).getMessage().toString());
  }

  @Test
  public void refreshShowsProgressWhileAPageLoads() throws Exception {
    final ActivityController<? extends SherlockActivity> controller = Robolectric
        .buildActivity(pageClass).create();
    final WebView webView = webView(controller.get());
    // The load begins before the menu exists.
    shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 10);
    controller.start().resume().visible();
    ShadowLooper.idleMainLooper();

    final android.view.MenuItem refresh = OptionsMenus.of(controller.get()).findItem(R.id.refresh);
    // Progress of 10 made before the menu existed must still show up as a ProgressBar on the
    // refresh item once the menu is built.
    assertTrue(refresh.getActionView() instanceof ProgressBar);

    shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
    // At 100 the ProgressBar is removed; a later value below 100, such as 40, shows it again.
    assertNull(refresh.getActionView());

    shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
    assertTrue(refresh.getActionView() instanceof ProgressBar);
  }

  @Test
  public void aDownloadGoesToAViewer() {
    final Activity page = start(null).get();
    shadowOf(webView(page)).getDownloadListener().onDownloadStart(
        "file:///android_asset/" + name + "/file.pdf", "agent", "attachment", "application/pdf", 10L);
    final Intent viewer = shadowOf(page).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, viewer.getAction());
    // The download's own URL becomes the data of the ACTION_VIEW intent.
    assertEquals(Uri.parse("file:///android_asset/" + name + "/file.pdf"), viewer.getData());
  }

  @Test
  public void startingCountsALaunchAndASession() {
    final int launches = SessionCounters.launchCount;
    final int sessions = SessionCounters.sessionCount;
    start(null);
    // Starting one page adds exactly one to each counter; the counters are static, so the test
    // compares against values read just before.
    assertEquals(launches + 1, SessionCounters.launchCount);
    assertEquals(sessions + 1, SessionCounters.sessionCount);
  }

  @Test
  public void theContentLayoutIsOfferedToTheAdAndBackAsksTheInterstitialGate() {
    // These checks confirm the defaults before they are replaced below.
    assertTrue(adProvider instanceof NullAdProvider);
    assertTrue(interstitialGate instanceof DisabledInterstitialGate);
    final RecordingAdProvider recordingProvider = new RecordingAdProvider();
    ActivityLifecycleHelper.adProvider = recordingProvider;
    final RecordingGate recordingGate = new RecordingGate();
    ActivityLifecycleHelper.interstitialGate = recordingGate;

    final Activity page = start(null).get();
    assertSame(page.findViewById(R.id.contentLayout), recordingProvider.root);
    // The content layout is handed to the ad provider with AdPosition.NONE.
    assertEquals(AdPosition.NONE, recordingProvider.position);

    page.onBackPressed();
    // One back press asks the gate once; since no ad is available, none is shown.
    assertEquals(1, recordingGate.asked);
    assertEquals(0, recordingGate.shown);

    // The disabled stand-in shows nothing and stores nothing.
    ActivityLifecycleHelper.interstitialGate = interstitialGate;
    // With the default gate restored, a back press must leave the interstitial preferences empty.
    start(null).get().onBackPressed();
    assertTrue(page.getSharedPreferences("net.mivorio.dev331365.app314005.interstitial", 0)
        .getAll().isEmpty());
  }

  static final class RecordingAdProvider extends AdProvider {
    static final int VIEW_ID = 1;
    ViewGroup root;
    AdPosition position;

    @Override
    protected boolean isValidView(final View view) {
      return false;
    }

    @Override
    public View createView(final LayoutInflater inflater) {
      return null;
    }

    @Override
    protected int getAdHeight() {
      return 0;
    }

    @Override
    protected boolean isReady() {
      return false;
    }

    @Override
    public boolean attach(final Activity activity, final ViewGroup root, final AdPosition position) {
      this.root = root;
      this.position = position;
      final CheckBox view = new CheckBox(activity);
      view.setId(VIEW_ID);
      root.addView(view);
      // Returns false while still adding the check box, which the state-restore test relies on.
      return false;
    }
  }

  static final class RecordingGate extends InterstitialGate {
    int asked;
    int shown;

    @Override
    protected boolean loadAd(final Activity activity) {
      return false;
    }

    @Override
    protected boolean isAdAvailable() {
      // Counts every availability question, which is how the test knows the gate was asked.
      asked++;
      return false;
    }

    @Override
    protected void showAd() {
      shown++;
    }
  }
}
