/*
 * Decides whether an interstitial ad may be shown, limiting it through an expiration time kept in
 * private shared preferences. Subclasses supply loading, availability and display.
 * shouldShowInterstitial calls isAdAvailable and loadAd but never showAd, so the caller must show
 * the ad after a true result.
 */
package net.mivorio.dev331365.app314005;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

public abstract class InterstitialGate {
  boolean enabled = true;

  protected abstract boolean loadAd(Activity activity);
  protected abstract boolean isAdAvailable();
  protected abstract void showAd();

  public final boolean shouldShowInterstitial(final Activity activity) {
    if (activity == null) {
      return false;
    }
    if (!this.isAdAvailable()) {
      return false;
    }

    SharedPreferences mPrefs = activity.getSharedPreferences("net.mivorio.dev331365.app314005.interstitial",
        Context.MODE_PRIVATE);
    // A missing key yields -1, which any current time exceeds, so the first check after install
    // counts as expired.
    long intEventExpTime = mPrefs.getLong("interstitialAdExpiration", -1);
    boolean expired = System.currentTimeMillis() > intEventExpTime;

    if (!expired) {
      return false;
    }

    // Preload it if required
    loadAd(activity);

    // Expiration time: 10 minutes
    SharedPreferences.Editor expirationEditor = activity.getSharedPreferences(
        "net.mivorio.dev331365.app314005.interstitial", Context.MODE_PRIVATE).edit();
    // Starts a new window: for the next 600000 ms (10 minutes) this method returns false.
    expirationEditor.putLong("interstitialAdExpiration", System.currentTimeMillis() + 10 * 60 * 1000);
    expirationEditor.commit();

    // Interstitial ad should be shown
    // Reset counter to 2-4
    int restartCount = 2 + new Random().nextInt(3);

    SharedPreferences.Editor counterEditor = activity.getSharedPreferences(
        "net.mivorio.dev331365.app314005.interstitial", Context.MODE_PRIVATE).edit();
    // Stores a random count of 2, 3 or 4, because nextInt(3) yields 0 to 2.
    counterEditor.putInt("interstitialAdEventCount", restartCount);
    counterEditor.commit();

    return true;
  }
}
