/*
 * Contract for a keyed value store with removal, clearing, updates by id, Context-based item
 * lists, a bug record's size and refresh.
 */
package o;

import android.content.Context;

import java.util.List;

public interface DataProcessor {

  void put(String key, String value);

  void put(String key, Object value);

  List getRecentItems(Context context);

  void remove(String key);

  void clear();

  boolean update(Long id, String value);

  List getSavedItems(Context context);

  List getPendingItems(Context context);

  long getSize(com.instabug.bug.model.a bug);

  void refresh();
}
