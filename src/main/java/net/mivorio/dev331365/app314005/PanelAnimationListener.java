/*
 * Hides a SlidingPanel by setting it to GONE once an animation ends; start and repeat events are
 * ignored.
 */
package net.mivorio.dev331365.app314005;

import android.view.View;
import android.view.animation.Animation;

final class PanelAnimationListener implements Animation.AnimationListener {

  final SlidingPanel panel;

  PanelAnimationListener(final SlidingPanel panel) {
    this.panel = panel;
  }

  @Override
  public final void onAnimationStart(final Animation animation) {
  }

  @Override
  public final void onAnimationRepeat(final Animation animation) {
  }

  @Override
  public final void onAnimationEnd(final Animation animation) {
    // GONE removes the panel from layout as well as from sight.
    panel.setVisibility(View.GONE);
  }
}
