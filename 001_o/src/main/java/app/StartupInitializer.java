/*
 * A contract that builds one startup value from a Context and lists other initializer classes as
 * its dependencies.
 */
package app;

import android.content.Context;

import java.util.List;

/**
 * Builds one value of type T from a Context.
 */
public interface StartupInitializer<T> {
  T create(Context context);
  /**
   * Entries are StartupInitializer classes, not instances.
   */
  List<Class<? extends StartupInitializer<?>>> dependencies();
}
