/*
 * A LinearLayout that hide() animates out of sight and show() makes visible at once. Which of the
 * two it is gets saved in SavedState as an int and restored as VISIBLE or GONE.
 */
package net.mivorio.dev331365.app314005;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * A panel that slides out of sight and is shown again, and keeps which across state save and
 * restore.
 */
public class SlidingPanel extends LinearLayout {

  public SlidingPanel(final Context context) {
    super(context);
  }

  public SlidingPanel(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Slides the panel down by its own height; it stays visible until the animation ends, then
   * PanelAnimationListener makes it GONE.
   */
  public void hide() {
    // The Y offset runs from 0 to 1.0 of the panel's own height with X fixed, so the panel moves
    // straight down by exactly its height.
    final Animation slideOut = new TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
        Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F);
    // The duration comes from the platform's short animation time, not a fixed number.
    slideOut.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
    slideOut.setAnimationListener(new PanelAnimationListener(this));
    startAnimation(slideOut);
  }

  public void show() {
    setVisibility(VISIBLE);
  }

  @Override
  protected Parcelable onSaveInstanceState() {
    final SavedState state = new SavedState(super.onSaveInstanceState());
    // INVISIBLE and GONE are both saved as hidden and come back as GONE. A panel in the middle of
    // hide() is still VISIBLE, so it is saved as shown.
    state.shown = getVisibility() == VISIBLE;
    return state;
  }

  @Override
  protected void onRestoreInstanceState(final Parcelable state) {
    // The cast holds only for state that onSaveInstanceState above produced.
    final SavedState savedState = (SavedState) state;
    super.onRestoreInstanceState(savedState.getSuperState());
    setVisibility(savedState.shown ? VISIBLE : GONE);
  }

  public static class SavedState extends BaseSavedState {

    /**
     * Parcelable requires this CREATOR to rebuild a SavedState from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new SavedStateCreator();

    boolean shown;

    SavedState(final Parcelable superState) {
      super(superState);
    }

    SavedState(final Parcel in) {
      super(in);
      // This reads the super state first and then the int, the same order writeToParcel writes
      // them; if the two orders differed, the restored flag would be wrong.
      this.shown = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
      super.writeToParcel(out, flags);
      out.writeInt(shown ? 1 : 0);
    }
  }
}
