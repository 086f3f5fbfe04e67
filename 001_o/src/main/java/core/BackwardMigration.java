/*
 * Decides whether the SDK state must be reset for version 14.2.0, and performs that reset.
 * isNeeded compares the stored version with 14.2.0, or asks for the reset whenever preferences
 * report they are not initialized. migrate clears the shared registry, emits itself and completes.
 * saveVersion then stores 14.2.0.
 */
package core;

import android.content.Context;

public class BackwardMigration extends SdkMigration {

    BackwardMigration() {
        super("sdk_backward_migration");
    }

    @Override
    public AsyncOperation migrate() {
        return AsyncOperation.create(new OperationSource() {
            @Override
            public void subscribe(OperationEmitter tabIconTint) {
                SdkRegistry.getInstance().clear();
                // The subscriber receives this migration instance as its one item, before
                // completion.
                tabIconTint.emit(BackwardMigration.this);
                tabIconTint.complete();
            }
        });
    }

    @Override
    public void prepare(Context context) {
    }

    @Override
    public void saveVersion() {
        // Stores the same fixed version that isNeeded compares against, so the two match
        // afterwards.
        SdkPreferences.getInstance().setVersion("14.2.0");
    }

    @Override
    public void cleanUp() {

    }

    @Override
    public boolean isNeeded() {
        String newPlayServicesVersionName = SdkPreferences.getInstance().getVersion();
        boolean newVersionIsBetaOrAlpha = newPlayServicesVersionName.contains("-");
        if (newVersionIsBetaOrAlpha) {
            // Only the major number is compared for pre-release versions
            String newVersionMajor = "14.2.0".split("[.-]", 2)[0];
            // The major number is everything before the first '.' or '-': "15.0.0-beta" gives "15".
            String currentVersionMajor = newPlayServicesVersionName.split("[.-]", 2)[0];
            // "14.2.0" gives "14". So a stored 15.x pre-release counts as newer, while 14.3.0-beta
            // compares equal on the major number.
            return Versions.compare(newVersionMajor, currentVersionMajor) == -1 || !SdkPreferences.getInstance().isInitialized();
        } else {
            return Versions.compare("14.2.0", newPlayServicesVersionName) == -1 || !SdkPreferences.getInstance().isInitialized();
        }
    }

    @Override
    public int getOrder() {
        return 4;
    }
}
