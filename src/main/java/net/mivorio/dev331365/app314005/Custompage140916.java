/*
 * Hosts a single WebView screen under an ActionBarSherlock action bar, set up for JavaScript, DOM
 * storage, zoom and downloads through the PageChromeClient140916, PageViewClient140916 and
 * PageDownloadListener140916 helpers. onCreate picks what to show: first an asset page named by
 * the NAVIGATION_PAGE intent extra, then the WebView state saved by onSaveInstanceState, then the
 * URL held in a string resource. The lifecycle methods pause and resume the WebView and cookie
 * syncing in step with the activity, and they notify ActivityLifecycleHelper at each stage. The
 * refresh menu item reloads the page and also holds the progress spinner that showProgress and
 * hideProgress switch on and off.
 */
package net.mivorio.dev331365.app314005;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage140916 extends SherlockActivity {

    //region Members
    WebView webView;
    /**
     * Assigned only in onCreateOptionsMenu, so it is null until the menu is built and the progress
     * methods do nothing before then.
     */
    private MenuItem refreshItem;
    /**
     * -1 means no mode has been chosen yet; onCreate then asks ActionBarHelper for one.
     */
    int actionBarMode = -1;
    private int fallbackMode = -1;
    boolean enabledFlag = true;
    /**
     * When true, onCreateOptionsMenu switches the refresh item to its spinner as soon as the menu
     * exists.
     */
    boolean showProgressOnCreate = false;
    /**
     * Read once in onCreate, so changing it later does not affect the WebView already set up.
     */
    boolean geolocationEnabled = false;
    /**
     * One flag drives all four zoom and viewport settings in onCreate.
     */
    private boolean zoomEnabled = true;
    //endregion

    //region Setup
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custompage140916);

        // set actionbar mode
        if (actionBarMode == -1) {
            actionBarMode = ActionBarHelper.getNavigationMode(this);
        }

        // setup actionbar
        final ActionBar bar = getSupportActionBar();
        if (bar != null) {
            ActionBarHelper.setHomeEnabled(bar, false);
            ActionBarHelper.setupNavigation(bar, actionBarMode);
        }

        // Web View
        CookieSyncManager.createInstance(this);
        webView = (WebView)findViewById(R.id.webView1);
        webView.setWebChromeClient(new PageChromeClient140916(this));
        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }
        webView.setWebViewClient(new PageViewClient140916(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // For a package named p, local databases go to /data/data/p/databases/.
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);

        // 2.2+
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            // SDK_INT must exceed ECLAIR_MR1 (API 7), so plugins are switched on from API 8 upward
            // and left as they are on API 7 and below.
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }

        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

        webView.setDownloadListener(new PageDownloadListener140916(this));

        // getStringExtra returns null when the extra is absent, so the check below treats a
        // missing extra and an empty one the same way.
        String url = "";
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("net.mivorio.dev331365.app314005.NAVIGATION_PAGE");
        }
        if (url != null && !url.equals("")) {
            url = "file:///android_asset/Custompage140916" + url;
            webView.loadUrl(url);
        } else if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else {
            // On a fresh start with no extra, the start URL comes from a string resource.
            webView.loadUrl(getString(R.string.Custompage140916_webview_content));
        }

        // Helpers are notified only after the WebView is fully set up and its first load has
        // begun.
        ActivityLifecycleHelper.onActivityCreate(this, (LinearLayout)findViewById(R.id.contentLayout), AdPosition.NONE);
        StartupHelper.init(this);
    }
    //endregion

    //region Loading
    @Override
    protected void onResume() {
        super.onResume();
        // The WebView is resumed only after the activity itself.
        invokeWebViewMethod("onResume");
        // getInstance relies on the createInstance call in onCreate; without that call it throws
        // IllegalStateException.
        CookieSyncManager.getInstance().startSync();
        ActivityLifecycleHelper.onActivityResume(this);
    }

    @Override
    protected void onPause() {
        // The helper hears of the pause before the superclass pauses, while the WebView is paused
        // and cookie syncing stopped only afterwards.
        ActivityLifecycleHelper.beforeActivityPause();
        ActivityLifecycleHelper.onActivityPause(this);
        super.onPause();
        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onDestroy() {
        ActivityLifecycleHelper.onActivityDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        ActivityLifecycleHelper.onActivityBackPressed(this);
        super.onBackPressed();
    }
    //endregion

    //region Activity Instance
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            // Back with page history navigates inside the WebView and returns true, which consumes
            // the key so the activity stays open.
            webView.goBack();
            return true;
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the WebView's back/forward history into the same bundle that onCreate later
        // passes to restoreState.
        webView.saveState(outState);
    }
    //endregion

    //region Options Menu
    @SuppressLint("NewApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Base menu
        MenuInflater inflater = getSupportMenuInflater();
        // Both menus are inflated into one Menu, so the refresh lookup below searches the items of
        // both.
        inflater.inflate(R.menu.webview_options_menu, menu);
        inflater.inflate(R.menu.default_options_menu, menu);

        // Setup refresh menu and progress
        refreshItem = menu.findItem(R.id.refresh);
        if (showProgressOnCreate) {
            showProgress();
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Refresh is reported as handled even when webView is null.
            case R.id.refresh:
                if (webView != null) {
                    webView.reload();
                }
                return true;
            default:
                // Any other item goes to ActionBarHelper first, and the superclass sees it only if
                // the helper declines it.
                if (ActionBarHelper.handleOptionsItem(this, item)) {
                    return true;
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Swaps the refresh icon for the indeterminate progress layout; calling it again just sets the
     * same view once more.
     */
    protected final void showProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    /**
     * Clearing the action view brings back the item's normal icon.
     */
    protected final void hideProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(null);
        }
    }
    //endregion

    //region Dialogs
    @Override
    protected Dialog onCreateDialog(int id) {
        // Dialog id 0 is built by DialogFactory; any other id falls through to the superclass,
        // which returns null for ids it does not know.
        switch (id) {
            case 0:
                return DialogFactory.createDialog(this);
        }
        return super.onCreateDialog(id);
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }
    //endregion

    //region Action Bar
    @Override
    protected void onStart() {
        super.onStart();
        ActivityLifecycleHelper.onActivityStart(this);
        ActionBar ab = getSupportActionBar();
        // Reapplied on every start, so the mode held in actionBarMode comes back after the
        // activity returns from the background.
        ActionBarHelper.applyNavigationMode(ab, actionBarMode);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ActivityLifecycleHelper.onActivityStop();
    }
    //endregion

    //region Utilities
    // Calls a no-argument WebView method by name; failures are ignored
    private void invokeWebViewMethod(String method) {
        if (webView != null) {
            try {
                // getMethod finds only public methods with no parameters; if WebView has none by
                // this name, the NoSuchMethodException is caught and nothing happens, and failures
                // thrown by the call itself are swallowed the same way.
                Method m = WebView.class.getMethod(method);
                m.invoke(webView);
            } catch (NoSuchMethodException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {    }
        }
    }
    //endregion
}
