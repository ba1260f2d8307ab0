package net.mivorio.dev331365.app314005;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage140904 extends SherlockActivity {
    WebView webView;
    int actionBarStyle = -1;
    private int themeIndex = -1;
    private MenuItem refreshItem;
    boolean pageEnabled = true;
    boolean progressVisible = false;
    boolean geolocationEnabled = false;
    private boolean zoomControlsEnabled = true;

    /**
     * Utility method to invoke a WebView method passing in no arguments
     *
     * @param methodName The method to invoke
     */
    private void invokeWebViewMethod(String methodName) {
        if (webView != null) {
            try {
                // Looked up by reflection so a WebView without this public no-argument method is
                // tolerated; a missing method or an exception it throws is ignored, as is a call
                // made while webView is null.
                Method webViewMethod = WebView.class.getMethod(methodName);
                webViewMethod.invoke(webView);
            } catch (NoSuchMethodException nsme) {

            } catch (IllegalAccessException iae) {

            } catch (InvocationTargetException ite) {

            }
        }
    }

    /**
     * Helper method to programmatically modify the refresh button
     * and show an indeterminate progress bar
     */
    protected final void showRefreshProgress() {
        // refreshItem is null until onCreateOptionsMenu runs, so this does nothing before then;
        // onCreateOptionsMenu reapplies it when progressVisible is true.
        if (refreshItem != null) {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    /**
     * Helper method to programmatically modify the action bar button
     * and hide the indeterminate action bar progress indicator
     */
    protected final void hideRefreshProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(null);
        }
    }

    public void onBackPressed() {
        ActivityLifecycleHelper.onActivityBackPressed(this);

        super.onBackPressed();
    }
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custompage140904);

        // Query the user configuration data for the action bar styling
        // only once and remember the value in this field.
        if (actionBarStyle == -1) {
            actionBarStyle = ActionBarHelper.getNavigationMode(this);
        }

        // Set up the action bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            ActionBarHelper.setHomeEnabled(actionBar, false);
            ActionBarHelper.setupNavigation(actionBar, actionBarStyle);
        }

        // Must precede the CookieSyncManager.getInstance() calls in onPause and onResume, which
        // throw IllegalStateException when no instance exists.
        CookieSyncManager.createInstance(this);
        webView = (WebView)findViewById(R.id.webView1);
        webView.setWebChromeClient(new PageChromeClient140904(this));
        if (geolocationEnabled) webView.getSettings().setGeolocationEnabled(true);
        webView.setWebViewClient(new PageWebViewClient140904(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        // Above 7 means API 8 or later, where setPluginState exists.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setPluginState(android.webkit.WebSettings.PluginState.ON);
        }

        // One flag sets zoom controls, zoom support, overview mode and wide viewport together.
        webView.getSettings().setBuiltInZoomControls(zoomControlsEnabled);
        webView.getSettings().setSupportZoom(zoomControlsEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomControlsEnabled);
        webView.getSettings().setUseWideViewPort(zoomControlsEnabled);

        webView.setDownloadListener(new PageDownloadListener140904(this));

        String curl = "";
        Intent intent = getIntent();
        if (intent != null) {
            curl = intent.getStringExtra("net.mivorio.dev331365.app314005.NAVIGATION_PAGE");
        }
        // A null or empty extra falls through. A non-empty extra wins over saved state, so a
        // recreated activity started with it reloads the asset page rather than its history.
        if (curl != null && !curl.equals("")) {
            curl = "file:///android_asset/" + "Custompage140904" + curl;
            webView.loadUrl(curl);
        }
        else if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        }
        else {
            webView.loadUrl(this.getString(R.string.Custompage140904_webview_content));
        }

        ActivityLifecycleHelper.onActivityCreate(this, (android.widget.LinearLayout)findViewById(R.id.contentLayout), AdPosition.NONE);
        StartupHelper.init(this);
    }

    /**
     * Creates the dialog for the given id.
     *
     * @param id The id of the dialog.
     * @return The dialog.
     */
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        switch (id) {
            // Id 0 comes from DialogFactory.createDialog; other ids use the default implementation.
            case 0:
                dialog = DialogFactory.createDialog(this);
                break;
            default:
                dialog = super.onCreateDialog(id);
                break;
        }
        return dialog;
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getSupportMenuInflater();

        inflater.inflate(R.menu.webview_options_menu, menu);
        inflater.inflate(R.menu.default_options_menu, menu);

        // Retrieve options menu items as they may be referenced later
        // For example, to add or remove an action bar progress bar
        refreshItem = menu.findItem(R.id.refresh);

        // Show the progress indicator in place of the refresh button if needed
        if (progressVisible) {
            showRefreshProgress();
        }

        return super.onCreateOptionsMenu(menu);
    }

    protected void onDestroy() {
        ActivityLifecycleHelper.onActivityDestroy(this);

        super.onDestroy();
    }

    /**
     * Override the hardware BACK button and navigate to the last visited
     * browser location if there is a history of pages/locations.
     *
     * @param keyCode The key that was pressed.
     * @param msg Identifies the key event
     * @return True if the keyCode has been handled, else false
     */
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        // BACK steps back through the WebView's history first and reaches the default handling
        // only when there is none.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, msg);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        // Refresh always counts as handled, even with no webView; other items reach the superclass
        // only when ActionBarHelper.handleOptionsItem returns false.
        switch (item.getItemId()) {
            case R.id.refresh:
                if (webView != null) {
                    webView.reload();
                }
                break;
            default:
                if (!ActionBarHelper.handleOptionsItem(this, item)) {
                    handled = super.onOptionsItemSelected(item);
                } else {
                    handled = true;
                }
                break;
        }
        return handled;
    }

    protected void onPause() {
        ActivityLifecycleHelper.beforeActivityPause();

        ActivityLifecycleHelper.onActivityPause(this);

        super.onPause();
        // The WebView pauses after the superclass; onResume resumes it right after its superclass
        // call.
        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
    }

    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }

    protected void onResume() {
        super.onResume();
        invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();

        ActivityLifecycleHelper.onActivityResume(this);
    }

    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the WebView history that onCreate restores when no navigation extra is given.
        webView.saveState(outState);
    }

    protected void onStart() {
        super.onStart();

        // Runs on every start; actionBarStyle is already set because onCreate precedes onStart.
        ActivityLifecycleHelper.onActivityStart(this);

        // Apply the action bar style
        ActionBarHelper.applyNavigationMode(getSupportActionBar(), actionBarStyle);
    }

    protected void onStop() {
        super.onStop();
        ActivityLifecycleHelper.onActivityStop();
    }

}
