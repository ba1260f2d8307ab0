package net.mivorio.dev331365.app314005;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.DataSetObservable;
import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Holds the activities that can handle an intent and a history of past choices, ordered by the
 * sorter; observers are notified when the list changes.
 */
class ActivityChooserModel extends DataSetObservable {

  static final String TAG = ActivityChooserModel.class
      .getSimpleName();

  final String mHistoryFileName;

  private static final Object sRegistryLock = new Object();

  /**
   * One model per history file name, guarded by sRegistryLock.
   */
  private static final Map<String, ActivityChooserModel> sDataModelRegistry =
      new HashMap<String, ActivityChooserModel>();

  final Object mInstanceLock = new Object();

  private final List<ActivityEntry> mActivities = new ArrayList<ActivityEntry>();

  final List<HistoricalRecord> mHistoricalRecords = new ArrayList<HistoricalRecord>();

  final Context mContext;

  /**
   * A single thread runs history reads and writes one at a time, in the order they are submitted.
   */
  private static final Executor sExecutor = Executors
      .newSingleThreadExecutor();

  private Intent mIntent;

  private ActivityPolicy mPolicy;

  private ActivitySorter mSorter = new DefaultActivitySorter(this);

  /**
   * History is trimmed to this many records, oldest first.
   */
  private int mHistoryMaxSize = 50;

  private boolean mCanReadHistory = true;

  private boolean mReadShareHistoryCalled = false;

  boolean mReadShareHistory = true;

  final Handler mHandler = new Handler();

  /**
   * Returns the shared model for this file name, creating it on first use. A history read is
   * scheduled only when reading is armed; after that it waits until the next persist re-arms it.
   * With a null or empty name nothing is read.
   */
  public static ActivityChooserModel get(final Context context,
      final String historyFileName) {
    synchronized (ActivityChooserModel.sRegistryLock) {
      ActivityChooserModel dataModel = ActivityChooserModel.sDataModelRegistry
          .get(historyFileName);
      if (dataModel == null) {
        dataModel = new ActivityChooserModel(context, historyFileName);
        ActivityChooserModel.sDataModelRegistry.put(historyFileName,
            dataModel);
      }
      synchronized (dataModel.mInstanceLock) {
        if (dataModel.mCanReadHistory && dataModel.mReadShareHistory) {
          dataModel.mCanReadHistory = false;
          dataModel.mReadShareHistoryCalled = true;
          if (!TextUtils.isEmpty(dataModel.mHistoryFileName)) {
            ActivityChooserModel.sExecutor.execute(new ReadHistoryTask(dataModel));
          }
        }
      }
      return dataModel;
    }
  }

  /**
   * Appends .xml unless already present, so "share_history" becomes "share_history.xml"; null or
   * empty names are kept as given.
   */
  private ActivityChooserModel(final Context context,
      final String historyFileName) {
    // The application context is kept so the statically cached model does not hold on to an
    // activity.
    this.mContext = context.getApplicationContext();
    if (!TextUtils.isEmpty(historyFileName)
        && !historyFileName.endsWith(".xml")) {
      this.mHistoryFileName = historyFileName + ".xml";
    } else {
      this.mHistoryFileName = historyFileName;
    }
  }

  /**
   * Adds a record, trims the history, schedules a write when a file name is set, then re-sorts.
   * Throws IllegalStateException if get has never started a history read for this model.
   */
  private boolean addHistoricalRecord(final HistoricalRecord historicalRecord) {
    synchronized (this.mInstanceLock) {
      boolean added = this.mHistoricalRecords.add(historicalRecord);
      if (added) {
        this.mReadShareHistory = true;
        this.trimHistory();
        synchronized (this.mInstanceLock) {
          if (!this.mReadShareHistoryCalled) {
            throw new IllegalStateException(
                "No preceding call to #readHistoricalData");
          }
          if (this.mReadShareHistory) {
            // Re-arms reading so the next call to get reads the history again.
            this.mReadShareHistory = false;
            this.mCanReadHistory = true;
            if (!TextUtils.isEmpty(this.mHistoryFileName)) {
              ActivityChooserModel.sExecutor.execute(
                        new PersistHistoryTask(this));
            }
          }
        }
        this.sortAndNotify();
      }
      return added;
    }
  }

  final void sortAndNotify() {
    synchronized (this.mInstanceLock) {
      // With no sorter or no activities, nothing is sorted and observers are not notified.
      if (this.mSorter != null && !this.mActivities.isEmpty()) {
        this.mSorter.sort(this.mActivities,
            Collections.unmodifiableList(this.mHistoricalRecords));
        this.notifyChanged();
      }
    }
  }

  /**
   * Drops the oldest records from the front; 53 records with a maximum of 50 removes the first 3.
   * Its only caller holds mInstanceLock.
   */
  final void trimHistory() {
    int oversizedBy = this.mHistoricalRecords.size()
        - this.mHistoryMaxSize;
    if (oversizedBy <= 0) {
      return;
    }
    this.mReadShareHistory = true;
    for (int i = 0; i < oversizedBy; ++i) {
      this.mHistoricalRecords.remove(0);
    }
  }

  /**
   * Sets the intent of the data model.
   * <p>
   * The data model uses the intent to query the available activities.
   * </p>
   * <p>
   * <strong>Note: </strong> Replacing the intent with <code>null</code> is
   * equivalent to clearing the model.
   * </p>
   *
   * @param intent
   *            The intent.
   */
  public final void setIntent(final Intent intent) {
    synchronized (this.mInstanceLock) {
      // The same instance changes nothing, and observers are not notified.
      if (this.mIntent == intent) {
        return;
      }
      this.mIntent = intent;

      // Refresh activities.
      this.mActivities.clear();
      if (this.mIntent != null) {
        List<ResolveInfo> resolveInfos = this.mContext.getPackageManager()
            .queryIntentActivities(intent, 0);
        for (int i = 0, resolveInfoCount = resolveInfos.size(); i < resolveInfoCount; ++i) {
          ResolveInfo resolveInfo = resolveInfos.get(i);
          this.mActivities.add(new ActivityEntry(this, resolveInfo));
        }
        this.sortAndNotify();
        return;
      }
      // A null intent leaves the list empty; observers are still told it changed.
      this.notifyChanged();
    }
  }

  public final void setPolicy(final ActivityPolicy policy) {
    mPolicy = policy;
  }

  /**
   * Gets an {@link Intent} for launching the activity for an item at the
   * given index.
   *
   * @param index
   *            The item index.
   * @return The launch <code>Intent</code>, <code>null</code> if the policy
   *         handled the choice.
   */
  public final Intent chooseActivity(final int index) {
    // Throws IndexOutOfBoundsException for an index outside the activity list.
    ActivityEntry chosenActivity = this.mActivities.get(index);

    ComponentName chosenName = new ComponentName(
        chosenActivity.resolveInfo.activityInfo.packageName,
        chosenActivity.resolveInfo.activityInfo.name);

    Intent choiceIntent = new Intent(this.mIntent);
    choiceIntent.setComponent(chosenName);

    // When a policy is set and isChoiceHandled returns true, null is returned and no history is
    // recorded.
    if (this.mPolicy != null) {
      final boolean isHandled = mPolicy.isChoiceHandled();
      if (isHandled) {
        return null;
      }
    }

    // Each choice adds a record of weight 1.0 for the chosen component.
    HistoricalRecord historicalRecord = new HistoricalRecord(chosenName,
        System.currentTimeMillis(), 1.0F);
    this.addHistoricalRecord(historicalRecord);

    return choiceIntent;
  }

  /**
   * Returns the default activity for the data model, which is the first
   * activity in the model.
   *
   * @return The default activity, <code>null</code> if not available.
   */
  public final ResolveInfo getDefaultActivity() {
    synchronized (this.mInstanceLock) {
      if (!this.mActivities.isEmpty()) {
        return this.mActivities.get(0).resolveInfo;
      }
    }
    return null;
  }

  /**
   * Sets the default activity, The default activity is set by adding a
   * historical record with the supplied index.
   *
   * @param index
   *            The index of the new default activity.
   */
  public final void setDefaultActivity(final int index) {
    // Both lookups throw on an empty list or an index out of range.
    final ActivityEntry newDefaultActivity = this.mActivities
        .get(index);
    final ActivityEntry topActivity = this.mActivities
        .get(0);

    // With a top weight of 3.0 and a chosen weight of 1.0, the record weighs 3.0 - 1.0 + 5.0 =
    // 7.0.
    final float weight;
    if (topActivity != null) {
      // Add a record with weight big enough to make the chosen activity
      // the default activity when the things get sorted.
      weight = topActivity.weight - newDefaultActivity.weight + 5.0F;
    } else {
      weight = 1.0F;
    }

    final ComponentName defaultName = new ComponentName(
        newDefaultActivity.resolveInfo.activityInfo.packageName,
        newDefaultActivity.resolveInfo.activityInfo.name);
    HistoricalRecord historicalRecord = new HistoricalRecord(defaultName,
        System.currentTimeMillis(), weight);
    addHistoricalRecord(historicalRecord);
  }

  /**
   * Gets the number of activities in the model.
   *
   * @return The activity count.
   */
  public final int getActivityCount() {
    synchronized (this.mInstanceLock) {
      return this.mActivities.size();
    }
  }

  /**
   * Gets an activity at a given index.
   *
   * @param index
   *            The activity index.
   * @return The activity.
   */
  public final ResolveInfo getActivity(final int index) {
    synchronized (this.mInstanceLock) {
      return this.mActivities.get(index).resolveInfo;
    }
  }

  /**
   * Gets the index of an activity.
   *
   * @param activity
   *            The activity.
   * @return The index, -1 if not found.
   */
  public final int getActivityIndex(final ResolveInfo activity) {
    // Compares by reference, so only ResolveInfo objects obtained from this model can match.
    List<ActivityEntry> activities = this.mActivities;
    for (int i = 0, activityCount = activities.size(); i < activityCount; ++i) {
      final ActivityEntry currentActivity = activities
          .get(i);
      if (currentActivity.resolveInfo == activity) {
        return i;
      }
    }
    return -1;
  }
}
