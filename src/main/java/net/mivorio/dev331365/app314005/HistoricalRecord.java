package net.mivorio.dev331365.app314005;

import android.content.ComponentName;

/**
 * One past choice of an activity; the history file holds one element per record.
 */
final class HistoricalRecord {

  static final String TAG_HISTORICAL_RECORDS = "historical-records";
  static final String TAG_HISTORICAL_RECORD = "historical-record";
  static final String ATTRIBUTE_ACTIVITY = "activity";
  static final String ATTRIBUTE_TIME = "time";
  static final String ATTRIBUTE_WEIGHT = "weight";

  final ComponentName activity;

  final long time;

  final float weight;

  HistoricalRecord(final ComponentName activity, final long time, final float weight) {
    this.activity = activity;
    this.time = time;
    this.weight = weight;
  }
}
