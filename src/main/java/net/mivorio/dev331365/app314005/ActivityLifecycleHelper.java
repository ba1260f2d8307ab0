package net.mivorio.dev331365.app314005;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * The pages' lifecycle hooks for ads and session counting. The stand-in ad has nothing to pause,
 * resume, stop or release, so those hooks are empty.
 */
public final class ActivityLifecycleHelper {

  static AdProvider adProvider = new NullAdProvider();

  static InterstitialGate interstitialGate = new DisabledInterstitialGate();

  private ActivityLifecycleHelper() {
  }

  public static void onActivityCreate(final Activity activity, final LinearLayout contentLayout,
      final AdPosition position) {
    adProvider.attach(activity, contentLayout, position);
  }

  public static void onActivityBackPressed(final Activity activity) {
    if (interstitialGate.shouldShowInterstitial(activity)) {
      interstitialGate.showAd();
    }
  }

  public static void onActivityStart(final Activity activity) {
    SessionCounters.sessionCount++;
  }

  public static void onActivityResume(final Activity activity) {
  }

  public static void beforeActivityPause() {
  }

  public static void onActivityPause(final Activity activity) {
  }

  public static void onActivityStop() {
  }

  public static void onActivityDestroy(final Activity activity) {
  }
}
