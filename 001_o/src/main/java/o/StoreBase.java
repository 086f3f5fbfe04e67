/*
 * Store contract that adds bulk retrieval, single retrieval and removal by tag to DataStore.
 */
package o;

import java.util.List;
import java.util.concurrent.ExecutionException;

public interface StoreBase extends DataStore {

  List<Object> getAll() throws InterruptedException, ExecutionException;

  Object get() throws InterruptedException, ExecutionException;

  void remove(String tag);

  abstract class DefaultImpls {
    /**
     * Forwards clear to DataStore's default implementation.
     */
    public static void clear(StoreBase store) {
      DataStore.DefaultImpls.clear(store);
    }
  }
}
