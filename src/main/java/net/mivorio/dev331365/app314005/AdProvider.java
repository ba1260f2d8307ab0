package net.mivorio.dev331365.app314005;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * An ad source that a page's content layout is offered to.
 */
public abstract class AdProvider {

  protected abstract boolean isValidView(View view);

  public abstract View createView(LayoutInflater inflater);

  protected abstract int getAdHeight();

  protected abstract boolean isReady();

  public abstract boolean attach(Activity activity, ViewGroup root, AdPosition position);
}
