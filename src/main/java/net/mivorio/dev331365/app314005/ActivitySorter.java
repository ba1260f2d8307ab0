package net.mivorio.dev331365.app314005;

import java.util.List;

/**
 * Orders a model's activities in place, given its history of choices, oldest record first.
 */
interface ActivitySorter {

  void sort(List<ActivityEntry> activities, List<HistoricalRecord> historicalRecords);
}
