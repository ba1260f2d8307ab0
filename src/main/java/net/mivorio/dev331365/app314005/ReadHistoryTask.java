package net.mivorio.dev331365.app314005;

import android.content.ComponentName;
import android.util.Log;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Puts the records of the model's history file before the ones that it already holds, which are
 * newer, then has the model sort and notify on the thread that created it. A missing file is an
 * empty history; a file that cannot be read is logged and the history left as it was.
 */
final class ReadHistoryTask implements Runnable {

  final ActivityChooserModel model;

  ReadHistoryTask(final ActivityChooserModel model) {
    this.model = model;
  }

  @Override
  public final void run() {
    final List<HistoricalRecord> historicalRecords = new ArrayList<HistoricalRecord>();
    try (FileInputStream in = model.mContext.openFileInput(model.mHistoryFileName)) {
      final XmlPullParser parser = Xml.newPullParser();
      parser.setInput(in, "UTF-8");
      for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
        if (type == XmlPullParser.START_TAG
            && HistoricalRecord.TAG_HISTORICAL_RECORD.equals(parser.getName())) {
          historicalRecords.add(new HistoricalRecord(
              ComponentName.unflattenFromString(
                  parser.getAttributeValue(null, HistoricalRecord.ATTRIBUTE_ACTIVITY)),
              Long.parseLong(parser.getAttributeValue(null, HistoricalRecord.ATTRIBUTE_TIME)),
              Float.parseFloat(parser.getAttributeValue(null, HistoricalRecord.ATTRIBUTE_WEIGHT))));
        }
      }
    } catch (FileNotFoundException e) {
      // No choice has been recorded yet.
    } catch (IOException | XmlPullParserException | RuntimeException e) {
      Log.e(ActivityChooserModel.TAG, "Error reading history file " + model.mHistoryFileName, e);
      return;
    }
    synchronized (model.mInstanceLock) {
      model.mHistoricalRecords.addAll(0, historicalRecords);
    }
    model.mHandler.post(model::sortAndNotify);
  }
}
