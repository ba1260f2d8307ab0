package net.mivorio.dev331365.app314005;

import android.view.View;
import android.view.animation.Animation;

final class PanelAnimationListener implements Animation.AnimationListener {

  final SlidingPanel panel;

  PanelAnimationListener(final SlidingPanel panel) {
    this.panel = panel;
  }

  @Override
  public final void onAnimationStart(final Animation arg0) {
  }

  @Override
  public final void onAnimationRepeat(final Animation arg0) {
  }

  /**
   * Hides the panel once its animation ends; start and repeat events are ignored.
   */
  @Override
  public final void onAnimationEnd(final Animation arg0) {
    panel.setVisibility(View.GONE);
  }
}
