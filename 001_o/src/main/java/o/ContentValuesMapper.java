/*
 * Turns a pair of a SpanInfo and a session id string into a ContentValues row with the columns
 * composable_name, spans and session_id. convert is the untyped entry point and casts its argument
 * to that pair type.
 */
package o;

import android.content.ContentValues;

import kotlin.Pair;

public final class ContentValuesMapper implements ValueConverter {
    @Override
    public Object convert(Object obj) {
        return toContentValues((Pair<SpanInfo, String>) obj);
    }

    public ContentValues toContentValues(Pair<SpanInfo, String> pair) {
        Preconditions.checkNotNull(pair, "");
        ContentValues contentValues = new ContentValues();
        SpanInfo spanInfo = pair.JNIDtsCfgAndr_getNativeLibPath();
        String sessionId = pair.JNIDtsCfgAndr_getApkName();
        contentValues.put("composable_name", spanInfo.getComposableName());
        contentValues.put("spans", spanInfo.getSpans());
        contentValues.put("session_id", sessionId);
        return contentValues;
    }
}
