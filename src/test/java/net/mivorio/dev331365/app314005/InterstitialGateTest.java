/*
 * Tests InterstitialGate through a subclass that fixes whether an ad is available and counts ad
 * loads. It reads the gate's preferences file to check the expiration time and the event counter
 * it stores, and checks that the refusing cases store nothing.
 */
package net.mivorio.dev331365.app314005;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The rule behind the pages' back press: at most one interstitial in ten minutes.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialGateTest {

  /**
   * JUnit builds a new test instance for each test, so each test gets a fresh activity.
   */
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  private SharedPreferences preferences() {
    return activity.getSharedPreferences("net.mivorio.dev331365.app314005.interstitial", 0);
  }

  @Test
  public void allowsOneInterstitialInTenMinutesAndResetsTheCounter() {
    final AvailableAdGate gate = new AvailableAdGate(true);
    final long before = System.currentTimeMillis();

    // The first call shows an ad and loads one.
    assertTrue(gate.shouldShowInterstitial(activity));
    assertEquals(1, gate.loads);
    final long expiration = preferences().getLong("interstitialAdExpiration", -1);
    // The expiration must be at least ten minutes (600000 ms) after the call; for example, a start
    // at 1000 ms needs a stored value of at least 601000.
    assertTrue(expiration >= before + 10 * 60 * 1000);
    final int counter = preferences().getInt("interstitialAdEventCount", -1);
    // The counter is stored as a value from 2 to 4, not a fixed number, so only the range is
    // checked.
    assertTrue(counter >= 2 && counter <= 4);

    // A second call inside the window is refused and loads no ad.
    assertFalse(gate.shouldShowInterstitial(activity));
    assertEquals(1, gate.loads);

    // Moving the expiration one millisecond into the past opens the gate again.
    preferences().edit().putLong("interstitialAdExpiration", System.currentTimeMillis() - 1).commit();
    assertTrue(gate.shouldShowInterstitial(activity));
  }

  @Test
  public void storesNothingWithoutAnAdOrAnActivity() {
    // An unavailable ad and a null activity are each refused, and neither leaves an entry in the
    // preferences.
    assertFalse(new AvailableAdGate(false).shouldShowInterstitial(activity));
    assertFalse(new AvailableAdGate(true).shouldShowInterstitial(null));
    assertTrue(preferences().getAll().isEmpty());
  }

  static final class AvailableAdGate extends InterstitialGate {
    final boolean available;
    int loads;

    AvailableAdGate(final boolean available) {
      this.available = available;
    }

    @Override
    protected boolean loadAd(final Activity activity) {
      loads++;
      // Loading always succeeds, so availability alone decides each case.
      return true;
    }

    @Override
    protected boolean isAdAvailable() {
      return available;
    }

    @Override
    protected void showAd() {
    }
  }
}
