/*
 * Hosts one WebView in an action-bar activity and picks its first page in a fixed order: an asset
 * file named by the navigation-page intent extra, else the history saved in the instance bundle,
 * else the address held in a string resource. Lifecycle callbacks forward to the shared helpers
 * and pause or resume both the WebView and cookie syncing. That pause and resume work depends on
 * onCreate having created the CookieSyncManager instance first. The refresh menu item reloads the
 * page and is also the slot where showProgress and hideProgress place or remove a spinner, so both
 * do nothing until the options menu exists.
 */
package net.mivorio.dev331365.app314005;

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

public class Custompage140909 extends SherlockActivity {
    /**
     * Holds -1 until a style is chosen; onCreate asks ActionBarHelper for one only in that case,
     * and onStart reapplies whatever value is held.
     */
    int actionBarStyle = -1;
    private int fallbackActionBarStyle = -1;
    private MenuItem refreshItem;
    boolean defaultEnabled = true;
    boolean showProgressOnCreate = false;
    boolean geolocationEnabled = false;
    WebView webView;
    private boolean zoomEnabled = true;

    /**
     * Calls a public no-argument WebView method by name through reflection, so the code still runs
     * where WebView has no such method. A missing method, an access failure or an exception thrown
     * inside the call is swallowed, and the call then has no effect; before onCreate sets webView
     * it does nothing.
     */
    private void invokeWebViewMethod(String name) {
        if (webView != null) {
            try {
                WebView.class.getMethod(name).invoke(webView);
            } catch (NoSuchMethodException e) {
                // Not available on this WebView.
            } catch (IllegalAccessException ignored) {
            } catch (InvocationTargetException ignored) {
            }
        }
    }

    protected final void showProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    protected final void hideProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(null);
        }
    }

    @Override
    public void onBackPressed() {
        ActivityLifecycleHelper.onActivityBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.custompage140909);
        if (actionBarStyle == -1) {
            actionBarStyle = ActionBarHelper.getNavigationMode(this);
        }
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ActionBarHelper.setHomeEnabled(ab, false);
            ActionBarHelper.setupNavigation(ab, actionBarStyle);
        }

        // Must run before onPause and onResume, whose CookieSyncManager.getInstance calls fail if
        // no instance was ever created.
        CookieSyncManager.createInstance(this);
        webView = (WebView) findViewById(R.id.webView1);

        webView.setWebChromeClient(new Custompage140909ChromeClient(this));
        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }
        webView.setWebViewClient(new Custompage140909WebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        // Plugin state is set only on API 8 and later, the first level above ECLAIR_MR1, because
        // the setter does not exist on older platforms.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        webView.setDownloadListener(new Custompage140909DownloadListener(this));
        // The empty start value is replaced by getStringExtra, which yields null when the extra is
        // absent; null and empty both fall through to the later branches.
        String target = "";
        Intent myIntent = getIntent();
        if (myIntent != null) {
            target = myIntent.getStringExtra("net.mivorio.dev331365.app314005.NAVIGATION_PAGE");
        }
        if (target != null && !target.equals("")) {
            String filename = "file:///android_asset/" + "Custompage" + "140909" + target;
            webView.loadUrl(filename);
        } else if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else {
            webView.loadUrl(getString(R.string.Custompage140909_webview_content));
        }

        ActivityLifecycleHelper.onActivityCreate(this, (LinearLayout) findViewById(R.id.contentLayout), AdPosition.NONE);
        StartupHelper.init(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case 0:
                return DialogFactory.createDialog(this);
            default:
                return super.onCreateDialog(id);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        inflater.inflate(R.menu.default_options_menu, menu);
        // Both menus are inflated into the same Menu, so the refresh entry is found whichever file
        // defines it; storing it here is what lets the progress methods take effect.
        refreshItem = menu.findItem(R.id.refresh);
        if (showProgressOnCreate) {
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
        boolean result;
        // Back walks the WebView's own history first; only when there is nothing to go back to
        // does the key reach the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.refresh:
                if (webView != null) {
                    webView.reload();
                }
                result = true;
                break;
            default:
                // Short-circuit: the superclass sees the item only when
                // ActionBarHelper.handleOptionsItem returns false.
                result = ActionBarHelper.handleOptionsItem(this, item) || super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    protected void onPause() {
        // Helper calls come before super.onPause and the WebView pause after it; onResume runs the
        // reverse order, ending with the helper.
        ActivityLifecycleHelper.beforeActivityPause();
        ActivityLifecycleHelper.onActivityPause(this);
        super.onPause();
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
        CookieSyncManager.getInstance().startSync();
        ActivityLifecycleHelper.onActivityResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        webView.saveState(bundle);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ActivityLifecycleHelper.onActivityStart(this);
        // Applied on every start, not only at creation, so the mode is set again when the activity
        // comes back into view.
        ActionBarHelper.applyNavigationMode(getSupportActionBar(), actionBarStyle);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ActivityLifecycleHelper.onActivityStop();
    }
}
