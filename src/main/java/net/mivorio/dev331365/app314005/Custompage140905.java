/*
 * Shows one web page inside an action-bar activity. onCreate configures a WebView and loads one of
 * three things: an asset page named by the launching intent, the history saved in the instance
 * bundle, or a URL from a string resource. Lifecycle callbacks report to ActivityLifecycleHelper
 * and pause and resume the WebView and CookieSyncManager along with the activity. The refresh menu
 * item is kept so the progress methods can swap its view. The back key walks the page history
 * before leaving.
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

public class Custompage140905 extends SherlockActivity {
  	
  	WebView webView;
  	/**
  	 * -1 means unset, and onCreate then asks ActionBarHelper for the mode; onStart passes whatever
  	 * value ends up here.
  	 */
  	int actionBarMode = -1;
  	private int pendingActionBarMode = -1;
  	
  	boolean defaultEnabled = true;
				
	/**
	 * Read only when the menu is created: if it is true by then, the refresh item starts out
	 * showing the progress view.
	 */
	boolean progressVisible = false;
	boolean geolocationEnabled = false;
	/**
	 * One flag drives all four zoom and viewport settings in onCreate: built-in controls, zoom
	 * support, overview mode and wide viewport.
	 */
	private boolean zoomAndViewportEnabled = true;

	private MenuItem refreshItem;

	/**
	 * Calls a public no-argument WebView method by name through reflection, so a WebView without
	 * that method is skipped instead of failing. A missing method, an access failure or an
	 * exception thrown inside the call is swallowed, and a null webView does nothing.
	 */
	private void invokeWebViewMethod ( String methodName ) {
		if ( webView != null ) {
			try {
				WebView.class.getMethod ( methodName ).invoke ( webView );
			} catch ( NoSuchMethodException e ) {
				// ignore
			} catch ( InvocationTargetException e ) {
				// ignore
			} catch ( IllegalAccessException e ) {
				// ignore
			}
		}
	}

	/**
	 * Before onCreateOptionsMenu has run, refreshItem is null and this does nothing, so only
	 * progressVisible can carry the state to the menu.
	 */
	protected final void showRefreshProgress () {
		if ( refreshItem != null ) {
			refreshItem.setActionView ( R.layout.actionbar_indeterminate_progress );
		}
	}

	protected final void hideRefreshProgress () {

		if ( refreshItem != null ) {
			refreshItem.setActionView ( null );
		}
	}

	@Override
	public void onBackPressed () {
		ActivityLifecycleHelper.onActivityBackPressed ( this );
		super.onBackPressed ();
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must precede findViewById, which looks up webView1 and contentLayout in this layout.
        setContentView(R.layout.custompage140905);

        if ( actionBarMode == -1 ) {
	        actionBarMode = ActionBarHelper.getNavigationMode ( this );
        }
	    ActionBar actionBar = getSupportActionBar ();
	    if ( actionBar != null ) {
		    ActionBarHelper.setHomeEnabled ( actionBar, false );
		    ActionBarHelper.setupNavigation ( actionBar, actionBarMode );
	    }
		
		// setup web view
		CookieSyncManager.createInstance ( this );
		// The CookieSyncManager instance created just above is the one onPause and onResume fetch
		// with getInstance.
		webView = (WebView) findViewById ( R.id.webView1 );
		webView.setWebChromeClient ( new Custompage140905ChromeClient ( this ) );

		if ( geolocationEnabled ) {
			// enable location api
			//noinspection deprecation
			webView.getSettings ().setGeolocationEnabled ( true );
		}
		
		webView.setWebViewClient ( new Custompage140905WebViewClient ( this ) );
		webView.getSettings ().setJavaScriptEnabled ( true );
		webView.getSettings ().setJavaScriptCanOpenWindowsAutomatically ( true );
		webView.getSettings ().setLightTouchEnabled ( true );
		
		// enable database api
		webView.getSettings ().setDatabaseEnabled ( true );
		// For a package p this gives /data/data/p/databases/, the app's private database folder.
		String databasePath = "/data/data/" + getPackageName () + "/databases/";
		//noinspection deprecation
		webView.getSettings ().setDatabasePath ( databasePath );
		
	    // enable dom storage api
		webView.getSettings ().setDomStorageEnabled ( true );
		
		// enable plugins/flash
		if ( Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1 ) {
			// Because of the check above, this runs only on API levels after ECLAIR_MR1 (7), that
			// is 8 and up.
			webView.getSettings ().setPluginState ( WebSettings.PluginState.ON );
		}

		// enable zoom/viewport support
		webView.getSettings ().setBuiltInZoomControls ( zoomAndViewportEnabled );
		//noinspection deprecation
		webView.getSettings ().setSupportZoom ( zoomAndViewportEnabled );
		//noinspection deprecation
		webView.getSettings ().setLoadWithOverviewMode ( zoomAndViewportEnabled );
		//noinspection deprecation
		webView.getSettings ().setUseWideViewPort ( zoomAndViewportEnabled );

		// handle download requests/links
		webView.setDownloadListener ( new Custompage140905DownloadListener(this) );

		// a navigation page is a path below this page's asset folder
		String nav = "";
		final Intent intent = getIntent ();
		if (intent != null)
			nav = intent.getStringExtra ( "net.mivorio.dev331365.app314005.NAVIGATION_PAGE" );

		if (nav != null && !nav.equals("")) {
			webView.loadUrl("file:///android_asset/Custompage140905" + nav);
		} else if (savedInstanceState != null)
			webView.restoreState ( savedInstanceState );
		else {
			webView.loadUrl(getString(R.string.Custompage140905_webview_content));
		}

		ActivityLifecycleHelper.onActivityCreate ( this, (LinearLayout) findViewById ( R.id.contentLayout ), AdPosition.NONE );
		StartupHelper.init ( this );
    }

	@Override
	protected Dialog onCreateDialog ( int id ) {
		Dialog dialog;
		switch ( id ) {
			case 0:
				dialog = DialogFactory.createDialog ( this );
				break;
			default:
				dialog = super.onCreateDialog ( id );
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu ( Menu menu ) {
		final MenuInflater supportMenuInflater = getSupportMenuInflater ();
		supportMenuInflater.inflate ( R.menu.webview_options_menu, menu );
		supportMenuInflater.inflate ( R.menu.default_options_menu, menu );

		// Both menu files are inflated into one menu, so the refresh item may come from either;
		// findItem returns null if neither has it.
		refreshItem = menu.findItem ( R.id.refresh );
		if ( progressVisible ) {
			showRefreshProgress ();
		}

		return super.onCreateOptionsMenu ( menu );
	}

	@Override
	protected void onDestroy () {
		ActivityLifecycleHelper.onActivityDestroy ( this );
		super.onDestroy ();
	}

	@Override
	public boolean onKeyDown ( int keyCode, KeyEvent event ) {
		boolean ret;
		
		// When the WebView has history, back steps through it and the key is consumed; otherwise
		// the default key handling runs.
		if ( keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack () ) {
			webView.goBack ();
			ret = true;
		} else {
			ret = super.onKeyDown ( keyCode, event );
		}
		
		return ret;
	}

	@Override
	public boolean onOptionsItemSelected ( MenuItem item ) {
		boolean consumed;
		switch ( item.getItemId () ) {
			case R.id.refresh:
				if ( webView != null ) {
					webView.reload ();
				}
				consumed = true;
				break;
			default:
				// ActionBarHelper gets the first chance; the superclass is asked only if the
				// helper returns false.
				consumed = ActionBarHelper.handleOptionsItem(this, item) || super.onOptionsItemSelected ( item );
		}
		return consumed;
	}

	@Override
	protected void onPause () {
		// The helper calls run before super.onPause, and the WebView and cookie sync pause after
		// it; onResume uses the reverse order.
		ActivityLifecycleHelper.beforeActivityPause ();
		ActivityLifecycleHelper.onActivityPause ( this );
		super.onPause ();
		invokeWebViewMethod ( "onPause" );
		CookieSyncManager.getInstance ().stopSync ();
	}

	@Override
	protected void onPrepareDialog ( int id, Dialog dialog ) {
		super.onPrepareDialog ( id, dialog );
	}
	
	@Override
	protected void onResume () {
		super.onResume ();
		invokeWebViewMethod ( "onResume" );
		CookieSyncManager.getInstance ().startSync ();
		ActivityLifecycleHelper.onActivityResume ( this );
	}
	
	@Override
	protected void onSaveInstanceState ( Bundle outState ) {
		super.onSaveInstanceState ( outState );
		// Stores the WebView's history in the bundle that onCreate later hands to restoreState
		// when no navigation extra is present.
		webView.saveState ( outState );
	}
	
	@Override
	protected void onStart () {
		super.onStart ();
		ActivityLifecycleHelper.onActivityStart ( this );
		// Runs on every start, not only on creation, with the mode settled in onCreate.
		ActionBarHelper.applyNavigationMode(getSupportActionBar(), actionBarMode);
	}

	@Override
	protected void onStop () {
		super.onStop ();
		ActivityLifecycleHelper.onActivityStop ();
	}

}
