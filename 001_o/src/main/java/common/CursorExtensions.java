package common;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;

@Metadata(
   d1 = "\0\"\n\0\n\u0002\u0010\u000b\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\t\n\u0002\b\u0003\u001a\u0012\u0010\0\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004\u001a\u0012\u0010\0\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0006\u001a\u0012\u0010\u0007\u001a\u00020\u0004*\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0006\u001a\u0012\u0010\b\u001a\u00020\t*\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0006\u001a\u0014\u0010\n\u001a\u0004\u0018\u00010\u0006*\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0006\u001a\u0012\u0010\u000b\u001a\u00020\u0006*\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\f",
   d2 = {"getBoolean", "", "Landroid/database/Cursor;", "columnIndex", "", "key", "", "getInt", "getLong", "", "getNullableString", "getString", "instabug-core_defaultUiRelease"},
   k = 2,
   mv = {1, 8, 0},
   xi = 48
)
public final class CursorExtensions {
   public static final String getString(Cursor cursor, String key) {
      Intrinsics.checkNotNullParameter(cursor, "");
      Intrinsics.checkNotNullParameter((Object)key, "");
      String value = cursor.getString(cursor.getColumnIndexOrThrow(key));
      Intrinsics.checkNotNullExpressionValue(value, "");
      return value;
   }

   public static final String getNullableString(Cursor cursor, String key) {
      Intrinsics.checkNotNullParameter(cursor, "");
      Intrinsics.checkNotNullParameter((Object)key, "");
      return cursor.getString(cursor.getColumnIndexOrThrow(key));
   }

   public static final boolean getBooleanAt(Cursor cursor, int columnIndex) {
      Intrinsics.checkNotNullParameter(cursor, "");
      return BoolConverter.toBoolean(cursor.getInt(columnIndex));
   }

   public static final int getInt(Cursor cursor, String key) {
      Intrinsics.checkNotNullParameter(cursor, "");
      Intrinsics.checkNotNullParameter((Object)key, "");
      return cursor.getInt(cursor.getColumnIndexOrThrow(key));
   }

   public static final long getLong(Cursor cursor, String key) {
      Intrinsics.checkNotNullParameter(cursor, "");
      Intrinsics.checkNotNullParameter((Object)key, "");
      return cursor.getLong(cursor.getColumnIndexOrThrow(key));
   }

   public static final boolean getBoolean(Cursor cursor, String key) {
      Intrinsics.checkNotNullParameter(cursor, "");
      Intrinsics.checkNotNullParameter((Object)key, "");
      return BoolConverter.toBoolean(cursor.getInt(cursor.getColumnIndexOrThrow(key)));
   }
}
