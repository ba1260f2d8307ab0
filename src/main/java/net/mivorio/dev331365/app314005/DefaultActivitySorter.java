package net.mivorio.dev331365.app314005;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Orders activities by weight, highest first. An activity weighs the sum of its records' weights,
 * and each record counts less the older it is: the newest in full, each one before it 0.95 times
 * as much as the next. Equal weights keep the order the package manager gave.
 */
final class DefaultActivitySorter implements ActivitySorter {

  private static final float WEIGHT_DECAY_COEFFICIENT = 0.95F;

  DefaultActivitySorter(final ActivityChooserModel model) {
  }

  @Override
  public final void sort(final List<ActivityEntry> activities,
      final List<HistoricalRecord> historicalRecords) {
    final Map<ComponentName, ActivityEntry> byName = new HashMap<ComponentName, ActivityEntry>();
    for (ActivityEntry activity : activities) {
      final ActivityInfo info = activity.resolveInfo.activityInfo;
      activity.weight = 0.0F;
      byName.put(new ComponentName(info.packageName, info.name), activity);
    }

    float recency = 1.0F;
    for (int i = historicalRecords.size() - 1; i >= 0; --i) {
      final HistoricalRecord historicalRecord = historicalRecords.get(i);
      final ActivityEntry activity = byName.get(historicalRecord.activity);
      if (activity != null) {
        activity.weight += historicalRecord.weight * recency;
      }
      recency *= WEIGHT_DECAY_COEFFICIENT;
    }

    Collections.sort(activities);
  }
}
