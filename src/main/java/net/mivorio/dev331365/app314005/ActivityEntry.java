package net.mivorio.dev331365.app314005;

import android.content.pm.ResolveInfo;

/**
 * One activity of an ActivityChooserModel, with the weight its sorter gave it; the heavier comes
 * first.
 */
final class ActivityEntry implements Comparable<ActivityEntry> {

  final ResolveInfo resolveInfo;

  float weight;

  ActivityEntry(final ActivityChooserModel model, final ResolveInfo resolveInfo) {
    this.resolveInfo = resolveInfo;
  }

  @Override
  public final int compareTo(final ActivityEntry another) {
    return Float.compare(another.weight, this.weight);
  }
}
