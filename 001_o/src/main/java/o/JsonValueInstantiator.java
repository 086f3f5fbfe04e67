/*
 * One-time migration at version 1, keyed by the fixed name that is passed to the superclass and
 * returned by getKey. Its task subscribes without emitting anything, and its init, prepare and
 * cleanUp hooks do nothing.
 */
package o;

import android.content.Context;

public class JsonValueInstantiator extends NoClass {
    private static String migrationKey = "last_contacted_at_migration";

    public JsonValueInstantiator() {
        super(migrationKey);
    }

    @Override
    public String getKey() {
        return migrationKey;
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void prepare() {
    }

    @Override
    public DeferredTask createTask() {
        return DeferredTask.create(new TaskSource() {
            @Override
            public void subscribe(TaskEmitter emitter) {
            }
        });
    }

    @Override
    public void cleanUp() {
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public boolean shouldRun() {
        // Runs only while the stored version is below 1, the feature is enabled and no
        // last-contacted time is recorded; a stored version of 1 blocks it.
        return getVersion() > ObjectIdValueProperty.getInstance().getStoredVersion() && ObjectIdValueProperty.getInstance().isEnabled() && ObjectIdValueProperty.getInstance().getLastContactedAt() == 0;
    }
}
