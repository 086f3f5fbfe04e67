package o;

import kotlin.ResultKt;

import kotlin.Unit;

import android.database.sqlite.SQLiteDatabase;

import kotlin.Result;

public final class DatabaseMigrations {
   public static final DatabaseMigrations INSTANCE = new DatabaseMigrations();

   private DatabaseMigrations() {
   }

   public static final void prepare(SQLiteDatabase database) {
      DbSchemaHelper.createSchema(database);
   }

   private final MigrationRunner wrap(SQLiteDatabase database) {
      return new MigrationRunner(database);
   }

   /**
    * A null database does nothing. Any Throwable thrown by the migration is caught, and the schema
    * is then recreated and the error reported along with the version.
    */
   public static final void migrate(SQLiteDatabase database, int version) {
      if (database != null) {
         Object result;
         try {
            Result.SolveRo_2 companion = Result.JNIDtsCfgAndr_getApkName;
            INSTANCE.wrap(database).runMigration(version);
            result = Result.SolveRo(Unit.INSTANCE);
         } catch (Throwable e) {
            Result.SolveRo_2 companion = Result.JNIDtsCfgAndr_getApkName;
            result = Result.SolveRo(ResultKt.createFailure(e));
         }

         Throwable error = Result.JNIDtsCfgAndr_getPduApiInstallPath(result);
         if (error != null) {
            DbSchemaHelper.createSchema(database);
            ErrorReporter.report(error, "Couldn't run migration on DB version " + version);
         }

         Result.JNIDtsCfgAndr_getDtsInstallPath(result);
      }

   }

   public static final void cleanup(SQLiteDatabase database) {
      DbSchemaHelper.dropSchema(database);
   }
}
