/*
 * Adds a nullable text rating-dialog detection column to the session table as schema step version
 * 10, and lazily builds SessionRatingNextMigration as its linked step.
 */
package o

import android.database.sqlite.SQLiteDatabase

internal class SessionRatingDialogMigration(val database: SQLiteDatabase) : BaseMigration(database) {

    override val version: Int
        get() {
            return 10
        }

    override val migration: Migration?
            by lazy {
                SessionRatingNextMigration(
                        database
                )
            }

    override fun migrate() {
        // Unlike the other steps, this issues execSQL directly and does not wrap it in execute.
        addRatingDialogDetectionColumn()
    }

    /**
     * Adds [SessionEntity.COLUMN_RATING_DIALOG_DETECTION] to [SessionEntity.TABLE_NAME]
     */
    private fun addRatingDialogDetectionColumn() {
        // Sessions stored before this step read NULL in the new column.
        database.execSQL("ALTER TABLE ${SessionEntity.TABLE_NAME}" +
                " ADD COLUMN ${SessionEntity.COLUMN_RATING_DIALOG_DETECTION}" +
                "  $TYPE_TEXT" +
                " DEFAULT NULL")
    }
}
