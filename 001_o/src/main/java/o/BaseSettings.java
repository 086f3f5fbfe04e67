/*
 * Defines a migration task whose key string is passed to the superclass and also returned by
 * getName. Its init, cleanup and rollback hooks do nothing. Its single step sets this task as the
 * context owner before calling apply.
 */
package o;

import android.content.Context;

public class BaseSettings extends MigrationTask {
    public BaseSettings() {
        super("last_contacted_at_to_last_bug_and_last_chat_time_migration");
    }

    @Override
    public String getName() {
        return "last_contacted_at_to_last_bug_and_last_chat_time_migration";
    }

    @Override
    public int getVersion() {
        return 3;
    }

    @Override
    public void onInit(Context context) {
    }

    @Override
    public void onCleanup() {
    }

    @Override
    public void onRollback() {
    }

    @Override
    public MigrationStep getMigration() {
        return MigrationStep.of(new MigrationAction() {
            @Override
            public void run(MigrationContext ctx) {
                ctx.setOwner(BaseSettings.this);
                ctx.apply();
            }
        });
    }

    @Override
    public boolean shouldRun() {
        // Both conditions must hold: version 3 must exceed the registry's required version, and
        // the pending count must be nonzero.
        return this.getVersion() > MigrationRegistry.instance().requiredVersion() && MigrationRegistry.instance().pendingCount() != 0L;
    }
}
