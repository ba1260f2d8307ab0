/*
 * Rebuilds SlidingPanel.SavedState objects from a Parcel and allocates typed arrays of them, as
 * Parcelable unmarshalling needs.
 */
package net.mivorio.dev331365.app314005;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(final Parcel in) {
    return new SlidingPanel.SavedState(in);
  }

  @Override
  public final Object[] newArray(final int size) {
    return new SlidingPanel.SavedState[size];
  }
}
