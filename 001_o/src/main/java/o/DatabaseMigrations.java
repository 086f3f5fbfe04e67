/*
 * Brings an Android SQLite database from an older schema version to a newer one by choosing which
 * per-version migration steps to run for a given old and new version. migrate is the entry point.
 * It returns early for the lowest version pairs, logs the attempt, and switches on newVersion to a
 * migrateToVersionN method. Any Exception raised along the way is logged, reported, and answered
 * with the destructive fallback. Targets 14 to 18 use short if-else chains, targets 19 to 35 use a
 * switch on oldVersion that lists every remaining step, and targets 36 to 52 call the method for
 * the version below them before adding one step of their own. A version pair that no branch
 * accepts ends in destructiveFallback, which logs and runs DestructiveMigration. The class keeps
 * no fields, so nothing is shared between calls except the db handle passed down.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

/**
 * The class is abstract and has only static members, so it serves as a holder of migration
 * routines and is never instantiated. Each step object, from Version14Migration to
 * Version52Migration, is created fresh at the point where it is used. No chain in this class
 * contains a Version13Migration or a Version17Migration, so chains go from 12 straight to
 * Version14Migration and from Version16Migration straight to Version18Migration.
 */
public abstract class DatabaseMigrations {

    /**
     * This package-private entry point lets callers reach the destructive fallback directly,
     * without the version switch in migrate. The old and new versions are passed through only so
     * the fallback's log line can name them, because destructiveFallback uses them for nothing
     * else.
     */
    static void fallbackMigration(SQLiteDatabase db, int oldVersion, int newVersion) {
        // This delegates with the same three arguments. The class-name qualifier changes nothing,
        // since destructiveFallback is a private static method of this same class.
        DatabaseMigrations.destructiveFallback(db, oldVersion, newVersion);
    }

    /**
     * This method picks the exact steps that bring a schema up to 20 from the start it is given.
     * The accepted starts are 12, 14, 15, 17, 18 and 19. Each case lists the steps from the first
     * one above oldVersion up to Version20Migration. Example: oldVersion 17 runs
     * Version18Migration, Version19Migration and Version20Migration, three steps. Starts of 13 or
     * 16, anything below 12, and 20 or above have no case and go to the default.
     */
    private static void migrateToVersion20(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The switch matches exact values, not ranges, so every accepted start needs its own case.
        // A start that is not listed, even one inside the range, is not rounded to a nearby case.
        switch (oldVersion) {

            // From 12 the chain begins at Version14Migration and passes from Version16Migration
            // directly to Version18Migration, six steps in all: 14, 15, 16, 18, 19, 20.
            case 12:
                // The steps go to MigrationRunner as an array in ascending version order, the same
                // order that every list in this class uses.
                new MigrationRunner(new Migration[]{new Version14Migration(), new Version15Migration(),
                        new Version16Migration(), new Version18Migration(), new Version19Migration(),
                        new Version20Migration()}).migrate(db);
                break;
            // A start of 14 drops only the first step of the chain from 12 and leaves five steps:
            // 15, 16, 18, 19 and 20.
            case 14:
                new MigrationRunner(new Migration[]{new Version15Migration(), new Version16Migration(),
                        new Version18Migration(), new Version19Migration(), new Version20Migration()}).migrate(db);
                break;
            case 15:
                new MigrationRunner(new Migration[]{new Version16Migration(), new Version18Migration(),
                        new Version19Migration(), new Version20Migration()}).migrate(db);
                break;
            // Case 17 follows case 15 with no case 16 between them, so a database at 16 gets the
            // default branch here and not a shortened chain.
            case 17:
                new MigrationRunner(new Migration[]{new Version18Migration(), new Version19Migration(),
                        new Version20Migration()}).migrate(db);
                break;
            // From 18, two steps remain: Version19Migration and then Version20Migration.
            case 18:
                new MigrationRunner(new Migration[]{new Version19Migration(), new Version20Migration()}).migrate(db);
                break;
            // With one step left from 19, the migration is called on its own instead of through a
            // one-element runner.
            case 19:
                new Version20Migration().migrate(db);
                break;
            // The default is reached for 13, 16, anything below 12, and any start of 20 or more,
            // including an old version equal to this target. The target number is passed on only
            // for the fallback's log message.
            default:
                destructiveFallback(db, oldVersion, newVersion);
                break;
        }
    }

    /**
     * This table has the same shape as the one for target 20, with Version21Migration,
     * Version22Migration and Version23Migration added. The accepted starts are 12, 14, 15 and 17
     * through 22. From 12 there are nine steps (14, 15, 16, then 18 to 23). From a start s of 17
     * or more, 23 minus s steps run, so a start of 19 runs 20, 21, 22 and 23.
     */
    private static void migrateToVersion23(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {

            // Each list is written out in full instead of calling migrateToVersion20 and adding
            // three steps. A change to the steps in a lower range therefore has to be repeated in
            // every table that lists them.
            case 12:
                new MigrationRunner(new Migration[]{new Version14Migration(), new Version15Migration(),
                        new Version16Migration(), new Version18Migration(), new Version19Migration(),
                        new Version20Migration(), new Version21Migration(), new Version22Migration(),
                        new Version23Migration()}).migrate(db);
                break;
            case 14:
                new MigrationRunner(new Migration[]{new Version15Migration(), new Version16Migration(),
                        new Version18Migration(), new Version19Migration(), new Version20Migration(),
                        new Version21Migration(), new Version22Migration(), new Version23Migration()}).migrate(db);
                break;
            case 15:
                new MigrationRunner(new Migration[]{new Version16Migration(), new Version18Migration(),
                        new Version19Migration(), new Version20Migration(), new Version21Migration(),
                        new Version22Migration(), new Version23Migration()}).migrate(db);
                break;
            // From 17 there are six steps, 18 through 23, because the gap at 17 is already behind
            // the database.
            case 17:
                new MigrationRunner(new Migration[]{new Version18Migration(), new Version19Migration(),
                        new Version20Migration(), new Version21Migration(), new Version22Migration(),
                        new Version23Migration()}).migrate(db);
                break;
            case 18:
                new MigrationRunner(new Migration[]{new Version19Migration(), new Version20Migration(),
                        new Version21Migration(), new Version22Migration(), new Version23Migration()}).migrate(db);
                break;
            case 19:
                new MigrationRunner(new Migration[]{new Version20Migration(), new Version21Migration(),
                        new Version22Migration(), new Version23Migration()}).migrate(db);
                break;
            // A start of 20 skips every step up to and including Version20Migration and runs the
            // last three.
            case 20:
                new MigrationRunner(new Migration[]{new Version21Migration(), new Version22Migration(),
                        new Version23Migration()}).migrate(db);
                break;
            case 21:
                new MigrationRunner(new Migration[]{new Version22Migration(), new Version23Migration()}).migrate(db);
                break;
            // From 22 only this target's own step remains, and it runs without a runner.
            case 22:
                new Version23Migration().migrate(db);
                break;
            // The default is reached for 13, 16, starts below 12, and starts of 23 or above. A
            // start equal to the target is not treated as a no-op; it goes to the fallback like
            // any other unlisted value.
            default:
                destructiveFallback(db, oldVersion, newVersion);
                break;
        }
    }

    /**
     * This table brings a schema up to 31. The accepted starts are 12, 14, 15 and 17 through 30.
     * Seventeen steps are listed from 12: Version14Migration to Version16Migration, then
     * Version18Migration to Version31Migration. From a start s of 17 or more, 31 minus s steps
     * run. Example: a start of 24 runs seven steps, 25 through 31.
     */
    private static void migrateToVersion31(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {

            // This is the longest list in the method. Its ascending order matches the other
            // tables, so each step receives the schema that the step before it has produced.
            case 12:
                new MigrationRunner(new Migration[]{new Version14Migration(), new Version15Migration(),
                        new Version16Migration(), new Version18Migration(), new Version19Migration(),
                        new Version20Migration(), new Version21Migration(), new Version22Migration(),
                        new Version23Migration(), new Version24Migration(), new Version25Migration(),
                        new Version26Migration(), new Version27Migration(), new Version28Migration(),
                        new Version29Migration(), new Version30Migration(), new Version31Migration()}).migrate(db);
                break;
            // From 14 there are sixteen steps. The chain from 12 loses only its first entry.
            case 14:
                new MigrationRunner(new Migration[]{new Version15Migration(), new Version16Migration(),
                        new Version18Migration(), new Version19Migration(), new Version20Migration(),
                        new Version21Migration(), new Version22Migration(), new Version23Migration(),
                        new Version24Migration(), new Version25Migration(), new Version26Migration(),
                        new Version27Migration(), new Version28Migration(), new Version29Migration(),
                        new Version30Migration(), new Version31Migration()}).migrate(db);
                break;
            case 15:
                new MigrationRunner(new Migration[]{new Version16Migration(), new Version18Migration(),
                        new Version19Migration(), new Version20Migration(), new Version21Migration(),
                        new Version22Migration(), new Version23Migration(), new Version24Migration(),
                        new Version25Migration(), new Version26Migration(), new Version27Migration(),
                        new Version28Migration(), new Version29Migration(), new Version30Migration(),
                        new Version31Migration()}).migrate(db);
                break;
            // From 17 the list opens at Version18Migration and holds fourteen steps up to 31.
            case 17:
                new MigrationRunner(new Migration[]{new Version18Migration(), new Version19Migration(),
                        new Version20Migration(), new Version21Migration(), new Version22Migration(),
                        new Version23Migration(), new Version24Migration(), new Version25Migration(),
                        new Version26Migration(), new Version27Migration(), new Version28Migration(),
                        new Version29Migration(), new Version30Migration(), new Version31Migration()}).migrate(db);
                break;
            case 18:
                new MigrationRunner(new Migration[]{new Version19Migration(), new Version20Migration(),
                        new Version21Migration(), new Version22Migration(), new Version23Migration(),
                        new Version24Migration(), new Version25Migration(), new Version26Migration(),
                        new Version27Migration(), new Version28Migration(), new Version29Migration(),
                        new Version30Migration(), new Version31Migration()}).migrate(db);
                break;
            case 19:
                new MigrationRunner(new Migration[]{new Version20Migration(), new Version21Migration(),
                        new Version22Migration(), new Version23Migration(), new Version24Migration(),
                        new Version25Migration(), new Version26Migration(), new Version27Migration(),
                        new Version28Migration(), new Version29Migration(), new Version30Migration(),
                        new Version31Migration()}).migrate(db);
                break;
            // From 20 there are eleven steps, 21 through 31. Cases above 17 shorten the chain by
            // one step for each version the start goes up.
            case 20:
                new MigrationRunner(new Migration[]{new Version21Migration(), new Version22Migration(),
                        new Version23Migration(), new Version24Migration(), new Version25Migration(),
                        new Version26Migration(), new Version27Migration(), new Version28Migration(),
                        new Version29Migration(), new Version30Migration(), new Version31Migration()}).migrate(db);
                break;
            case 21:
                new MigrationRunner(new Migration[]{new Version22Migration(), new Version23Migration(),
                        new Version24Migration(), new Version25Migration(), new Version26Migration(),
                        new Version27Migration(), new Version28Migration(), new Version29Migration(),
                        new Version30Migration(), new Version31Migration()}).migrate(db);
                break;
            case 22:
                new MigrationRunner(new Migration[]{new Version23Migration(), new Version24Migration(),
                        new Version25Migration(), new Version26Migration(), new Version27Migration(),
                        new Version28Migration(), new Version29Migration(), new Version30Migration(),
                        new Version31Migration()}).migrate(db);
                break;
            case 23:
                new MigrationRunner(new Migration[]{new Version24Migration(), new Version25Migration(),
                        new Version26Migration(), new Version27Migration(), new Version28Migration(),
                        new Version29Migration(), new Version30Migration(), new Version31Migration()}).migrate(db);
                break;
            case 24:
                new MigrationRunner(new Migration[]{new Version25Migration(), new Version26Migration(),
                        new Version27Migration(), new Version28Migration(), new Version29Migration(),
                        new Version30Migration(), new Version31Migration()}).migrate(db);
                break;
            case 25:
                new MigrationRunner(new Migration[]{new Version26Migration(), new Version27Migration(),
                        new Version28Migration(), new Version29Migration(), new Version30Migration(),
                        new Version31Migration()}).migrate(db);
                break;
            case 26:
                new MigrationRunner(new Migration[]{new Version27Migration(), new Version28Migration(),
                        new Version29Migration(), new Version30Migration(), new Version31Migration()}).migrate(db);
                break;
            case 27:
                new MigrationRunner(new Migration[]{new Version28Migration(), new Version29Migration(),
                        new Version30Migration(), new Version31Migration()}).migrate(db);
                break;
            case 28:
                new MigrationRunner(new Migration[]{new Version29Migration(), new Version30Migration(),
                        new Version31Migration()}).migrate(db);
                break;
            case 29:
                new MigrationRunner(new Migration[]{new Version30Migration(), new Version31Migration()}).migrate(db);
                break;
            // From 30 only Version31Migration runs, and it is called directly.
            case 30:
                new Version31Migration().migrate(db);
                break;
            // The default is reached for starts of 31 or more, 13, 16, and anything below 12.
            default:
                destructiveFallback(db, oldVersion, newVersion);
                break;
        }
    }

    /**
     * This table brings a schema up to 29. The accepted starts are 12, 14, 15 and 17 through 28.
     * Fifteen steps run from 12. Example: oldVersion 26 runs Version27Migration,
     * Version28Migration and Version29Migration. The list for each start is the matching list in
     * the target-28 table with Version29Migration added at the end.
     */
    private static void migrateToVersion29(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {

            // Like every chain from 12 in this class, this one starts with Version14Migration and
            // jumps from Version16Migration to Version18Migration.
            case 12:
                new MigrationRunner(new Migration[]{new Version14Migration(), new Version15Migration(),
                        new Version16Migration(), new Version18Migration(), new Version19Migration(),
                        new Version20Migration(), new Version21Migration(), new Version22Migration(),
                        new Version23Migration(), new Version24Migration(), new Version25Migration(),
                        new Version26Migration(), new Version27Migration(), new Version28Migration(),
                        new Version29Migration()}).migrate(db);
                break;
            case 14:
                new MigrationRunner(new Migration[]{new Version15Migration(), new Version16Migration(),
                        new Version18Migration(), new Version19Migration(), new Version20Migration(),
                        new Version21Migration(), new Version22Migration(), new Version23Migration(),
                        new Version24Migration(), new Version25Migration(), new Version26Migration(),
                        new Version27Migration(), new Version28Migration(), new Version29Migration()}).migrate(db);
                break;
            case 15:
                new MigrationRunner(new Migration[]{new Version16Migration(), new Version18Migration(),
                        new Version19Migration(), new Version20Migration(), new Version21Migration(),
                        new Version22Migration(), new Version23Migration(), new Version24Migration(),
                        new Version25Migration(), new Version26Migration(), new Version27Migration(),
                        new Version28Migration(), new Version29Migration()}).migrate(db);
                break;
            case 17:
                new MigrationRunner(new Migration[]{new Version18Migration(), new Version19Migration(),
                        new Version20Migration(), new Version21Migration(), new Version22Migration(),
                        new Version23Migration(), new Version24Migration(), new Version25Migration(),
                        new Version26Migration(), new Version27Migration(), new Version28Migration(),
                        new Version29Migration()}).migrate(db);
                break;
            // From 18 there are eleven steps, 19 through 29.
            case 18:
                new MigrationRunner(new Migration[]{new Version19Migration(), new Version20Migration(),
                        new Version21Migration(), new Version22Migration(), new Version23Migration(),
                        new Version24Migration(), new Version25Migration(), new Version26Migration(),
                        new Version27Migration(), new Version28Migration(), new Version29Migration()}).migrate(db);
                break;
            case 19:
                new MigrationRunner(new Migration[]{new Version20Migration(), new Version21Migration(),
                        new Version22Migration(), new Version23Migration(), new Version24Migration(),
                        new Version25Migration(), new Version26Migration(), new Version27Migration(),
                        new Version28Migration(), new Version29Migration()}).migrate(db);
                break;
            case 20:
                new MigrationRunner(new Migration[]{new Version21Migration(), new Version22Migration(),
                        new Version23Migration(), new Version24Migration(), new Version25Migration(),
                        new Version26Migration(), new Version27Migration(), new Version28Migration(),
                        new Version29Migration()}).migrate(db);
                break;
            case 21:
                new MigrationRunner(new Migration[]{new Version22Migration(), new Version23Migration(),
                        new Version24Migration(), new Version25Migration(), new Version26Migration(),
                        new Version27Migration(), new Version28Migration(), new Version29Migration()}).migrate(db);
                break;
            case 22:
                new MigrationRunner(new Migration[]{new Version23Migration(), new Version24Migration(),
                        new Version25Migration(), new Version26Migration(), new Version27Migration(),
                        new Version28Migration(), new Version29Migration()}).migrate(db);
                break;
            case 23:
                new MigrationRunner(new Migration[]{new Version24Migration(), new Version25Migration(),
                        new Version26Migration(), new Version27Migration(), new Version28Migration(),
                        new Version29Migration()}).migrate(db);
                break;
            case 24:
                new MigrationRunner(new Migration[]{new Version25Migration(), new Version26Migration(),
                        new Version27Migration(), new Version28Migration(), new Version29Migration()}).migrate(db);
                break;
            case 25:
                new MigrationRunner(new Migration[]{new Version26Migration(), new Version27Migration(),
                        new Version28Migration(), new Version29Migration()}).migrate(db);
                break;
            case 26:
                new MigrationRunner(new Migration[]{new Version27Migration(), new Version28Migration(),
                        new Version29Migration()}).migrate(db);
                break;
            case 27:
                new MigrationRunner(new Migration[]{new Version28Migration(), new Version29Migration()}).migrate(db);
                break;
            // From 28 one step remains, called without a runner.
            case 28:
                new Version29Migration().migrate(db);
                break;
            // The default also covers an oldVersion of 29 or higher. A start already equal to the
            // target is sent to the fallback, not skipped.
            default:
                destructiveFallback(db, oldVersion, newVersion);
                break;
        }

    }

    /**
     * This table brings a schema up to 30. The accepted starts are 12, 14, 15 and 17 through 29.
     * Sixteen steps run from 12. From a start s of 17 or more, 30 minus s steps run. Example: a
     * start of 21 runs Version22Migration through Version30Migration, nine steps.
     */
    private static void migrateToVersion30(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {

            // The chain from 12 is the target-29 chain with Version30Migration added at the end.
            case 12:
                new MigrationRunner(new Migration[]{new Version14Migration(), new Version15Migration(),
                        new Version16Migration(), new Version18Migration(), new Version19Migration(),
                        new Version20Migration(), new Version21Migration(), new Version22Migration(),
                        new Version23Migration(), new Version24Migration(), new Version25Migration(),
                        new Version26Migration(), new Version27Migration(), new Version28Migration(),
                        new Version29Migration(), new Version30Migration()}).migrate(db);
                break;
            case 14:
                new MigrationRunner(new Migration[]{new Version15Migration(), new Version16Migration(),
                        new Version18Migration(), new Version19Migration(), new Version20Migration(),
                        new Version21Migration(), new Version22Migration(), new Version23Migration(),
                        new Version24Migration(), new Version25Migration(), new Version26Migration(),
                        new Version27Migration(), new Version28Migration(), new Version29Migration(),
                        new Version30Migration()}).migrate(db);
                break;
            case 15:
                new MigrationRunner(new Migration[]{new Version16Migration(), new Version18Migration(),
                        new Version19Migration(), new Version20Migration(), new Version21Migration(),
                        new Version22Migration(), new Version23Migration(), new Version24Migration(),
                        new Version25Migration(), new Version26Migration(), new Version27Migration(),
                        new Version28Migration(), new Version29Migration(), new Version30Migration()}).migrate(db);
                break;
            case 17:
                new MigrationRunner(new Migration[]{new Version18Migration(), new Version19Migration(),
                        new Version20Migration(), new Version21Migration(), new Version22Migration(),
                        new Version23Migration(), new Version24Migration(), new Version25Migration(),
                        new Version26Migration(), new Version27Migration(), new Version28Migration(),
                        new Version29Migration(), new Version30Migration()}).migrate(db);
                break;
            case 18:
                new MigrationRunner(new Migration[]{new Version19Migration(), new Version20Migration(),
                        new Version21Migration(), new Version22Migration(), new Version23Migration(),
                        new Version24Migration(), new Version25Migration(), new Version26Migration(),
                        new Version27Migration(), new Version28Migration(), new Version29Migration(),
                        new Version30Migration()}).migrate(db);
                break;
            case 19:
                new MigrationRunner(new Migration[]{new Version20Migration(), new Version21Migration(),
                        new Version22Migration(), new Version23Migration(), new Version24Migration(),
                        new Version25Migration(), new Version26Migration(), new Version27Migration(),
                        new Version28Migration(), new Version29Migration(), new Version30Migration()}).migrate(db);
                break;
            case 20:
                new MigrationRunner(new Migration[]{new Version21Migration(), new Version22Migration(),
                        new Version23Migration(), new Version24Migration(), new Version25Migration(),
                        new Version26Migration(), new Version27Migration(), new Version28Migration(),
                        new Version29Migration(), new Version30Migration()}).migrate(db);
                break;
            // From 21 the steps are 22 through 30, which matches the nine-step example in the
            // method header.
            case 21:
                new MigrationRunner(new Migration[]{new Version22Migration(), new Version23Migration(),
                        new Version24Migration(), new Version25Migration(), new Version26Migration(),
                        new Version27Migration(), new Version28Migration(), new Version29Migration(),
                        new Version30Migration()}).migrate(db);
                break;
            case 22:
                new MigrationRunner(new Migration[]{new Version23Migration(), new Version24Migration(),
                        new Version25Migration(), new Version26Migration(), new Version27Migration(),
                        new Version28Migration(), new Version29Migration(), new Version30Migration()}).migrate(db);
                break;
            case 23:
                new MigrationRunner(new Migration[]{new Version24Migration(), new Version25Migration(),
                        new Version26Migration(), new Version27Migration(), new Version28Migration(),
                        new Version29Migration(), new Version30Migration()}).migrate(db);
                break;
            case 24:
                new MigrationRunner(new Migration[]{new Version25Migration(), new Version26Migration(),
                        new Version27Migration(), new Version28Migration(), new Version29Migration(),
                        new Version30Migration()}).migrate(db);
                break;
            case 25:
                new MigrationRunner(new Migration[]{new Version26Migration(), new Version27Migration(),
                        new Version28Migration(), new Version29Migration(), new Version30Migration()}).migrate(db);
                break;
            case 26:
                new MigrationRunner(new Migration[]{new Version27Migration(), new Version28Migration(),
                        new Version29Migration(), new Version30Migration()}).migrate(db);
                break;
            case 27:
                new MigrationRunner(new Migration[]{new Version28Migration(), new Version29Migration(),
                        new Version30Migration()}).migrate(db);
                break;
            case 28:
                new MigrationRunner(new Migration[]{new Version29Migration(), new Version30Migration()}).migrate(db);
                break;
            // From 29 the single Version30Migration runs directly.
            case 29:
                new Version30Migration().migrate(db);
                break;
            // Starts that are not listed go to the fallback. These include 30 itself, 13, 16 and
            // anything below 12.
            default:
                destructiveFallback(db, oldVersion, newVersion);
                break;
        }
    }

    /**
     * This is the largest table, with target 35 and accepted starts 12, 14, 15 and 17 through 34.
     * It is also the base that every recursive method from 36 upward reaches: migrateToVersion36
     * passes starts 12 to 34 here before adding its own step, and each higher method reaches
     * migrateToVersion36 through the chain below it. From 12 this method runs twenty-one steps.
     */
    private static void migrateToVersion35(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {

            // The twenty-one steps are three for versions 14 to 16 and eighteen for versions 18 to
            // 35.
            case 12:
                new MigrationRunner(new Migration[]{new Version14Migration(), new Version15Migration(),
                        new Version16Migration(), new Version18Migration(), new Version19Migration(),
                        new Version20Migration(), new Version21Migration(), new Version22Migration(),
                        new Version23Migration(), new Version24Migration(), new Version25Migration(),
                        new Version26Migration(), new Version27Migration(), new Version28Migration(),
                        new Version29Migration(), new Version30Migration(), new Version31Migration(),
                        new Version32Migration(), new Version33Migration(), new Version34Migration(),
                        new Version35Migration()}).migrate(db);
                break;
            case 14:
                new MigrationRunner(new Migration[]{new Version15Migration(), new Version16Migration(),
                        new Version18Migration(), new Version19Migration(), new Version20Migration(),
                        new Version21Migration(), new Version22Migration(), new Version23Migration(),
                        new Version24Migration(), new Version25Migration(), new Version26Migration(),
                        new Version27Migration(), new Version28Migration(), new Version29Migration(),
                        new Version30Migration(), new Version31Migration(), new Version32Migration(),
                        new Version33Migration(), new Version34Migration(), new Version35Migration()}).migrate(db);
                break;
            case 15:
                new MigrationRunner(new Migration[]{new Version16Migration(), new Version18Migration(),
                        new Version19Migration(), new Version20Migration(), new Version21Migration(),
                        new Version22Migration(), new Version23Migration(), new Version24Migration(),
                        new Version25Migration(), new Version26Migration(), new Version27Migration(),
                        new Version28Migration(), new Version29Migration(), new Version30Migration(),
                        new Version31Migration(), new Version32Migration(), new Version33Migration(),
                        new Version34Migration(), new Version35Migration()}).migrate(db);
                break;
            case 17:
                // From 17 there are eighteen steps, 18 through 35.
                new MigrationRunner(new Migration[]{new Version18Migration(), new Version19Migration(),
                        new Version20Migration(), new Version21Migration(), new Version22Migration(),
                        new Version23Migration(), new Version24Migration(), new Version25Migration(),
                        new Version26Migration(), new Version27Migration(), new Version28Migration(),
                        new Version29Migration(), new Version30Migration(), new Version31Migration(),
                        new Version32Migration(), new Version33Migration(), new Version34Migration(),
                        new Version35Migration()}).migrate(db);
                break;
            case 18:
                new MigrationRunner(new Migration[]{new Version19Migration(), new Version20Migration(),
                        new Version21Migration(), new Version22Migration(), new Version23Migration(),
                        new Version24Migration(), new Version25Migration(), new Version26Migration(),
                        new Version27Migration(), new Version28Migration(), new Version29Migration(),
                        new Version30Migration(), new Version31Migration(), new Version32Migration(),
                        new Version33Migration(), new Version34Migration(), new Version35Migration()}).migrate(db);
                break;
            case 19:
                new MigrationRunner(new Migration[]{new Version20Migration(), new Version21Migration(),
                        new Version22Migration(), new Version23Migration(), new Version24Migration(),
                        new Version25Migration(), new Version26Migration(), new Version27Migration(),
                        new Version28Migration(), new Version29Migration(), new Version30Migration(),
                        new Version31Migration(), new Version32Migration(), new Version33Migration(),
                        new Version34Migration(), new Version35Migration()}).migrate(db);
                break;
            case 20:
                new MigrationRunner(new Migration[]{new Version21Migration(), new Version22Migration(),
                        new Version23Migration(), new Version24Migration(), new Version25Migration(),
                        new Version26Migration(), new Version27Migration(), new Version28Migration(),
                        new Version29Migration(), new Version30Migration(), new Version31Migration(),
                        new Version32Migration(), new Version33Migration(), new Version34Migration(),
                        new Version35Migration()}).migrate(db);
                break;
            case 21:
                new MigrationRunner(new Migration[]{new Version22Migration(), new Version23Migration(),
                        new Version24Migration(), new Version25Migration(), new Version26Migration(),
                        new Version27Migration(), new Version28Migration(), new Version29Migration(),
                        new Version30Migration(), new Version31Migration(), new Version32Migration(),
                        new Version33Migration(), new Version34Migration(), new Version35Migration()}).migrate(db);
                break;
            case 22:
                new MigrationRunner(new Migration[]{new Version23Migration(), new Version24Migration(),
                        new Version25Migration(), new Version26Migration(), new Version27Migration(),
                        new Version28Migration(), new Version29Migration(), new Version30Migration(),
                        new Version31Migration(), new Version32Migration(), new Version33Migration(),
                        new Version34Migration(), new Version35Migration()}).migrate(db);
                break;
            // From 23 there are twelve steps, 24 through 35.
            case 23:
                new MigrationRunner(new Migration[]{new Version24Migration(), new Version25Migration(),
                        new Version26Migration(), new Version27Migration(), new Version28Migration(),
                        new Version29Migration(), new Version30Migration(), new Version31Migration(),
                        new Version32Migration(), new Version33Migration(), new Version34Migration(),
                        new Version35Migration()}).migrate(db);
                break;
            case 24:
                new MigrationRunner(new Migration[]{new Version25Migration(), new Version26Migration(),
                        new Version27Migration(), new Version28Migration(), new Version29Migration(),
                        new Version30Migration(), new Version31Migration(), new Version32Migration(),
                        new Version33Migration(), new Version34Migration(), new Version35Migration()}).migrate(db);
                break;
            case 25:
                new MigrationRunner(new Migration[]{new Version26Migration(), new Version27Migration(),
                        new Version28Migration(), new Version29Migration(), new Version30Migration(),
                        new Version31Migration(), new Version32Migration(), new Version33Migration(),
                        new Version34Migration(), new Version35Migration()}).migrate(db);
                break;
            case 26:
                new MigrationRunner(new Migration[]{new Version27Migration(), new Version28Migration(),
                        new Version29Migration(), new Version30Migration(), new Version31Migration(),
                        new Version32Migration(), new Version33Migration(), new Version34Migration(),
                        new Version35Migration()}).migrate(db);
                break;
            case 27:
                new MigrationRunner(new Migration[]{new Version28Migration(), new Version29Migration(),
                        new Version30Migration(), new Version31Migration(), new Version32Migration(),
                        new Version33Migration(), new Version34Migration(), new Version35Migration()}).migrate(db);
                break;
            case 28:
                new MigrationRunner(new Migration[]{new Version29Migration(), new Version30Migration(),
                        new Version31Migration(), new Version32Migration(), new Version33Migration(),
                        new Version34Migration(), new Version35Migration()}).migrate(db);
                break;
            case 29:
                new MigrationRunner(new Migration[]{new Version30Migration(), new Version31Migration(),
                        new Version32Migration(), new Version33Migration(), new Version34Migration(),
                        new Version35Migration()}).migrate(db);
                break;
            // From 30 the steps are 31 through 35, five in all.
            case 30:
                new MigrationRunner(new Migration[]{new Version31Migration(), new Version32Migration(),
                        new Version33Migration(), new Version34Migration(), new Version35Migration()}).migrate(db);
                break;
            case 31:
                new MigrationRunner(new Migration[]{new Version32Migration(), new Version33Migration(),
                        new Version34Migration(), new Version35Migration()}).migrate(db);
                break;
            case 32:
                new MigrationRunner(new Migration[]{new Version33Migration(), new Version34Migration(),
                        new Version35Migration()}).migrate(db);
                break;
            case 33:
                new MigrationRunner(new Migration[]{new Version34Migration(), new Version35Migration()}).migrate(db);
                break;
            // Unlike the one-step cases in the other tables, the start of 34 wraps its single step
            // in a one-element MigrationRunner.
            case 34:
                new MigrationRunner(new Migration[]{new Version35Migration()}).migrate(db);
                break;
            // Starts that are not listed go to the fallback, such as 13, 16, 35, or anything below
            // 12.
            default:
                destructiveFallback(db, oldVersion, newVersion);
                break;
        }
    }

    /**
     * This table brings a schema up to 27. The accepted starts are 12, 14, 15 and 17 through 26.
     * Thirteen steps run from 12. Example: oldVersion 23 runs Version24Migration,
     * Version25Migration, Version26Migration and Version27Migration. The lists are the target-26
     * lists with Version27Migration added at the end.
     */
    private static void migrateToVersion27(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {

            // This has the same prefix as every other chain from 12: 14, 15 and 16, then 18
            // onward.
            case 12:
                new MigrationRunner(new Migration[]{new Version14Migration(), new Version15Migration(),
                        new Version16Migration(), new Version18Migration(), new Version19Migration(),
                        new Version20Migration(), new Version21Migration(), new Version22Migration(),
                        new Version23Migration(), new Version24Migration(), new Version25Migration(),
                        new Version26Migration(), new Version27Migration()}).migrate(db);
                break;
            case 14:
                new MigrationRunner(new Migration[]{new Version15Migration(), new Version16Migration(),
                        new Version18Migration(), new Version19Migration(), new Version20Migration(),
                        new Version21Migration(), new Version22Migration(), new Version23Migration(),
                        new Version24Migration(), new Version25Migration(), new Version26Migration(),
                        new Version27Migration()}).migrate(db);
                break;
            case 15:
                new MigrationRunner(new Migration[]{new Version16Migration(), new Version18Migration(),
                        new Version19Migration(), new Version20Migration(), new Version21Migration(),
                        new Version22Migration(), new Version23Migration(), new Version24Migration(),
                        new Version25Migration(), new Version26Migration(), new Version27Migration()}).migrate(db);
                break;
            // From 17 there are ten steps, 18 through 27.
            case 17:
                new MigrationRunner(new Migration[]{new Version18Migration(), new Version19Migration(),
                        new Version20Migration(), new Version21Migration(), new Version22Migration(),
                        new Version23Migration(), new Version24Migration(), new Version25Migration(),
                        new Version26Migration(), new Version27Migration()}).migrate(db);
                break;
            case 18:
                new MigrationRunner(new Migration[]{new Version19Migration(), new Version20Migration(),
                        new Version21Migration(), new Version22Migration(), new Version23Migration(),
                        new Version24Migration(), new Version25Migration(), new Version26Migration(),
                        new Version27Migration()}).migrate(db);
                break;
            case 19:
                new MigrationRunner(new Migration[]{new Version20Migration(), new Version21Migration(),
                        new Version22Migration(), new Version23Migration(), new Version24Migration(),
                        new Version25Migration(), new Version26Migration(), new Version27Migration()}).migrate(db);
                break;
            case 20:
                new MigrationRunner(new Migration[]{new Version21Migration(), new Version22Migration(),
                        new Version23Migration(), new Version24Migration(), new Version25Migration(),
                        new Version26Migration(), new Version27Migration()}).migrate(db);
                break;
            case 21:
                new MigrationRunner(new Migration[]{new Version22Migration(), new Version23Migration(),
                        new Version24Migration(), new Version25Migration(), new Version26Migration(),
                        new Version27Migration()}).migrate(db);
                break;
            case 22:
                new MigrationRunner(new Migration[]{new Version23Migration(), new Version24Migration(),
                        new Version25Migration(), new Version26Migration(), new Version27Migration()}).migrate(db);
                break;
            case 23:
                new MigrationRunner(new Migration[]{new Version24Migration(), new Version25Migration(),
                        new Version26Migration(), new Version27Migration()}).migrate(db);
                break;
            case 24:
                new MigrationRunner(new Migration[]{new Version25Migration(), new Version26Migration(),
                        new Version27Migration()}).migrate(db);
                break;
            case 25:
                new MigrationRunner(new Migration[]{new Version26Migration(), new Version27Migration()}).migrate(db);
                break;
            // From 26 only Version27Migration runs.
            case 26:
                new Version27Migration().migrate(db);
                break;
            // The default is reached for 27 and above, 13, 16 and starts below 12.
            default:
                destructiveFallback(db, oldVersion, newVersion);
                break;
        }
    }

    /**
     * This is the shared end point for every version pair that no branch accepts and for failures
     * caught in migrate. It logs, at info level, which pair was not migrated and then runs
     * DestructiveMigration on the same db. It catches nothing, so an exception thrown inside
     * DestructiveMigration reaches whoever called this method.
     */
    private static void destructiveFallback(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The message names both versions. For example, oldVersion 13 and newVersion 30 produce
        // text that reads v13 to v30 before the fallback notice.
        SdkLogger.info("IBG-Core", "Did not migrate from v"
                + oldVersion + " to v" + newVersion + ". Falling back to destructive migration");
        // A new DestructiveMigration is created for each call, and no instance is kept between
        // calls.
        new DestructiveMigration().migrate(db);
    }

    /**
     * Target 40 is built recursively. Starts 12 to 38 first go through migrateToVersion39, which
     * leaves the schema at 39, and then Version40Migration runs. A start of 39 needs only that
     * last step. Example: from 37, migrateToVersion39 calls migrateToVersion38, whose equality
     * branch runs Version38Migration. Version39Migration and then Version40Migration follow as the
     * calls return.
     */
    private static void migrateToVersion40(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The upper bound is two below the target so that 39 takes the branch below. If 39 were
        // passed into migrateToVersion39, it would fall outside that method's range of 12 to 37,
        // fail its equality test for 38, and reach its fallback.
        if(oldVersion >= 12 && oldVersion <= 38) {
            migrateToVersion39(db, oldVersion, newVersion);
            new Version40Migration().migrate(db);
        } else if (oldVersion == 39) {
            // The database is already at 39, so one step remains.
            new Version40Migration().migrate(db);
        } else{
            // Starts below 12 and starts of 40 or above go to the fallback.
            destructiveFallback(db, oldVersion, newVersion);
        }
    }

    /**
     * This is the public entry point. After the early return it chooses one target method by
     * newVersion and leaves every decision about oldVersion to that method. Targets with no case
     * here go to the destructive fallback: 17, anything below 14, and anything above 52.
     */
    public static void migrate(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Nothing to migrate while both versions stay at or below 17
        if (oldVersion < 17 && newVersion <= 17)
            return;

        // Everything from the debug log to the chosen migration runs inside this try, so a step
        // that throws an Exception does not reach the caller. Throwables that are not Exceptions,
        // such as Errors, are not caught.
        try {
            // This is logged at debug level before any step runs, so the log records the attempted
            // pair even when a step then fails.
            SdkLogger.debug("IBG-Core", "Migrating database from v" + oldVersion + " to v" + newVersion);

            // Each case maps one target to its own method. There is no case for 17, so a target of
            // 17 that gets past the early return, with oldVersion 17 or more, goes to the default.
            switch (newVersion) {
                // The target-14 method accepts only a start of 12 and sends every other start to
                // the fallback.
                case 14:
                    migrateToVersion14(db, oldVersion, newVersion);
                    break;
                // The target-15 method accepts starts of 12 and 14.
                case 15:
                    migrateToVersion15(db, oldVersion, newVersion);
                    break;
                case 16:
                    migrateToVersion16(db, oldVersion, newVersion);
                    break;
                // The target-18 method accepts starts of 12, 14, 15 and 17.
                case 18:
                    migrateToVersion18(db, oldVersion, newVersion);
                    break;
                // From 19 through 35 the target methods are explicit switch tables. The table for
                // 35 is also where the recursive targets above it end.
                case 19:
                    migrateToVersion19(db, oldVersion, newVersion);
                    break;
                case 20:
                    migrateToVersion20(db, oldVersion, newVersion);
                    break;
                case 21:
                    migrateToVersion21(db, oldVersion, newVersion);
                    break;
                case 22:
                    migrateToVersion22(db, oldVersion, newVersion);
                    break;
                case 23:
                    migrateToVersion23(db, oldVersion, newVersion);
                    break;
                case 24:
                    migrateToVersion24(db, oldVersion, newVersion);
                    break;
                case 25:
                    migrateToVersion25(db, oldVersion, newVersion);
                    break;
                case 26:
                    migrateToVersion26(db, oldVersion, newVersion);
                    break;
                case 27:
                    migrateToVersion27(db, oldVersion, newVersion);
                    break;
                case 28:
                    migrateToVersion28(db, oldVersion, newVersion);
                    break;
                case 29:
                    migrateToVersion29(db, oldVersion, newVersion);
                    break;
                case 30:
                    migrateToVersion30(db, oldVersion, newVersion);
                    break;
                case 31:
                    migrateToVersion31(db, oldVersion, newVersion);
                    break;
                case 32:
                    migrateToVersion32(db, oldVersion, newVersion);
                    break;
                case 33:
                    migrateToVersion33(db, oldVersion, newVersion);
                    break;
                case 34:
                    migrateToVersion34(db, oldVersion, newVersion);
                    break;
                case 35:
                    migrateToVersion35(db, oldVersion, newVersion);
                    break;
                // From 36 onward, each target method first brings the schema to the previous
                // version through the method one case up. A new target therefore needs a method in
                // the same form and a case here.
                case 36:
                    migrateToVersion36(db, oldVersion, newVersion);
                    break;
                case 37:
                    migrateToVersion37(db, oldVersion, newVersion);
                    break;
                case 38:
                    migrateToVersion38(db, oldVersion, newVersion);
                    break;
                case 39:
                    migrateToVersion39(db, oldVersion, newVersion);
                    break;
                // Target 40's method descends through 39, 38, 37 and 36 to the table in
                // migrateToVersion35 for starts up to 34.
                case 40:
                    migrateToVersion40(db, oldVersion, newVersion);
                    break;
                case 41:
                    migrateToVersion41(db, oldVersion, newVersion);
                    break;
                case 42:
                    migrateToVersion42(db, oldVersion, newVersion);
                    break;
                case 43:
                    migrateToVersion43(db, oldVersion, newVersion);
                    break;
                case 44:
                    migrateToVersion44(db, oldVersion, newVersion);
                    break;
                case 45:
                    migrateToVersion45(db, oldVersion, newVersion);
                    break;
                case 46:
                    migrateToVersion46(db, oldVersion, newVersion);
                    break;
                case 47:
                    migrateToVersion47(db, oldVersion, newVersion);
                    break;
                case 48:
                    migrateToVersion48(db, oldVersion, newVersion);
                    break;
                case 49:
                    migrateToVersion49(db, oldVersion, newVersion);
                    break;
                case 50:
                    migrateToVersion50(db, oldVersion, newVersion);
                    break;
                case 51:
                    migrateToVersion51(db, oldVersion, newVersion);
                    break;
                // This is the highest target accepted. From 12, the recursion passes through
                // seventeen methods (52 down to 36) into the table for 35 before the first step
                // runs, and it applies thirty-eight steps in total: twenty-one from the table and
                // one for each of 36 through 52.
                case 52:
                    migrateToVersion52(db, oldVersion, newVersion);
                    break;
                // Any other target goes to the fallback, for example 53 and above, or 17 when
                // oldVersion is 17 or more.
                default:
                    destructiveFallback(db, oldVersion, newVersion);
                    break;
            }
        }
        catch(java.lang.Exception exception){
            // The exception's simple class name is logged as the message, and the exception itself
            // is passed along with it.
            SdkLogger.error("IBG-Core", exception.getClass().getSimpleName(), exception);
            // The exception is also reported through ErrorReporter, with text that names both the
            // old and the new version.
            ErrorReporter.report(exception, "Error while running database migration from version: " + oldVersion + " to version: " + newVersion);
            // This call sits outside the try, so if the fallback throws here, that exception
            // propagates out of migrate to the caller.
            destructiveFallback(db, oldVersion, newVersion);
        }
    }

    /**
     * This table brings a schema up to 26. The accepted starts are 12, 14, 15 and 17 through 25.
     * Twelve steps run from 12. Example: oldVersion 22 runs Version23Migration,
     * Version24Migration, Version25Migration and Version26Migration. From a start s of 17 or more,
     * 26 minus s steps run.
     */
    private static void migrateToVersion26(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {

            // The chain from 12 is the target-25 chain with Version26Migration added at the end.
            case 12:
                new MigrationRunner(new Migration[]{new Version14Migration(), new Version15Migration(),
                        new Version16Migration(), new Version18Migration(), new Version19Migration(),
                        new Version20Migration(), new Version21Migration(), new Version22Migration(),
                        new Version23Migration(), new Version24Migration(), new Version25Migration(),
                        new Version26Migration()}).migrate(db);
                break;
            case 14:
                new MigrationRunner(new Migration[]{new Version15Migration(), new Version16Migration(),
                        new Version18Migration(), new Version19Migration(), new Version20Migration(),
                        new Version21Migration(), new Version22Migration(), new Version23Migration(),
                        new Version24Migration(), new Version25Migration(), new Version26Migration()}).migrate(db);
                break;
            case 15:
                new MigrationRunner(new Migration[]{new Version16Migration(), new Version18Migration(),
                        new Version19Migration(), new Version20Migration(), new Version21Migration(),
                        new Version22Migration(), new Version23Migration(), new Version24Migration(),
                        new Version25Migration(), new Version26Migration()}).migrate(db);
                break;
            // From 17 there are nine steps, 18 through 26.
            case 17:
                new MigrationRunner(new Migration[]{new Version18Migration(), new Version19Migration(),
                        new Version20Migration(), new Version21Migration(), new Version22Migration(),
                        new Version23Migration(), new Version24Migration(), new Version25Migration(),
                        new Version26Migration()}).migrate(db);
                break;
            case 18:
                new MigrationRunner(new Migration[]{new Version19Migration(), new Version20Migration(),
                        new Version21Migration(), new Version22Migration(), new Version23Migration(),
                        new Version24Migration(), new Version25Migration(), new Version26Migration()}).migrate(db);
                break;
            case 19:
                new MigrationRunner(new Migration[]{new Version20Migration(), new Version21Migration(),
                        new Version22Migration(), new Version23Migration(), new Version24Migration(),
                        new Version25Migration(), new Version26Migration()}).migrate(db);
                break;
            case 20:
                new MigrationRunner(new Migration[]{new Version21Migration(), new Version22Migration(),
                        new Version23Migration(), new Version24Migration(), new Version25Migration(),
                        new Version26Migration()}).migrate(db);
                break;
            case 21:
                new MigrationRunner(new Migration[]{new Version22Migration(), new Version23Migration(),
                        new Version24Migration(), new Version25Migration(), new Version26Migration()}).migrate(db);
                break;
            case 22:
                new MigrationRunner(new Migration[]{new Version23Migration(), new Version24Migration(),
                        new Version25Migration(), new Version26Migration()}).migrate(db);
                break;
            case 23:
                new MigrationRunner(new Migration[]{new Version24Migration(), new Version25Migration(),
                        new Version26Migration()}).migrate(db);
                break;
            case 24:
                new MigrationRunner(new Migration[]{new Version25Migration(), new Version26Migration()}).migrate(db);
                break;
            // From 25 only Version26Migration runs.
            case 25:
                new Version26Migration().migrate(db);
                break;
            // The default is reached for 26 and above, 13, 16 and anything below 12.
            default:
                destructiveFallback(db, oldVersion, newVersion);
                break;
        }
    }

    /**
     * This is the smallest target. Only a start of 12 is accepted, and it runs Version14Migration
     * alone. Every other start, including 13, goes to the fallback.
     */
    private static void migrateToVersion14(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion == 12) {
            new Version14Migration().migrate(db);
        } else {
            destructiveFallback(db, oldVersion, newVersion);
        }
    }

    /**
     * Two starts are accepted. From 12, Version14Migration runs and then Version15Migration. From
     * 14, only Version15Migration runs. Any other start falls back.
     */
    private static void migrateToVersion15(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion == 12) {
            // Two steps go to the runner in ascending order, the same pattern the longer chains
            // follow.
            new MigrationRunner(new Migration[]{new Version14Migration(), new Version15Migration()}).migrate(db);
        } else if (oldVersion == 14) {
            new Version15Migration().migrate(db);
        } else {
            destructiveFallback(db, oldVersion, newVersion);
        }
    }

    /**
     * Three starts are accepted, with chains of three, two and one step. Example: from 14,
     * Version15Migration and Version16Migration run.
     */
    private static void migrateToVersion16(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion == 12) {
            new MigrationRunner(new Migration[]{new Version14Migration(), new Version15Migration(),
                    new Version16Migration()}).migrate(db);
        } else if (oldVersion == 14) {
            new MigrationRunner(new Migration[]{new Version15Migration(), new Version16Migration()}).migrate(db);
        } else if (oldVersion == 15) {
            new Version16Migration().migrate(db);
        } else {
            destructiveFallback(db, oldVersion, newVersion);
        }
    }

    /**
     * Starts 12, 14, 15 and 17 are accepted. The test for 17 comes before those for 14 and 15, but
     * each test is an exact match, so that order does not change which branch runs. No step in
     * this class targets 17, so a start of 16 is not accepted and falls back.
     */
    private static void migrateToVersion18(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion == 12) {
            // From 12 there are four steps, 14, 15, 16 and 18, with the chain passing over 17.
            new MigrationRunner(new Migration[]{new Version14Migration(), new Version15Migration(),
                    new Version16Migration(), new Version18Migration()}).migrate(db);
        } else if (oldVersion == 17) {
            // Moving from 17 to 18 takes a single step, run directly.
            new Version18Migration().migrate(db);
        } else if (oldVersion == 14) {
            // From 14 there are three steps, 15, 16 and 18.
            new MigrationRunner(new Migration[]{new Version15Migration(), new Version16Migration(),
                    new Version18Migration()}).migrate(db);
        } else if (oldVersion == 15) {
            new MigrationRunner(new Migration[]{new Version16Migration(), new Version18Migration()}).migrate(db);
        } else {
            destructiveFallback(db, oldVersion, newVersion);
        }
    }

    /**
     * This is the first target handled with a switch. The accepted starts are 12, 14, 15, 17 and
     * 18. Example: from 15, Version16Migration, Version18Migration and Version19Migration run. Any
     * start without a case, including 16 and 19, falls back.
     */
    private static void migrateToVersion19(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {

            case 12:
                new MigrationRunner(new Migration[]{new Version14Migration(), new Version15Migration(),
                        new Version16Migration(), new Version18Migration(), new Version19Migration()}).migrate(db);
                break;
            case 14:
                new MigrationRunner(new Migration[]{new Version15Migration(), new Version16Migration(),
                        new Version18Migration(), new Version19Migration()}).migrate(db);
                break;
            case 15:
                new MigrationRunner(new Migration[]{new Version16Migration(), new Version18Migration(),
                        new Version19Migration()}).migrate(db);
                break;
            // From 17 there are two steps, 18 and 19.
            case 17:
                new MigrationRunner(new Migration[]{new Version18Migration(), new Version19Migration()}).migrate(db);
                break;
            case 18:
                new Version19Migration().migrate(db);
                break;
            default:
                destructiveFallback(db, oldVersion, newVersion);
                break;
        }
    }

    /**
     * This table brings a schema up to 21. The accepted starts are 12, 14, 15 and 17 through 20.
     * Seven steps run from 12. Example: a start of 18 runs Version19Migration, Version20Migration
     * and Version21Migration.
     */
    private static void migrateToVersion21(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {

            case 12:
                new MigrationRunner(new Migration[]{new Version14Migration(), new Version15Migration(),
                        new Version16Migration(), new Version18Migration(), new Version19Migration(),
                        new Version20Migration(), new Version21Migration()}).migrate(db);
                break;
            case 14:
                new MigrationRunner(new Migration[]{new Version15Migration(), new Version16Migration(),
                        new Version18Migration(), new Version19Migration(), new Version20Migration(),
                        new Version21Migration()}).migrate(db);
                break;
            case 15:
                new MigrationRunner(new Migration[]{new Version16Migration(), new Version18Migration(),
                        new Version19Migration(), new Version20Migration(), new Version21Migration()}).migrate(db);
                break;
            case 17:
                new MigrationRunner(new Migration[]{new Version18Migration(), new Version19Migration(),
                        new Version20Migration(), new Version21Migration()}).migrate(db);
                break;
            case 18:
                new MigrationRunner(new Migration[]{new Version19Migration(), new Version20Migration(),
                        new Version21Migration()}).migrate(db);
                break;
            case 19:
                new MigrationRunner(new Migration[]{new Version20Migration(), new Version21Migration()}).migrate(db);
                break;
            // From 20 only Version21Migration remains.
            case 20:
                new Version21Migration().migrate(db);
                break;
            default:
                destructiveFallback(db, oldVersion, newVersion);
                break;
        }
    }

    /**
     * This table brings a schema up to 22. The accepted starts are 12, 14, 15 and 17 through 21.
     * Eight steps run from 12. Example: a start of 20 runs Version21Migration and
     * Version22Migration.
     */
    private static void migrateToVersion22(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {

            case 12:
                new MigrationRunner(new Migration[]{new Version14Migration(), new Version15Migration(),
                        new Version16Migration(), new Version18Migration(), new Version19Migration(),
                        new Version20Migration(), new Version21Migration(), new Version22Migration()}).migrate(db);
                break;
            case 14:
                new MigrationRunner(new Migration[]{new Version15Migration(), new Version16Migration(),
                        new Version18Migration(), new Version19Migration(), new Version20Migration(),
                        new Version21Migration(), new Version22Migration()}).migrate(db);
                break;
            case 15:
                new MigrationRunner(new Migration[]{new Version16Migration(), new Version18Migration(),
                        new Version19Migration(), new Version20Migration(), new Version21Migration(),
                        new Version22Migration()}).migrate(db);
                break;
            case 17:
                new MigrationRunner(new Migration[]{new Version18Migration(), new Version19Migration(),
                        new Version20Migration(), new Version21Migration(), new Version22Migration()}).migrate(db);
                break;
            case 18:
                new MigrationRunner(new Migration[]{new Version19Migration(), new Version20Migration(),
                        new Version21Migration(), new Version22Migration()}).migrate(db);
                break;
            case 19:
                new MigrationRunner(new Migration[]{new Version20Migration(), new Version21Migration(),
                        new Version22Migration()}).migrate(db);
                break;
            case 20:
                new MigrationRunner(new Migration[]{new Version21Migration(), new Version22Migration()}).migrate(db);
                break;
            case 21:
                new Version22Migration().migrate(db);
                break;
            default:
                destructiveFallback(db, oldVersion, newVersion);
                break;
        }
    }

    /**
     * This table brings a schema up to 24. The accepted starts are 12, 14, 15 and 17 through 23.
     * Ten steps run from 12. Example: a start of 21 runs Version22Migration, Version23Migration
     * and Version24Migration. Starts of 24 or more fall back.
     */
    private static void migrateToVersion24(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {

            case 12:
                new MigrationRunner(new Migration[]{new Version14Migration(), new Version15Migration(),
                        new Version16Migration(), new Version18Migration(), new Version19Migration(),
                        new Version20Migration(), new Version21Migration(), new Version22Migration(),
                        new Version23Migration(), new Version24Migration()}).migrate(db);
                break;
            case 14:
                new MigrationRunner(new Migration[]{new Version15Migration(), new Version16Migration(),
                        new Version18Migration(), new Version19Migration(), new Version20Migration(),
                        new Version21Migration(), new Version22Migration(), new Version23Migration(),
                        new Version24Migration()}).migrate(db);
                break;
            case 15:
                new MigrationRunner(new Migration[]{new Version16Migration(), new Version18Migration(),
                        new Version19Migration(), new Version20Migration(), new Version21Migration(),
                        new Version22Migration(), new Version23Migration(), new Version24Migration()}).migrate(db);
                break;
            case 17:
                new MigrationRunner(new Migration[]{new Version18Migration(), new Version19Migration(),
                        new Version20Migration(), new Version21Migration(), new Version22Migration(),
                        new Version23Migration(), new Version24Migration()}).migrate(db);
                break;
            case 18:
                new MigrationRunner(new Migration[]{new Version19Migration(), new Version20Migration(),
                        new Version21Migration(), new Version22Migration(), new Version23Migration(),
                        new Version24Migration()}).migrate(db);
                break;
            case 19:
                new MigrationRunner(new Migration[]{new Version20Migration(), new Version21Migration(),
                        new Version22Migration(), new Version23Migration(), new Version24Migration()}).migrate(db);
                break;
            case 20:
                new MigrationRunner(new Migration[]{new Version21Migration(), new Version22Migration(),
                        new Version23Migration(), new Version24Migration()}).migrate(db);
                break;
            case 21:
                new MigrationRunner(new Migration[]{new Version22Migration(), new Version23Migration(),
                        new Version24Migration()}).migrate(db);
                break;
            case 22:
                new MigrationRunner(new Migration[]{new Version23Migration(), new Version24Migration()}).migrate(db);
                break;
            case 23:
                new Version24Migration().migrate(db);
                break;
            default:
                destructiveFallback(db, oldVersion, newVersion);
                break;
        }
    }

    /**
     * This table brings a schema up to 25. The accepted starts are 12, 14, 15 and 17 through 24.
     * Eleven steps run from 12. Example: a start of 23 runs Version24Migration and
     * Version25Migration.
     */
    private static void migrateToVersion25(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {

            case 12:
                new MigrationRunner(new Migration[]{new Version14Migration(), new Version15Migration(),
                        new Version16Migration(), new Version18Migration(), new Version19Migration(),
                        new Version20Migration(), new Version21Migration(), new Version22Migration(),
                        new Version23Migration(), new Version24Migration(), new Version25Migration()}).migrate(db);
                break;
            case 14:
                new MigrationRunner(new Migration[]{new Version15Migration(), new Version16Migration(),
                        new Version18Migration(), new Version19Migration(), new Version20Migration(),
                        new Version21Migration(), new Version22Migration(), new Version23Migration(),
                        new Version24Migration(), new Version25Migration()}).migrate(db);
                break;
            case 15:
                new MigrationRunner(new Migration[]{new Version16Migration(), new Version18Migration(),
                        new Version19Migration(), new Version20Migration(), new Version21Migration(),
                        new Version22Migration(), new Version23Migration(), new Version24Migration(),
                        new Version25Migration()}).migrate(db);
                break;
            case 17:
                new MigrationRunner(new Migration[]{new Version18Migration(), new Version19Migration(),
                        new Version20Migration(), new Version21Migration(), new Version22Migration(),
                        new Version23Migration(), new Version24Migration(), new Version25Migration()}).migrate(db);
                break;
            case 18:
                new MigrationRunner(new Migration[]{new Version19Migration(), new Version20Migration(),
                        new Version21Migration(), new Version22Migration(), new Version23Migration(),
                        new Version24Migration(), new Version25Migration()}).migrate(db);
                break;
            case 19:
                new MigrationRunner(new Migration[]{new Version20Migration(), new Version21Migration(),
                        new Version22Migration(), new Version23Migration(), new Version24Migration(),
                        new Version25Migration()}).migrate(db);
                break;
            case 20:
                new MigrationRunner(new Migration[]{new Version21Migration(), new Version22Migration(),
                        new Version23Migration(), new Version24Migration(), new Version25Migration()}).migrate(db);
                break;
            case 21:
                new MigrationRunner(new Migration[]{new Version22Migration(), new Version23Migration(),
                        new Version24Migration(), new Version25Migration()}).migrate(db);
                break;
            case 22:
                new MigrationRunner(new Migration[]{new Version23Migration(), new Version24Migration(),
                        new Version25Migration()}).migrate(db);
                break;
            case 23:
                new MigrationRunner(new Migration[]{new Version24Migration(), new Version25Migration()}).migrate(db);
                break;
            case 24:
                new Version25Migration().migrate(db);
                break;
            default:
                destructiveFallback(db, oldVersion, newVersion);
                break;
        }
    }

    /**
     * This table brings a schema up to 28. The accepted starts are 12, 14, 15 and 17 through 27.
     * Fourteen steps run from 12. Example: a start of 24 runs Version25Migration through
     * Version28Migration, four steps.
     */
    private static void migrateToVersion28(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {

            case 12:
                new MigrationRunner(new Migration[]{new Version14Migration(), new Version15Migration(),
                        new Version16Migration(), new Version18Migration(), new Version19Migration(),
                        new Version20Migration(), new Version21Migration(), new Version22Migration(),
                        new Version23Migration(), new Version24Migration(), new Version25Migration(),
                        new Version26Migration(), new Version27Migration(), new Version28Migration()}).migrate(db);
                break;
            case 14:
                new MigrationRunner(new Migration[]{new Version15Migration(), new Version16Migration(),
                        new Version18Migration(), new Version19Migration(), new Version20Migration(),
                        new Version21Migration(), new Version22Migration(), new Version23Migration(),
                        new Version24Migration(), new Version25Migration(), new Version26Migration(),
                        new Version27Migration(), new Version28Migration()}).migrate(db);
                break;
            case 15:
                new MigrationRunner(new Migration[]{new Version16Migration(), new Version18Migration(),
                        new Version19Migration(), new Version20Migration(), new Version21Migration(),
                        new Version22Migration(), new Version23Migration(), new Version24Migration(),
                        new Version25Migration(), new Version26Migration(), new Version27Migration(),
                        new Version28Migration()}).migrate(db);
                break;
            case 17:
                new MigrationRunner(new Migration[]{new Version18Migration(), new Version19Migration(),
                        new Version20Migration(), new Version21Migration(), new Version22Migration(),
                        new Version23Migration(), new Version24Migration(), new Version25Migration(),
                        new Version26Migration(), new Version27Migration(), new Version28Migration()}).migrate(db);
                break;
            case 18:
                new MigrationRunner(new Migration[]{new Version19Migration(), new Version20Migration(),
                        new Version21Migration(), new Version22Migration(), new Version23Migration(),
                        new Version24Migration(), new Version25Migration(), new Version26Migration(),
                        new Version27Migration(), new Version28Migration()}).migrate(db);
                break;
            case 19:
                new MigrationRunner(new Migration[]{new Version20Migration(), new Version21Migration(),
                        new Version22Migration(), new Version23Migration(), new Version24Migration(),
                        new Version25Migration(), new Version26Migration(), new Version27Migration(),
                        new Version28Migration()}).migrate(db);
                break;
            case 20:
                new MigrationRunner(new Migration[]{new Version21Migration(), new Version22Migration(),
                        new Version23Migration(), new Version24Migration(), new Version25Migration(),
                        new Version26Migration(), new Version27Migration(), new Version28Migration()}).migrate(db);
                break;
            case 21:
                new MigrationRunner(new Migration[]{new Version22Migration(), new Version23Migration(),
                        new Version24Migration(), new Version25Migration(), new Version26Migration(),
                        new Version27Migration(), new Version28Migration()}).migrate(db);
                break;
            case 22:
                new MigrationRunner(new Migration[]{new Version23Migration(), new Version24Migration(),
                        new Version25Migration(), new Version26Migration(), new Version27Migration(),
                        new Version28Migration()}).migrate(db);
                break;
            case 23:
                new MigrationRunner(new Migration[]{new Version24Migration(), new Version25Migration(),
                        new Version26Migration(), new Version27Migration(), new Version28Migration()}).migrate(db);
                break;
            case 24:
                new MigrationRunner(new Migration[]{new Version25Migration(), new Version26Migration(),
                        new Version27Migration(), new Version28Migration()}).migrate(db);
                break;
            case 25:
                new MigrationRunner(new Migration[]{new Version26Migration(), new Version27Migration(),
                        new Version28Migration()}).migrate(db);
                break;
            case 26:
                new MigrationRunner(new Migration[]{new Version27Migration(), new Version28Migration()}).migrate(db);
                break;
            case 27:
                new Version28Migration().migrate(db);
                break;
            default:
                destructiveFallback(db, oldVersion, newVersion);
                break;
        }
    }

    /**
     * This table brings a schema up to 32. The accepted starts are 12, 14, 15 and 17 through 31.
     * Eighteen steps run from 12. Example: a start of 27 runs Version28Migration through
     * Version32Migration, five steps.
     */
    private static void migrateToVersion32(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {

            case 12:
                new MigrationRunner(new Migration[]{new Version14Migration(), new Version15Migration(),
                        new Version16Migration(), new Version18Migration(), new Version19Migration(),
                        new Version20Migration(), new Version21Migration(), new Version22Migration(),
                        new Version23Migration(), new Version24Migration(), new Version25Migration(),
                        new Version26Migration(), new Version27Migration(), new Version28Migration(),
                        new Version29Migration(), new Version30Migration(), new Version31Migration(),
                        new Version32Migration()}).migrate(db);
                break;
            case 14:
                new MigrationRunner(new Migration[]{new Version15Migration(), new Version16Migration(),
                        new Version18Migration(), new Version19Migration(), new Version20Migration(),
                        new Version21Migration(), new Version22Migration(), new Version23Migration(),
                        new Version24Migration(), new Version25Migration(), new Version26Migration(),
                        new Version27Migration(), new Version28Migration(), new Version29Migration(),
                        new Version30Migration(), new Version31Migration(), new Version32Migration()}).migrate(db);
                break;
            case 15:
                new MigrationRunner(new Migration[]{new Version16Migration(), new Version18Migration(),
                        new Version19Migration(), new Version20Migration(), new Version21Migration(),
                        new Version22Migration(), new Version23Migration(), new Version24Migration(),
                        new Version25Migration(), new Version26Migration(), new Version27Migration(),
                        new Version28Migration(), new Version29Migration(), new Version30Migration(),
                        new Version31Migration(), new Version32Migration()}).migrate(db);
                break;
            case 17:
                new MigrationRunner(new Migration[]{new Version18Migration(), new Version19Migration(),
                        new Version20Migration(), new Version21Migration(), new Version22Migration(),
                        new Version23Migration(), new Version24Migration(), new Version25Migration(),
                        new Version26Migration(), new Version27Migration(), new Version28Migration(),
                        new Version29Migration(), new Version30Migration(), new Version31Migration(),
                        new Version32Migration()}).migrate(db);
                break;
            case 18:
                new MigrationRunner(new Migration[]{new Version19Migration(), new Version20Migration(),
                        new Version21Migration(), new Version22Migration(), new Version23Migration(),
                        new Version24Migration(), new Version25Migration(), new Version26Migration(),
                        new Version27Migration(), new Version28Migration(), new Version29Migration(),
                        new Version30Migration(), new Version31Migration(), new Version32Migration()}).migrate(db);
                break;
            case 19:
                new MigrationRunner(new Migration[]{new Version20Migration(), new Version21Migration(),
                        new Version22Migration(), new Version23Migration(), new Version24Migration(),
                        new Version25Migration(), new Version26Migration(), new Version27Migration(),
                        new Version28Migration(), new Version29Migration(), new Version30Migration(),
                        new Version31Migration(), new Version32Migration()}).migrate(db);
                break;
            case 20:
                new MigrationRunner(new Migration[]{new Version21Migration(), new Version22Migration(),
                        new Version23Migration(), new Version24Migration(), new Version25Migration(),
                        new Version26Migration(), new Version27Migration(), new Version28Migration(),
                        new Version29Migration(), new Version30Migration(), new Version31Migration(),
                        new Version32Migration()}).migrate(db);
                break;
            case 21:
                new MigrationRunner(new Migration[]{new Version22Migration(), new Version23Migration(),
                        new Version24Migration(), new Version25Migration(), new Version26Migration(),
                        new Version27Migration(), new Version28Migration(), new Version29Migration(),
                        new Version30Migration(), new Version31Migration(), new Version32Migration()}).migrate(db);
                break;
            case 22:
                new MigrationRunner(new Migration[]{new Version23Migration(), new Version24Migration(),
                        new Version25Migration(), new Version26Migration(), new Version27Migration(),
                        new Version28Migration(), new Version29Migration(), new Version30Migration(),
                        new Version31Migration(), new Version32Migration()}).migrate(db);
                break;
            case 23:
                new MigrationRunner(new Migration[]{new Version24Migration(), new Version25Migration(),
                        new Version26Migration(), new Version27Migration(), new Version28Migration(),
                        new Version29Migration(), new Version30Migration(), new Version31Migration(),
                        new Version32Migration()}).migrate(db);
                break;
            case 24:
                new MigrationRunner(new Migration[]{new Version25Migration(), new Version26Migration(),
                        new Version27Migration(), new Version28Migration(), new Version29Migration(),
                        new Version30Migration(), new Version31Migration(), new Version32Migration()}).migrate(db);
                break;
            case 25:
                new MigrationRunner(new Migration[]{new Version26Migration(), new Version27Migration(),
                        new Version28Migration(), new Version29Migration(), new Version30Migration(),
                        new Version31Migration(), new Version32Migration()}).migrate(db);
                break;
            case 26:
                new MigrationRunner(new Migration[]{new Version27Migration(), new Version28Migration(),
                        new Version29Migration(), new Version30Migration(), new Version31Migration(),
                        new Version32Migration()}).migrate(db);
                break;
            case 27:
                new MigrationRunner(new Migration[]{new Version28Migration(), new Version29Migration(),
                        new Version30Migration(), new Version31Migration(), new Version32Migration()}).migrate(db);
                break;
            case 28:
                new MigrationRunner(new Migration[]{new Version29Migration(), new Version30Migration(),
                        new Version31Migration(), new Version32Migration()}).migrate(db);
                break;
            case 29:
                new MigrationRunner(new Migration[]{new Version30Migration(), new Version31Migration(),
                        new Version32Migration()}).migrate(db);
                break;
            case 30:
                new MigrationRunner(new Migration[]{new Version31Migration(), new Version32Migration()}).migrate(db);
                break;
            case 31:
                new Version32Migration().migrate(db);
                break;
            default:
                destructiveFallback(db, oldVersion, newVersion);
                break;
        }
    }

    /**
     * This table brings a schema up to 33. The accepted starts are 12, 14, 15 and 17 through 32.
     * Nineteen steps run from 12. Example: a start of 29 runs Version30Migration through
     * Version33Migration, four steps.
     */
    private static void migrateToVersion33(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {

            case 12:
                new MigrationRunner(new Migration[]{new Version14Migration(), new Version15Migration(),
                        new Version16Migration(), new Version18Migration(), new Version19Migration(),
                        new Version20Migration(), new Version21Migration(), new Version22Migration(),
                        new Version23Migration(), new Version24Migration(), new Version25Migration(),
                        new Version26Migration(), new Version27Migration(), new Version28Migration(),
                        new Version29Migration(), new Version30Migration(), new Version31Migration(),
                        new Version32Migration(), new Version33Migration()}).migrate(db);
                break;
            case 14:
                new MigrationRunner(new Migration[]{new Version15Migration(), new Version16Migration(),
                        new Version18Migration(), new Version19Migration(), new Version20Migration(),
                        new Version21Migration(), new Version22Migration(), new Version23Migration(),
                        new Version24Migration(), new Version25Migration(), new Version26Migration(),
                        new Version27Migration(), new Version28Migration(), new Version29Migration(),
                        new Version30Migration(), new Version31Migration(), new Version32Migration(),
                        new Version33Migration()}).migrate(db);
                break;
            case 15:
                new MigrationRunner(new Migration[]{new Version16Migration(), new Version18Migration(),
                        new Version19Migration(), new Version20Migration(), new Version21Migration(),
                        new Version22Migration(), new Version23Migration(), new Version24Migration(),
                        new Version25Migration(), new Version26Migration(), new Version27Migration(),
                        new Version28Migration(), new Version29Migration(), new Version30Migration(),
                        new Version31Migration(), new Version32Migration(), new Version33Migration()}).migrate(db);
                break;
            case 17:
                new MigrationRunner(new Migration[]{new Version18Migration(), new Version19Migration(),
                        new Version20Migration(), new Version21Migration(), new Version22Migration(),
                        new Version23Migration(), new Version24Migration(), new Version25Migration(),
                        new Version26Migration(), new Version27Migration(), new Version28Migration(),
                        new Version29Migration(), new Version30Migration(), new Version31Migration(),
                        new Version32Migration(), new Version33Migration()}).migrate(db);
                break;
            case 18:
                new MigrationRunner(new Migration[]{new Version19Migration(), new Version20Migration(),
                        new Version21Migration(), new Version22Migration(), new Version23Migration(),
                        new Version24Migration(), new Version25Migration(), new Version26Migration(),
                        new Version27Migration(), new Version28Migration(), new Version29Migration(),
                        new Version30Migration(), new Version31Migration(), new Version32Migration(),
                        new Version33Migration()}).migrate(db);
                break;
            case 19:
                new MigrationRunner(new Migration[]{new Version20Migration(), new Version21Migration(),
                        new Version22Migration(), new Version23Migration(), new Version24Migration(),
                        new Version25Migration(), new Version26Migration(), new Version27Migration(),
                        new Version28Migration(), new Version29Migration(), new Version30Migration(),
                        new Version31Migration(), new Version32Migration(), new Version33Migration()}).migrate(db);
                break;
            case 20:
                new MigrationRunner(new Migration[]{new Version21Migration(), new Version22Migration(),
                        new Version23Migration(), new Version24Migration(), new Version25Migration(),
                        new Version26Migration(), new Version27Migration(), new Version28Migration(),
                        new Version29Migration(), new Version30Migration(), new Version31Migration(),
                        new Version32Migration(), new Version33Migration()}).migrate(db);
                break;
            case 21:
                new MigrationRunner(new Migration[]{new Version22Migration(), new Version23Migration(),
                        new Version24Migration(), new Version25Migration(), new Version26Migration(),
                        new Version27Migration(), new Version28Migration(), new Version29Migration(),
                        new Version30Migration(), new Version31Migration(), new Version32Migration(),
                        new Version33Migration()}).migrate(db);
                break;
            case 22:
                new MigrationRunner(new Migration[]{new Version23Migration(), new Version24Migration(),
                        new Version25Migration(), new Version26Migration(), new Version27Migration(),
                        new Version28Migration(), new Version29Migration(), new Version30Migration(),
                        new Version31Migration(), new Version32Migration(), new Version33Migration()}).migrate(db);
                break;
            case 23:
                new MigrationRunner(new Migration[]{new Version24Migration(), new Version25Migration(),
                        new Version26Migration(), new Version27Migration(), new Version28Migration(),
                        new Version29Migration(), new Version30Migration(), new Version31Migration(),
                        new Version32Migration(), new Version33Migration()}).migrate(db);
                break;
            case 24:
                new MigrationRunner(new Migration[]{new Version25Migration(), new Version26Migration(),
                        new Version27Migration(), new Version28Migration(), new Version29Migration(),
                        new Version30Migration(), new Version31Migration(), new Version32Migration(),
                        new Version33Migration()}).migrate(db);
                break;
            case 25:
                new MigrationRunner(new Migration[]{new Version26Migration(), new Version27Migration(),
                        new Version28Migration(), new Version29Migration(), new Version30Migration(),
                        new Version31Migration(), new Version32Migration(), new Version33Migration()}).migrate(db);
                break;
            case 26:
                new MigrationRunner(new Migration[]{new Version27Migration(), new Version28Migration(),
                        new Version29Migration(), new Version30Migration(), new Version31Migration(),
                        new Version32Migration(), new Version33Migration()}).migrate(db);
                break;
            case 27:
                new MigrationRunner(new Migration[]{new Version28Migration(), new Version29Migration(),
                        new Version30Migration(), new Version31Migration(), new Version32Migration(),
                        new Version33Migration()}).migrate(db);
                break;
            case 28:
                new MigrationRunner(new Migration[]{new Version29Migration(), new Version30Migration(),
                        new Version31Migration(), new Version32Migration(), new Version33Migration()}).migrate(db);
                break;
            case 29:
                new MigrationRunner(new Migration[]{new Version30Migration(), new Version31Migration(),
                        new Version32Migration(), new Version33Migration()}).migrate(db);
                break;
            case 30:
                new MigrationRunner(new Migration[]{new Version31Migration(), new Version32Migration(),
                        new Version33Migration()}).migrate(db);
                break;
            case 31:
                new MigrationRunner(new Migration[]{new Version32Migration(), new Version33Migration()}).migrate(db);
                break;
            case 32:
                new Version33Migration().migrate(db);
                break;
            default:
                destructiveFallback(db, oldVersion, newVersion);
                break;
        }
    }

    /**
     * This table brings a schema up to 34. The accepted starts are 12, 14, 15 and 17 through 33.
     * Twenty steps run from 12. Example: a start of 31 runs Version32Migration, Version33Migration
     * and Version34Migration.
     */
    private static void migrateToVersion34(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {

            case 12:
                new MigrationRunner(new Migration[]{new Version14Migration(), new Version15Migration(),
                        new Version16Migration(), new Version18Migration(), new Version19Migration(),
                        new Version20Migration(), new Version21Migration(), new Version22Migration(),
                        new Version23Migration(), new Version24Migration(), new Version25Migration(),
                        new Version26Migration(), new Version27Migration(), new Version28Migration(),
                        new Version29Migration(), new Version30Migration(), new Version31Migration(),
                        new Version32Migration(), new Version33Migration(), new Version34Migration()}).migrate(db);
                break;
            case 14:
                new MigrationRunner(new Migration[]{new Version15Migration(), new Version16Migration(),
                        new Version18Migration(), new Version19Migration(), new Version20Migration(),
                        new Version21Migration(), new Version22Migration(), new Version23Migration(),
                        new Version24Migration(), new Version25Migration(), new Version26Migration(),
                        new Version27Migration(), new Version28Migration(), new Version29Migration(),
                        new Version30Migration(), new Version31Migration(), new Version32Migration(),
                        new Version33Migration(), new Version34Migration()}).migrate(db);
                break;
            case 15:
                new MigrationRunner(new Migration[]{new Version16Migration(), new Version18Migration(),
                        new Version19Migration(), new Version20Migration(), new Version21Migration(),
                        new Version22Migration(), new Version23Migration(), new Version24Migration(),
                        new Version25Migration(), new Version26Migration(), new Version27Migration(),
                        new Version28Migration(), new Version29Migration(), new Version30Migration(),
                        new Version31Migration(), new Version32Migration(), new Version33Migration(),
                        new Version34Migration()}).migrate(db);
                break;
            case 17:
                new MigrationRunner(new Migration[]{new Version18Migration(), new Version19Migration(),
                        new Version20Migration(), new Version21Migration(), new Version22Migration(),
                        new Version23Migration(), new Version24Migration(), new Version25Migration(),
                        new Version26Migration(), new Version27Migration(), new Version28Migration(),
                        new Version29Migration(), new Version30Migration(), new Version31Migration(),
                        new Version32Migration(), new Version33Migration(), new Version34Migration()}).migrate(db);
                break;
            case 18:
                new MigrationRunner(new Migration[]{new Version19Migration(), new Version20Migration(),
                        new Version21Migration(), new Version22Migration(), new Version23Migration(),
                        new Version24Migration(), new Version25Migration(), new Version26Migration(),
                        new Version27Migration(), new Version28Migration(), new Version29Migration(),
                        new Version30Migration(), new Version31Migration(), new Version32Migration(),
                        new Version33Migration(), new Version34Migration()}).migrate(db);
                break;
            case 19:
                new MigrationRunner(new Migration[]{new Version20Migration(), new Version21Migration(),
                        new Version22Migration(), new Version23Migration(), new Version24Migration(),
                        new Version25Migration(), new Version26Migration(), new Version27Migration(),
                        new Version28Migration(), new Version29Migration(), new Version30Migration(),
                        new Version31Migration(), new Version32Migration(), new Version33Migration(),
                        new Version34Migration()}).migrate(db);
                break;
            case 20:
                new MigrationRunner(new Migration[]{new Version21Migration(), new Version22Migration(),
                        new Version23Migration(), new Version24Migration(), new Version25Migration(),
                        new Version26Migration(), new Version27Migration(), new Version28Migration(),
                        new Version29Migration(), new Version30Migration(), new Version31Migration(),
                        new Version32Migration(), new Version33Migration(), new Version34Migration()}).migrate(db);
                break;
            case 21:
                new MigrationRunner(new Migration[]{new Version22Migration(), new Version23Migration(),
                        new Version24Migration(), new Version25Migration(), new Version26Migration(),
                        new Version27Migration(), new Version28Migration(), new Version29Migration(),
                        new Version30Migration(), new Version31Migration(), new Version32Migration(),
                        new Version33Migration(), new Version34Migration()}).migrate(db);
                break;
            case 22:
                new MigrationRunner(new Migration[]{new Version23Migration(), new Version24Migration(),
                        new Version25Migration(), new Version26Migration(), new Version27Migration(),
                        new Version28Migration(), new Version29Migration(), new Version30Migration(),
                        new Version31Migration(), new Version32Migration(), new Version33Migration(),
                        new Version34Migration()}).migrate(db);
                break;
            case 23:
                new MigrationRunner(new Migration[]{new Version24Migration(), new Version25Migration(),
                        new Version26Migration(), new Version27Migration(), new Version28Migration(),
                        new Version29Migration(), new Version30Migration(), new Version31Migration(),
                        new Version32Migration(), new Version33Migration(), new Version34Migration()}).migrate(db);
                break;
            case 24:
                new MigrationRunner(new Migration[]{new Version25Migration(), new Version26Migration(),
                        new Version27Migration(), new Version28Migration(), new Version29Migration(),
                        new Version30Migration(), new Version31Migration(), new Version32Migration(),
                        new Version33Migration(), new Version34Migration()}).migrate(db);
                break;
            case 25:
                new MigrationRunner(new Migration[]{new Version26Migration(), new Version27Migration(),
                        new Version28Migration(), new Version29Migration(), new Version30Migration(),
                        new Version31Migration(), new Version32Migration(), new Version33Migration(),
                        new Version34Migration()}).migrate(db);
                break;
            case 26:
                new MigrationRunner(new Migration[]{new Version27Migration(), new Version28Migration(),
                        new Version29Migration(), new Version30Migration(), new Version31Migration(),
                        new Version32Migration(), new Version33Migration(), new Version34Migration()}).migrate(db);
                break;
            case 27:
                new MigrationRunner(new Migration[]{new Version28Migration(), new Version29Migration(),
                        new Version30Migration(), new Version31Migration(), new Version32Migration(),
                        new Version33Migration(), new Version34Migration()}).migrate(db);
                break;
            case 28:
                new MigrationRunner(new Migration[]{new Version29Migration(), new Version30Migration(),
                        new Version31Migration(), new Version32Migration(), new Version33Migration(),
                        new Version34Migration()}).migrate(db);
                break;
            case 29:
                new MigrationRunner(new Migration[]{new Version30Migration(), new Version31Migration(),
                        new Version32Migration(), new Version33Migration(), new Version34Migration()}).migrate(db);
                break;
            case 30:
                new MigrationRunner(new Migration[]{new Version31Migration(), new Version32Migration(),
                        new Version33Migration(), new Version34Migration()}).migrate(db);
                break;
            case 31:
                new MigrationRunner(new Migration[]{new Version32Migration(), new Version33Migration(),
                        new Version34Migration()}).migrate(db);
                break;
            case 32:
                new MigrationRunner(new Migration[]{new Version33Migration(), new Version34Migration()}).migrate(db);
                break;
            case 33:
                new Version34Migration().migrate(db);
                break;
            default:
                destructiveFallback(db, oldVersion, newVersion);
                break;
        }
    }

    /**
     * This is the first recursive target. Starts 12 to 34 go through the table in
     * migrateToVersion35, and then Version36Migration runs. A start of 35 runs that step alone.
     * Example: from 30, the table runs 31 through 35, and 36 follows.
     */
    private static void migrateToVersion36(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The bound stops at 34 because migrateToVersion35 has no case for 35 and would fall back.
        // That start is handled by the equality branch below instead.
        if (oldVersion >= 12 && oldVersion <= 34) {
            migrateToVersion35(db, oldVersion, newVersion);
            new Version36Migration().migrate(db);
        } else if (oldVersion == 35) {
            // From 35 one step remains.
            new Version36Migration().migrate(db);
        } else {
            destructiveFallback(db, oldVersion, newVersion);
        }
    }

    /**
     * Starts 12 to 35 go through migrateToVersion36, and then Version37Migration runs. Example:
     * from 35, migrateToVersion36 takes its equality branch and runs Version36Migration, then
     * Version37Migration follows. Starts below 12 or of 37 and above fall back.
     */
    private static void migrateToVersion37(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion >= 12 && oldVersion <= 35) {
            migrateToVersion36(db, oldVersion, newVersion);
            new Version37Migration().migrate(db);
        } else if (oldVersion == 36) {
            new Version37Migration().migrate(db);
        } else {
            destructiveFallback(db, oldVersion, newVersion);
        }
    }

    /**
     * Starts 12 to 36 go through migrateToVersion37, and then Version38Migration runs. Example:
     * from 12, the table runs twenty-one steps up to 35, then 36, 37 and 38 run one by one as each
     * call returns, so the steps still run in ascending order.
     */
    private static void migrateToVersion38(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion >= 12 && oldVersion <= 36) {
            migrateToVersion37(db, oldVersion, newVersion);
            new Version38Migration().migrate(db);
        } else if (oldVersion == 37) {
            new Version38Migration().migrate(db);
        } else {
            destructiveFallback(db, oldVersion, newVersion);
        }
    }

    /**
     * Starts 12 to 37 go through migrateToVersion38, and then Version39Migration runs. Example:
     * from 36, migrateToVersion38 calls migrateToVersion37, whose equality branch runs
     * Version37Migration. Then 38 and 39 follow.
     */
    private static void migrateToVersion39(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion >= 12 && oldVersion <= 37) {
            migrateToVersion38(db, oldVersion, newVersion);
            new Version39Migration().migrate(db);
        } else if (oldVersion == 38) {
            new Version39Migration().migrate(db);
        } else {
            destructiveFallback(db, oldVersion, newVersion);
        }
    }

    /**
     * Starts 12 to 39 go through migrateToVersion40, and then Version41Migration runs. Example:
     * from 39, migrateToVersion40 handles the start with its equality branch, so
     * Version40Migration and then Version41Migration run.
     */
    private static void migrateToVersion41(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion >= 12 && oldVersion <= 39) {
            migrateToVersion40(db, oldVersion, newVersion);
            new Version41Migration().migrate(db);
        } else if (oldVersion == 40) {
            new Version41Migration().migrate(db);
        } else {
            destructiveFallback(db, oldVersion, newVersion);
        }
    }

    /**
     * Starts 12 to 40 go through migrateToVersion41, and then Version42Migration runs. Example:
     * from 38, the chain runs 39, 40, 41 and 42, with 39 coming from the equality branch of
     * migrateToVersion39.
     */
    private static void migrateToVersion42(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion >= 12 && oldVersion <= 40) {
            migrateToVersion41(db, oldVersion, newVersion);
            new Version42Migration().migrate(db);
        } else if (oldVersion == 41) {
            new Version42Migration().migrate(db);
        } else {
            destructiveFallback(db, oldVersion, newVersion);
        }
    }

    /**
     * Starts 12 to 41 go through migrateToVersion42, and then Version43Migration runs. A start of
     * 42 needs only the last step, and 43 or above falls back.
     */
    private static void migrateToVersion43(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion >= 12 && oldVersion <= 41) {
            migrateToVersion42(db, oldVersion, newVersion);
            new Version43Migration().migrate(db);
        } else if (oldVersion == 42) {
            new Version43Migration().migrate(db);
        } else {
            destructiveFallback(db, oldVersion, newVersion);
        }
    }

    /**
     * Starts 12 to 42 go through migrateToVersion43, and then Version44Migration runs. Example:
     * from 40, the steps are 41, 42, 43 and 44.
     */
    private static void migrateToVersion44(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion >= 12 && oldVersion <= 42) {
            migrateToVersion43(db, oldVersion, newVersion);
            new Version44Migration().migrate(db);
        } else if (oldVersion == 43) {
            new Version44Migration().migrate(db);
        } else {
            destructiveFallback(db, oldVersion, newVersion);
        }
    }

    /**
     * Starts 12 to 43 go through migrateToVersion44, and then Version45Migration runs. Each level
     * adds one stack frame, so a start of 12 nests ten methods (45 down to 36) above the table.
     */
    private static void migrateToVersion45(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion >= 12 && oldVersion <= 43) {
            migrateToVersion44(db, oldVersion, newVersion);
            new Version45Migration().migrate(db);
        } else if (oldVersion == 44) {
            new Version45Migration().migrate(db);
        } else {
            destructiveFallback(db, oldVersion, newVersion);
        }
    }

    /**
     * Starts 12 to 44 go through migrateToVersion45, and then Version46Migration runs. Example:
     * from 44, migrateToVersion45 runs Version45Migration by equality, then Version46Migration.
     */
    private static void migrateToVersion46(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion >= 12 && oldVersion <= 44) {
            migrateToVersion45(db, oldVersion, newVersion);
            new Version46Migration().migrate(db);
        } else if (oldVersion == 45) {
            new Version46Migration().migrate(db);
        } else {
            destructiveFallback(db, oldVersion, newVersion);
        }
    }

    /**
     * Starts 12 to 45 go through migrateToVersion46, and then Version47Migration runs. From 30,
     * the table runs 31 to 35 and twelve single steps follow, 36 through 47.
     */
    private static void migrateToVersion47(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion >= 12 && oldVersion <= 45) {
            migrateToVersion46(db, oldVersion, newVersion);
            new Version47Migration().migrate(db);
        } else if (oldVersion == 46) {
            new Version47Migration().migrate(db);
        } else {
            destructiveFallback(db, oldVersion, newVersion);
        }
    }

    /**
     * Starts 12 to 46 go through migrateToVersion47, and then Version48Migration runs. A start of
     * 47 takes the equality branch, and starts of 48 or above fall back.
     */
    private static void migrateToVersion48(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion >= 12 && oldVersion <= 46) {
            migrateToVersion47(db, oldVersion, newVersion);
            new Version48Migration().migrate(db);
        } else if (oldVersion == 47) {
            new Version48Migration().migrate(db);
        } else {
            destructiveFallback(db, oldVersion, newVersion);
        }
    }

    /**
     * Starts 12 to 47 go through migrateToVersion48, and then Version49Migration runs. Example:
     * from 45, the steps are 46, 47, 48 and 49.
     */
    private static void migrateToVersion49(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion >= 12 && oldVersion <= 47) {
            migrateToVersion48(db, oldVersion, newVersion);
            new Version49Migration().migrate(db);
        } else if (oldVersion == 48) {
            new Version49Migration().migrate(db);
        } else {
            destructiveFallback(db, oldVersion, newVersion);
        }
    }

    /**
     * Starts 12 to 48 go through migrateToVersion49, and then Version50Migration runs. Example:
     * from 49, only Version50Migration runs.
     */
    private static void migrateToVersion50(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion >= 12 && oldVersion <= 48) {
            migrateToVersion49(db, oldVersion, newVersion);
            new Version50Migration().migrate(db);
        } else if (oldVersion == 49) {
            new Version50Migration().migrate(db);
        } else {
            destructiveFallback(db, oldVersion, newVersion);
        }
    }

    /**
     * Starts 12 to 49 go through migrateToVersion50, and then Version51Migration runs. Example:
     * from 48, migrateToVersion50 runs Version49Migration through migrateToVersion49's equality
     * branch and then Version50Migration, and Version51Migration runs last.
     */
    private static void migrateToVersion51(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion >= 12 && oldVersion <= 49) {
            migrateToVersion50(db, oldVersion, newVersion);
            new Version51Migration().migrate(db);
        } else if (oldVersion == 50) {
            new Version51Migration().migrate(db);
        } else {
            destructiveFallback(db, oldVersion, newVersion);
        }
    }

    /**
     * Starts 12 to 50 go through migrateToVersion51, and then Version52Migration runs, which makes
     * this the highest point of the recursive chain. Example: from 50, migrateToVersion51 runs
     * Version51Migration by equality, then Version52Migration.
     */
    private static void migrateToVersion52(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The bound of 50 is two below the target. A start of 51 would fall outside
        // migrateToVersion51's range and fail its test for 50, so it is handled by the branch
        // below.
        if (oldVersion >= 12 && oldVersion <= 50) {
            migrateToVersion51(db, oldVersion, newVersion);
            new Version52Migration().migrate(db);
        } else if (oldVersion == 51) {
            // From 51 only the final step runs.
            new Version52Migration().migrate(db);
        } else {
            // Starts of 52 or more, and anything below 12, go to the fallback. A start equal to
            // the target is among them.
            destructiveFallback(db, oldVersion, newVersion);
        }
    }

}
