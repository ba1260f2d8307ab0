/*
 * Robolectric tests that put a SlidingPanel into a set-up Activity: one hides an attached panel
 * and advances the main looper until the animation ends, the other passes saved state through a
 * Parcel into a fresh panel.
 */
package net.mivorio.dev331365.app314005;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The sliding panel's jobs: hiding with its animation, and keeping shown or hidden across state
 * save and restore.
 */
@RunWith(RobolectricTestRunner.class)
public class SlidingPanelTest {

  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  @Test
  public void hidingSlidesThePanelOutThenMakesItGone() {
    final SlidingPanel panel = new SlidingPanel(activity);
    activity.setContentView(panel);
    // Runs queued main-thread work so attaching finishes before hide is called.
    ShadowLooper.idleMainLooper();

    panel.hide();
    assertNotNull(panel.getAnimation());
    // The panel stays visible while the animation plays.
    assertEquals(View.VISIBLE, panel.getVisibility());

    // Advancing one second assumes the animation finishes within that time.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertEquals(View.GONE, panel.getVisibility());
  }

  @Test
  public void keepsShownOrHiddenAcrossSaveAndRestore() {
    final SlidingPanel hidden = new SlidingPanel(activity);
    hidden.setVisibility(View.GONE);
    assertEquals(View.GONE, restoredVisibility(hidden));

    final SlidingPanel shown = new SlidingPanel(activity);
    assertEquals(View.VISIBLE, restoredVisibility(shown));
  }

  private int restoredVisibility(final SlidingPanel panel) {
    final Parcel parcel = Parcel.obtain();
    parcel.writeParcelable(panel.onSaveInstanceState(), 0);
    // Rewinding to position zero makes the read start at the written state.
    parcel.setDataPosition(0);
    final Parcelable state = parcel.readParcelable(SlidingPanel.class.getClassLoader());
    parcel.recycle();

    final SlidingPanel restored = new SlidingPanel(activity);
    // Starting in the opposite visibility, such as VISIBLE for a GONE source, means only the
    // restore can make the assertion pass.
    restored.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    restored.onRestoreInstanceState(state);
    return restored.getVisibility();
  }
}
