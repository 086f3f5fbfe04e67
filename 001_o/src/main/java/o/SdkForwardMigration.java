/*
 * Migration number 4. Running it clears the cache through CacheCleaner, emits this migration and
 * completes the stream. Afterwards it stores "14.2.0" as the last SDK version. shouldMigrate
 * compares that version with the stored one.
 */
package o;

import android.content.Context;

public class SdkForwardMigration extends NoClass {
    SdkForwardMigration() {
        super("sdk_forward_migration");
    }

    @Override
    public EventStream migrate() {
        return EventStream.create(new StreamSource() {
            @Override
            public void subscribe(StreamEmitter emitter) {
                CacheCleaner.getInstance().clear();
                // Emitting before complete lets subscribers receive this migration as the stream's
                // single item.
                emitter.emit(SdkForwardMigration.this);
                emitter.complete();
            }
        });
    }

    @Override
    public int getMigrationVersion() {
        return 4;
    }

    @Override
    public void initialize(Context context) {
    }

    @Override
    public void afterMigration() {
        // Recording the version here makes the next shouldMigrate call compare against "14.2.0".
        ObjectIdValueProperty.getInstance().setLastSdkVersion("14.2.0");
    }

    @Override
    public void beforeMigration() {
    }

    @Override
    public boolean shouldMigrate() {
        String lastVersion = ObjectIdValueProperty.getInstance().getLastSdkVersion();
        boolean shouldMigrate = true;
        if(lastVersion.contains("-")) {
            // pre-release versions: only the first character of each version is compared
            char currentMajor = "14.2.0".charAt(0);
            char lastMajor = lastVersion.charAt(0);
            // This parses as (compare != 1 && flag) ? false : true. The migration is skipped only
            // when the comparison result is not 1 and the stored flag is true.
            return VersionUtils.compare(String.valueOf(currentMajor), String.valueOf(lastMajor)) != 1
                    && ObjectIdValueProperty.getInstance().getLastCustomNonConfigurationInstance() ? false : shouldMigrate;
        }

        // Same rule as above, but applied to the full version strings.
        return VersionUtils.compare("14.2.0", lastVersion) != 1
                && ObjectIdValueProperty.getInstance().getLastCustomNonConfigurationInstance() ? false : shouldMigrate;
    }
}
