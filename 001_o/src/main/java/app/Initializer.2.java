package app;

import android.content.Context;

import java.util.List;

/**
 * Builds one value of type T from a Context.
 */
public interface Initializer<T> {
  T create(Context context);
  /**
   * Entries are Initializer classes, not instances.
   */
  List<Class<? extends Initializer<?>>> dependencies();
}
