/*
 * Implements InterstitialGate as a no-op: no ad is ever loaded or available, so
 * shouldShowInterstitial returns false.
 */
package net.mivorio.dev331365.app314005;

import android.app.Activity;

public final class DisabledInterstitialAd extends InterstitialGate {

  @Override
  protected final boolean loadAd(final Activity activity) {
    return false;
  }

  @Override
  protected final boolean isAdAvailable() {
    return false;
  }

  @Override
  protected final void showAd() {
  }

}
