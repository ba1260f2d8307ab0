/*
 * Sets a view to GONE when an animation ends, holding the view only weakly.
 */
package net.mivorio.dev331365.app314005;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class VisibilityAnimationListener implements Animation.AnimationListener {

  final int visibility;

  /**
   * The weak reference lets the view be collected while the listener still exists; a collected
   * view is skipped when the animation ends.
   */
  final WeakReference<View> viewRef;

  public VisibilityAnimationListener(final View view) {
    this.viewRef = new WeakReference<View>(view);
    this.visibility = View.GONE;
  }

  @Override
  public final void onAnimationStart(final Animation animation) {
  }

  @Override
  public final void onAnimationEnd(final Animation animation) {
    View view = viewRef.get();
    if (view != null) {
      view.setVisibility(visibility);
    }
  }

  @Override
  public final void onAnimationRepeat(final Animation animation) {
  }
}
