/*
 * Supplies an AdProvider that never shows an ad: it creates no view, has zero height, is never
 * ready and rejects every view.
 */
package net.mivorio.dev331365.app314005;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NullAdBanner extends AdProvider {

  @Override
  protected final boolean isValidView(final View view) {
    return false;
  }

  @Override
  public final View createView(final LayoutInflater inflater) {
    return null;
  }

  @Override
  protected final int getAdHeight() {
    return 0;
  }

  @Override
  protected final boolean isReady() {
    return false;
  }

  /**
   * Returns false without touching root, so the layout is left unchanged.
   */
  @Override
  public final boolean attach(final Activity activity, final ViewGroup root, final AdPosition position) {
    return false;
  }
}
