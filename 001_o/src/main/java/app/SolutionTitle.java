/*
 * Converts a BucketType start bucket into Android ContentValues, one column per field, for use as
 * an EntitySerializer.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentValues;

public final class SolutionTitle implements EntitySerializer
{
    @Override
    public Object serialize(final Object startBucketEntity)
    {
        // Arguments that are not a BucketType fail with ClassCastException.
        return this.toContentValues((BucketType)startBucketEntity);
    }
    
    public ContentValues toContentValues(final BucketType startBucketEntity)
    {
      // Kotlin's checkNotNull throws a NullPointerException for a null entity before any column is
      // written.
      Intrinsics.checkNotNull(startBucketEntity, "");
      final ContentValues contentValues = new ContentValues();
      contentValues.put("name", startBucketEntity.getName());
      contentValues.put("start_time_stamp_mu", startBucketEntity.getStartTimeStamp());
      contentValues.put("start_time_mu", startBucketEntity.getStartTime());
      contentValues.put("app_launch_id", startBucketEntity.getAppLaunchId());
      contentValues.put("apm_session_id", startBucketEntity.getApmSessionId());
      contentValues.put("first_core_session_id", startBucketEntity.getFirstCoreSessionId());
      contentValues.put("is_background", startBucketEntity.isBackground());
      return contentValues;
    }
}
