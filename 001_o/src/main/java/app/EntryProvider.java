/*
 * Contract for a source of text and entries, with clear, save and refresh callbacks.
 */
package app;

import java.util.List;

public interface EntryProvider {
  String getText();

  List getEntries();

  void onClear();

  void onSave();

  void onRefresh();
}
