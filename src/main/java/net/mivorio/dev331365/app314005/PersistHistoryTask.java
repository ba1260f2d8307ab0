/*
 * Writes the chooser model's history records as XML to a file in the app's private storage. run()
 * copies the records under the model's instance lock and then writes outside it, so file I/O never
 * holds the lock. Element and attribute names come from HistoricalRecord constants, and
 * ReadHistoryTask uses the same constants to parse the file back.
 */
package net.mivorio.dev331365.app314005;

import android.content.Context;
import android.util.Log;
import android.util.Xml;

import org.xmlpull.v1.XmlSerializer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes the model's history to its file in the app's private files, one element per record.
 */
final class PersistHistoryTask implements Runnable {

  final ActivityChooserModel model;

  PersistHistoryTask(final ActivityChooserModel model) {
    this.model = model;
  }

  @Override
  public final void run() {
    final List<HistoricalRecord> historicalRecords;
    synchronized (model.mInstanceLock) {
      // This snapshot is what gets written; any change the model makes to its list after this line
      // waits for a later write.
      historicalRecords = new ArrayList<HistoricalRecord>(model.mHistoricalRecords);
    }
    // MODE_PRIVATE replaces the file's content, so each run writes the whole history rather than
    // appending. The try-with-resources closes the stream even when the serializer throws.
    try (FileOutputStream out = model.mContext.openFileOutput(model.mHistoryFileName,
        Context.MODE_PRIVATE)) {
      final XmlSerializer serializer = Xml.newSerializer();
      serializer.setOutput(out, "UTF-8");
      serializer.startDocument("UTF-8", true);
      serializer.startTag(null, HistoricalRecord.TAG_HISTORICAL_RECORDS);
      for (HistoricalRecord historicalRecord : historicalRecords) {
        serializer.startTag(null, HistoricalRecord.TAG_HISTORICAL_RECORD);
        // ReadHistoryTask turns this string back with ComponentName.unflattenFromString, and time
        // and weight with Long.parseLong and Float.parseFloat, so these three formats must stay in
        // step with it.
        serializer.attribute(null, HistoricalRecord.ATTRIBUTE_ACTIVITY,
            historicalRecord.activity.flattenToString());
        serializer.attribute(null, HistoricalRecord.ATTRIBUTE_TIME,
            String.valueOf(historicalRecord.time));
        serializer.attribute(null, HistoricalRecord.ATTRIBUTE_WEIGHT,
            String.valueOf(historicalRecord.weight));
        serializer.endTag(null, HistoricalRecord.TAG_HISTORICAL_RECORD);
      }
      // ShareTest's awaitHistory treats this closing root tag as the sign that the file is
      // complete.
      serializer.endTag(null, HistoricalRecord.TAG_HISTORICAL_RECORDS);
      serializer.endDocument();
    } catch (IOException e) {
      // A failed write is only logged; the records in memory are untouched and nothing retries.
      Log.e(ActivityChooserModel.TAG, "Error writing history file " + model.mHistoryFileName, e);
    }
  }
}
