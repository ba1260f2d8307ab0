package net.mivorio.dev331365.app314005;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator that rebuilds SlidingPanel.SavedState from a parcel and makes arrays of it.
 */
final class SavedStateCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(final Parcel arg0) {
    return new SlidingPanel.SavedState(arg0);
  }

  @Override
  public final Object[] newArray(final int arg0) {
    return new SlidingPanel.SavedState[arg0];
  }
}
