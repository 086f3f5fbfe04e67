/*
 * Creates, migrates and drops a SQLite schema through static entry points on a singleton. migrate
 * runs the versioned step through MigrationRunner and captures any throwable as a Kotlin Result
 * failure. On failure it recreates the schema with DbSchemaHelper and reports the error along with
 * the version. A null database makes migrate do nothing.
 */
package o;

import kotlin.ResultKt;

import kotlin.Unit;

import android.database.sqlite.SQLiteDatabase;

import kotlin.Result;

public final class ApmDatabaseMigrations {
   public static final ApmDatabaseMigrations INSTANCE = new ApmDatabaseMigrations();

   private ApmDatabaseMigrations() {
   }

   public static final void prepare(SQLiteDatabase database) {
      DbSchemaHelper.createSchema(database);
   }

   private final MigrationRunner wrap(SQLiteDatabase database) {
      return new MigrationRunner(database);
   }

   public static final void migrate(SQLiteDatabase database, int version) {
      if (database != null) {
         Object result;
         try {
            Result.Companion companion = Result.Companion;
            INSTANCE.wrap(database).runMigration(version);
            result = (Unit.INSTANCE);
         } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = (ResultKt.createFailure(e));
         }

         // Only a failure result carries an exception; the success path stores Unit, so error
         // stays null and nothing is rebuilt.
         Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
         if (error != null) {
            DbSchemaHelper.createSchema(database);
            ErrorReporter.report(error, "Couldn't run migration on DB version " + version);
         }

      }

   }

   public static final void cleanup(SQLiteDatabase database) {
      DbSchemaHelper.dropSchema(database);
   }
}
