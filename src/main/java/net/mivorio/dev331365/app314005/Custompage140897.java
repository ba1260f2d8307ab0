/*
 * Runs a single WebView screen inside an ActionBarSherlock activity. It shows one of three things:
 * an asset page named by an intent extra, the WebView state saved before a restart, or a default
 * URL from a string resource. onCreate sets up the action bar, the WebView clients and the
 * settings, then chooses what to load. The lifecycle callbacks report to ActivityLifecycleHelper
 * and pause or resume the WebView and the cookie sync manager along with the activity. The refresh
 * menu item reloads the page and also holds the progress spinner, so showProgress and hideProgress
 * do nothing until onCreateOptionsMenu has stored it.
 */
package net.mivorio.dev331365.app314005;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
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

public class Custompage140897 extends SherlockActivity {

    /**
     * Assigned in onCreateOptionsMenu and null until then. It is also null if neither inflated
     * menu has a refresh item, so every use checks it first.
     */
    private MenuItem refreshItem;

WebView webView;

    /**
     * -1 means not yet chosen. onCreate replaces it with the value from ActionBarHelper, and
     * onStart applies it again each time the activity starts.
     */
    int navigationMode = -1;
    private int themeIndex = -1;

    boolean cacheEnabled = true;
    /**
     * Read only when the menu is built: if true at that point, the refresh item starts out showing
     * the spinner.
     */
    boolean progressVisible = false;
    boolean geolocationEnabled = false;
    /**
     * One flag drives four WebView settings in onCreate: built-in zoom controls, zoom support,
     * overview mode and wide viewport.
     */
    private boolean zoomEnabled = true;

    // Calls a no-argument WebView method by reflection, ignoring it where unavailable.
    private void invokeWebViewMethod(String methodName) {
        if (webView != null) {
            try {
                // getMethod only finds public methods, including inherited ones. If the WebView
                // has no such method, or the invoked method throws, the exception is swallowed and
                // the call does nothing.
                WebView.class.getMethod(methodName).invoke(webView);
            } catch (NoSuchMethodException ignored) {
            } catch (IllegalAccessException ignored) {
            } catch (InvocationTargetException ignored) {
            }
        }
    }

    // Returns false when the URL path climbs out of its folder through ".." segments.
    private static boolean staysWithinAssets(String url) {
        // getPath returns the decoded path, so a percent-encoded ".." segment is also caught by
        // the loop below.
        final String path = Uri.parse(url).getPath();
        // A URL with no path part is rejected, which sends onCreate to its fallback content.
        if (path == null) {
            return false;
        }
        // Backslashes are turned into slashes so both separators split segments. Only an exact
        // ".." rejects the URL: "/../x.html" under the Custompage140897 prefix fails, while
        // "/..x.html" passes.
        for (String segment : path.replace('\\', '/').split("/")) {
            if (segment.equals("..")) {
                return false;
            }
        }
        return true;
    }

    protected final void showProgress() {
        if (refreshItem != null) {
            // Replaces the refresh icon with the indeterminate-progress layout.
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    protected final void hideProgress() {
        if (refreshItem != null) {
            // A null action view brings back the item's normal icon.
            refreshItem.setActionView(null);
        }
    }

    @Override
    public void onBackPressed() {
        // onKeyDown consumes Back while the WebView has history, so this only runs once there is
        // no page left to go back to.
        ActivityLifecycleHelper.onActivityBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must contain webView1 and contentLayout, because both are looked up by id
        // further down.
        setContentView(R.layout.custompage140897);

        if (navigationMode == -1) {
            navigationMode = ActionBarHelper.getNavigationMode(this);
        }
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ActionBarHelper.setHomeEnabled(ab, false);
            ActionBarHelper.setupNavigation(ab, navigationMode);
        }

        // This must run before the CookieSyncManager.getInstance calls in onPause and onResume,
        // which fail if no instance has been created.
        CookieSyncManager.createInstance(this);
        
        // The cast assumes webView1 is a WebView in this layout.
        webView = (WebView)findViewById(R.id.webView1);
        webView.setWebChromeClient(new Custompage140897ChromeClient(this));

        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }

        webView.setWebViewClient(new Custompage140897ViewClient(this));


        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // The database path is built from the package name and points into the app's own data
        // directory.
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);

        // ECLAIR_MR1 is API 7, so the plugin setting is only applied from API 8 onward.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }

        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

        webView.setDownloadListener(new Custompage140897DownloadListener(this));

        String contentName = null;
        final Intent startingIntent = getIntent();
        if (startingIntent != null) {
            // Null when the extra is missing, which skips the asset branch.
            contentName = startingIntent.getStringExtra("net.mivorio.dev331365.app314005.NAVIGATION_PAGE");
        }
        final String prefix = "file:///android_asset/" + "Custompage140897";
        // The intent page is checked first, so if the extra is present on a restart, that page is
        // loaded again and the saved history is not restored.
        if (contentName != null && !contentName.equals("") && staysWithinAssets(prefix + contentName)) {
            webView.loadUrl(prefix + contentName);
        } else if (savedInstanceState != null) {
            // Uses the bundle written by onSaveInstanceState.
            webView.restoreState(savedInstanceState);
        } else {
        webView.loadUrl(getString(R.string.Custompage140897_webview_content));
        }

        // contentLayout is passed with AdPosition.NONE.
        ActivityLifecycleHelper.onActivityCreate(this, (LinearLayout) findViewById(R.id.contentLayout), AdPosition.NONE);
        StartupHelper.init(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;

        switch (id) {
            case 0:
                // Dialog id 0 comes from DialogFactory; every other id is left to the framework.
                dialog = DialogFactory.createDialog(this);
                break;

            default:
                dialog = super.onCreateDialog(id);
                break;
        }

        return dialog;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final MenuInflater inflater = getSupportMenuInflater();
        
        inflater.inflate(R.menu.webview_options_menu, menu);
        
        inflater.inflate(R.menu.default_options_menu, menu);
        // Looked up after both menus are inflated, so the refresh item can come from either of
        // them.
        refreshItem = menu.findItem(R.id.refresh);
        if (progressVisible) {
            showProgress();
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        ActivityLifecycleHelper.onActivityDestroy(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;

        // Back steps through the WebView history first and only falls through to default key
        // handling when there is no history left.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }

        return handled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = true;

        switch (item.getItemId()) {
            
            case R.id.refresh:
                if (webView != null) {
                    webView.reload();
                }
                break;
             
            default:
                // ActionBarHelper gets the first chance at the item. The superclass only sees it
                // when the helper returns false.
                if (!ActionBarHelper.handleOptionsItem(this, item)) {
                    ret = super.onOptionsItemSelected(item);
                }
                break;
            
        }

        return ret;
    }

    @Override
    protected void onPause() {
        // The helper hooks run before super.onPause. The WebView and cookie sync are paused after
        // it.
        ActivityLifecycleHelper.beforeActivityPause();
        ActivityLifecycleHelper.onActivityPause(this);
        super.onPause();
        // Called by reflection so that it does nothing on a WebView without a public onPause.
        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        invokeWebViewMethod("onResume");
        // Cookie sync restarts after the WebView resumes, the reverse of the order used in
        // onPause.
        CookieSyncManager.getInstance().startSync();
        ActivityLifecycleHelper.onActivityResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the WebView history into the bundle that onCreate passes to restoreState.
        webView.saveState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ActivityLifecycleHelper.onActivityStart(this);
        // The navigation mode is applied again on every start, not only at creation.
        ActionBarHelper.applyNavigationMode(getSupportActionBar(), navigationMode);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ActivityLifecycleHelper.onActivityStop();
    }
}
