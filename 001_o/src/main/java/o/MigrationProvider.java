/*
 * Contract that runs a migration with an Android Context and reports a MigrationResult.
 */
package o;

import android.content.Context;

public interface MigrationProvider {
    MigrationResult migrate(Context context);
}
