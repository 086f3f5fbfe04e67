/*
 * Asks the held systemName object, on the given executor, which keys of a configuration map apply,
 * marks this feature enabled when at least one does, and triggers the map entry for each returned
 * key. The calling thread waits for that task to finish. Any exception from the task or the wait
 * is wrapped as a Kotlin Result failure and passed to a shared error reporter instead of
 * propagating.
 */
package o;

import kotlin.ResultKt;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import kotlin.Result;

public final class TabularRowSpecialFeature implements prefix {
  private final ExecutorService executor;

  private final setSystemName systemName;

  /**
   * Read through the interface's no-argument method; the background task here only ever sets it to
   * true.
   */
  private boolean enabled;

  public static final setSystemName getSystemName(TabularRowSpecialFeature feature) {
    return feature.systemName;
  }

  public static final void setEnabled(TabularRowSpecialFeature feature, boolean enabled) {
    feature.enabled = enabled;
  }

  @Override
  public boolean JNIDtsCfgAndr_getDtsInstallPath() {
    return this.enabled;
  }

  @Override
  public void JNIDtsCfgAndr_getDtsInstallPath(final Map configurationInfo) {
    Object result;
    try {
      // get() blocks until the task ends, so this method returns only after every matched entry
      // has been triggered.
      result = (this.executor.submit(new Callable<setBitmap>() {
          @Override
          public final setBitmap call() {
            List values = TabularRowSpecialFeature.getSystemName(TabularRowSpecialFeature.this)
                .JNIDtsCfgAndr_getDtsInstallPath(CrashesCacheDirg.r8lambdah6vvr6zUWA2U1fE0KsKpOgpr28(configurationInfo.keySet()));
            setBitmap outcome;
            // A null list gives a null outcome with nothing triggered; an empty list triggers
            // nothing and leaves the flag unchanged.
            if (values != null) {
              if (!values.isEmpty()) {
                TabularRowSpecialFeature.setEnabled(TabularRowSpecialFeature.this, true);
              }
              for (String key : (List<String>) values) {
                // Keys missing from the map, or mapped to null, are skipped.
                generateId item = (generateId) configurationInfo.get(key);
                if (item != null)
                  item.JNIDtsCfgAndr_getPduApiInstallPath();
              }
              outcome = setBitmap.JNIDtsCfgAndr_getDtsInstallPath;
            } else {
              outcome = null;
            }
            return outcome;
          }
        }).get());
    } catch (Throwable e) {
      // Catches both the ExecutionException that get() uses to wrap a task failure and
      // interruption of the wait.
      result = (ResultKt.createFailure(e));
    }
    Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
    if (error != null)
      isHelpAvailable.JNIDtsCfgAndr_getDtsInstallPath(error);
    boolean failed = (result instanceof Result.Failure);
  }

  public TabularRowSpecialFeature(ExecutorService executor, setSystemName systemName) {
    this.executor = executor;
    this.systemName = systemName;
  }
}
