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
                // Cleared before emitting, so subscribers only see this migration after the
                // registry is empty.
                SdkRegistry.getInstance().clear();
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
        // Keep equal to the literal compared in isNeeded.
        SdkPreferences.getInstance().setVersion("14.2.0");
    }

    @Override
    public void cleanUp() {

    }

    @Override
    public boolean isNeeded() {
        String newPlayServicesVersionName = SdkPreferences.getInstance().getVersion();
        // A hyphen marks a pre-release name such as "15.0.0-beta".
        boolean newVersionIsBetaOrAlpha = newPlayServicesVersionName.contains("-");
        if (newVersionIsBetaOrAlpha) {
            // Only the major digit is compared for pre-release versions
            char newVersionMajor = "14.2.0".charAt(0);
            // charAt(0) takes only the first character: "14.2.0" and "15.0.0-beta" both give '1'.
            char currentVersionMajor = newPlayServicesVersionName.charAt(0);
            return Versions.compare(String.valueOf(newVersionMajor), String.valueOf(currentVersionMajor)) == -1 || !SdkPreferences.getInstance().isInitialized();
        } else {
            return Versions.compare("14.2.0", newPlayServicesVersionName) == -1 || !SdkPreferences.getInstance().isInitialized();
        }
    }

    @Override
    public int getOrder() {
        return 4;
    }
}
