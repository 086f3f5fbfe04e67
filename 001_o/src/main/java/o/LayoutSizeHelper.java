/*
 * Maps RecyclerView layout measurements onto one axis, giving one set of calls for start, end,
 * size and padding of a child or of the layout whatever the orientation. Two anonymous subclasses,
 * built by the factory methods, read values from the same LayoutManager. The horizontal one uses
 * left and right margins and shifts views sideways, and the vertical one uses top and bottom.
 * Separately, a recorded total space lets getTotalSpaceChange report how far that space moved
 * since the last recordOffset call.
 */
package o;

import android.graphics.Rect;
import android.view.View;

public abstract class LayoutSizeHelper {
   public static final int HORIZONTAL = 0;
   /**
    * Marks lastOffset as not yet recorded; a recorded total space equal to Integer.MIN_VALUE would
    * also read as unset.
    */
   private static final int UNSET_VALUE = Integer.MIN_VALUE;
   public static final int VERTICAL = 1;
   private int lastOffset;
   protected final androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager;
   /**
    * One scratch Rect per helper, filled by the start and end bound lookups; its contents hold
    * only until the next such call.
    */
   final Rect tempRect;

   /**
    * Private, so only the anonymous subclasses in the factory methods below extend it; lastOffset
    * starts unset.
    */
   private LayoutSizeHelper(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
      this.lastOffset = Integer.MIN_VALUE;
      this.tempRect = new Rect();
      this.layoutManager = layoutManager;
   }

   public androidx.recyclerview.widget.RecyclerView.LayoutManager getLayoutManager() {
      return this.layoutManager;
   }

   public abstract int getDecoratedEnd(View view);

   public abstract int getDecoratedEndBound(View view);

   public abstract int getDecoratedMeasurement(View view);

   public abstract int getDecoratedMeasurementInOther(View view);

   public abstract int getDecoratedStart(View view);

   public abstract int getDecoratedStartBound(View view);

   public abstract int getEndAfterPadding();

   public abstract int getEndPadding();

   public abstract int getLayoutSize();

   public abstract int getStartAfterPadding();

   public abstract int getStartPadding();

   public abstract int getTotalSpace();

   public abstract int getTotalSpaceMinusPadding();

   /**
    * Returns 0 before recordOffset has run, otherwise the current getTotalSpaceMinusPadding minus
    * the recorded one: recorded 900, now 960, gives 60, and a shrink gives a negative value.
    */
   public int getTotalSpaceChange() {
      boolean unset;
      if (Integer.MIN_VALUE == this.lastOffset) {
         unset = true;
      } else {
         unset = false;
      }

      int change;
      if (unset) {
         change = 0;
      } else {
         change = this.getTotalSpaceMinusPadding() - this.lastOffset;
      }

      return change;
   }

   public abstract void offsetChild(View view, int offset);

   /**
    * Stores the current getTotalSpaceMinusPadding as the baseline that getTotalSpaceChange
    * compares against.
    */
   public void recordOffset() {
      this.lastOffset = this.getTotalSpaceMinusPadding();
   }

   public abstract void setLastOffset(int offset);

   /**
    * Orientation 0 (HORIZONTAL) gives the horizontal helper and 1 (VERTICAL) the vertical one; any
    * other value throws IllegalArgumentException.
    */
   public static LayoutSizeHelper createOrientationHelper(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, int orientation) {
      LayoutSizeHelper helper;
      switch(orientation) {
      case 0:
         helper = createHorizontalHelper(layoutManager);
         break;
      case 1:
         helper = createVerticalHelper(layoutManager);
         break;
      default:
         throw new IllegalArgumentException("invalid orientation");
      }

      return helper;
   }

   public static LayoutSizeHelper createHorizontalHelper(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
      return new LayoutSizeHelper(layoutManager) {
         // End adds the right margin to the layoutManager's GetApkName value and start below
         // subtracts the left margin, so the span covers both margins; with a value of 100 and
         // leftMargin 8, getDecoratedStart returns 92.
         public int getDecoratedEnd(View view) {
            androidx.recyclerview.widget.RecyclerView.LayoutParams params = (androidx.recyclerview.widget.RecyclerView.LayoutParams)view.getLayoutParams();
            return this.layoutManager.GetApkName(view) + params.rightMargin;
         }

         // Bound lookups fill tempRect through JNIDtsCfgAndr_getApkName with true and read one
         // edge of it: right here, left in getDecoratedStartBound.
         public int getDecoratedEndBound(View view) {
            this.layoutManager.JNIDtsCfgAndr_getApkName(view, true, this.tempRect);
            return this.tempRect.right;
         }

         // Adds both horizontal margins; the vertical helper's getDecoratedMeasurementInOther uses
         // the same call and margins, so the two agree for a given view.
         public int getDecoratedMeasurement(View view) {
            androidx.recyclerview.widget.RecyclerView.LayoutParams params = (androidx.recyclerview.widget.RecyclerView.LayoutParams)view.getLayoutParams();
            return this.layoutManager.JNIDtsCfgAndr_setPduApiInstallPath(view) + params.leftMargin + params.rightMargin;
         }

         // Uses the same call and the same top and bottom margins as the vertical helper's main
         // measurement.
         public int getDecoratedMeasurementInOther(View view) {
            androidx.recyclerview.widget.RecyclerView.LayoutParams params = (androidx.recyclerview.widget.RecyclerView.LayoutParams)view.getLayoutParams();
            return this.layoutManager.JNIDtsCfgAndr_getSamtecPduApiOptionStr(view) + params.topMargin + params.bottomMargin;
         }

         public int getDecoratedStart(View view) {
            androidx.recyclerview.widget.RecyclerView.LayoutParams params = (androidx.recyclerview.widget.RecyclerView.LayoutParams)view.getLayoutParams();
            return this.layoutManager.JNIDtsCfgAndr_setApkName(view) - params.leftMargin;
         }

         public int getDecoratedStartBound(View view) {
            this.layoutManager.JNIDtsCfgAndr_getApkName(view, true, this.tempRect);
            return this.tempRect.left;
         }

         public int getEndAfterPadding() {
            return this.layoutManager.MediaSessionCompatToken();
         }

         // Start and end padding come from the same two calls as in the vertical helper, but
         // swapped: e1 gives start padding here and end padding there.
         public int getEndPadding() {
            return this.layoutManager.PlaybackStateCompatCustomAction();
         }

         public int getLayoutSize() {
            return this.layoutManager.RatingCompat();
         }

         public int getStartAfterPadding() {
            return this.layoutManager.MediaMetadataCompat();
         }

         public int getStartPadding() {
            return this.layoutManager.e1();
         }

         // Equals getEndAfterPadding minus getStartAfterPadding, since both use the same two
         // calls; with 1000 and 40 this gives 960.
         public int getTotalSpace() {
            return this.layoutManager.MediaSessionCompatToken() - this.layoutManager.MediaMetadataCompat();
         }

         // Also subtracts the getLayoutSize value, so it is getTotalSpace minus getLayoutSize:
         // 1000 - 60 - 40 gives 900.
         public int getTotalSpaceMinusPadding() {
            return this.layoutManager.MediaSessionCompatToken() - this.layoutManager.RatingCompat() - this.layoutManager.MediaMetadataCompat();
         }

         // Moves the view along the x axis by offset pixels; negative values move it left.
         public void offsetChild(View view, int offset) {
            view.offsetLeftAndRight(offset);
         }

         public void setLastOffset(int offset) {
            this.layoutManager.JNIDtsCfgAndr_setNativeLibPath(offset);
         }
      };
   }

   public static LayoutSizeHelper createVerticalHelper(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
      return new LayoutSizeHelper(layoutManager) {
         // Mirrors the horizontal end and start with bottom and top margins: end adds bottomMargin
         // and start subtracts topMargin.
         public int getDecoratedEnd(View view) {
            androidx.recyclerview.widget.RecyclerView.LayoutParams params = (androidx.recyclerview.widget.RecyclerView.LayoutParams)view.getLayoutParams();
            return this.layoutManager.JNIDtsCfgAndr_getPduApiTracePath(view) + params.bottomMargin;
         }

         public int getDecoratedEndBound(View view) {
            this.layoutManager.JNIDtsCfgAndr_getApkName(view, true, this.tempRect);
            return this.tempRect.bottom;
         }

         public int getDecoratedMeasurement(View view) {
            androidx.recyclerview.widget.RecyclerView.LayoutParams params = (androidx.recyclerview.widget.RecyclerView.LayoutParams)view.getLayoutParams();
            return this.layoutManager.JNIDtsCfgAndr_getSamtecPduApiOptionStr(view) + params.topMargin + params.bottomMargin;
         }

         public int getDecoratedMeasurementInOther(View view) {
            androidx.recyclerview.widget.RecyclerView.LayoutParams params = (androidx.recyclerview.widget.RecyclerView.LayoutParams)view.getLayoutParams();
            return this.layoutManager.JNIDtsCfgAndr_setPduApiInstallPath(view) + params.leftMargin + params.rightMargin;
         }

         public int getDecoratedStart(View view) {
            androidx.recyclerview.widget.RecyclerView.LayoutParams params = (androidx.recyclerview.widget.RecyclerView.LayoutParams)view.getLayoutParams();
            return this.layoutManager.JNIDtsCfgAndr_setSamtecPduApiOptionStr(view) - params.topMargin;
         }

         public int getDecoratedStartBound(View view) {
            this.layoutManager.JNIDtsCfgAndr_getApkName(view, true, this.tempRect);
            return this.tempRect.top;
         }

         public int getEndAfterPadding() {
            return this.layoutManager.read();
         }

         public int getEndPadding() {
            return this.layoutManager.e1();
         }

         public int getLayoutSize() {
            return this.layoutManager.MediaSessionCompatResultReceiverWrapper();
         }

         public int getStartAfterPadding() {
            return this.layoutManager.MediaBrowserCompatSearchResultReceiver();
         }

         public int getStartPadding() {
            return this.layoutManager.PlaybackStateCompatCustomAction();
         }

         // Same relations as the horizontal helper: read() minus
         // MediaBrowserCompatSearchResultReceiver() here, and getTotalSpaceMinusPadding further
         // subtracts the getLayoutSize value.
         public int getTotalSpace() {
            return this.layoutManager.read() - this.layoutManager.MediaBrowserCompatSearchResultReceiver();
         }

         public int getTotalSpaceMinusPadding() {
            return this.layoutManager.read() - this.layoutManager.MediaSessionCompatResultReceiverWrapper() - this.layoutManager.MediaBrowserCompatSearchResultReceiver();
         }

         // Moves the view along the y axis by offset pixels; positive offsets move it down.
         public void offsetChild(View view, int offset) {
            view.offsetTopAndBottom(offset);
         }

         public void setLastOffset(int offset) {
            this.layoutManager.JNIDtsCfgAndr_setPduApiTracePath(offset);
         }
      };
   }
}
