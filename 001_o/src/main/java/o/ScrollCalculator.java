/*
 * Static helpers that compute scrollbar offset, extent and range from the first and last shown
 * children. Each returns 0 when either child is null or when lm.IconCompatParcelizer() or
 * adapter.JNIDtsCfgAndr_getApkName() is 0. Without smooth mode they count positions from
 * lm.GetPduApiInstallPath. With smooth mode they scale by the average pixels per position,
 * measured through ScrollOrientationHelper.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollCalculator {
    public static int computeScrollOffset(RecyclerView.SetSamtecPduApiOptionStr adapter, ScrollOrientationHelper state, View firstChild, View lastChild, RecyclerView.JNIDtsCfgAndr_setNativeLibPath lm, boolean useScrollbarLength, boolean isReverseLayout) {
        if (lm.IconCompatParcelizer() == 0 || adapter.JNIDtsCfgAndr_getApkName() == 0 || firstChild == null || lastChild == null) {
            return 0;
        }
        else {
            int minTmp = Math.min(lm.GetPduApiInstallPath(firstChild), lm.GetPduApiInstallPath(lastChild));
            int maxTmp = Math.max(lm.GetPduApiInstallPath(firstChild), lm.GetPduApiInstallPath(lastChild));
            // Positions before the shown range: with first and last positions 10 and 14 and
            // JNIDtsCfgAndr_getApkName() at 50, this is 10, or 50 − 14 − 1 = 35 when reversed.
            int itemsBefore = isReverseLayout ? Math.max(0, adapter.JNIDtsCfgAndr_getApkName() - maxTmp - 1) : Math.max(0, minTmp);
            if (!useScrollbarLength) {
                return itemsBefore;
            } else {
                int laidOutArea = Math.abs(state.getDecoratedEnd(lastChild) - state.getDecoratedStart(firstChild));
                int itemRange = Math.abs(lm.GetPduApiInstallPath(firstChild) - lm.GetPduApiInstallPath(lastChild)) + 1;
                float avgSizePerRow = (float)laidOutArea / (float)itemRange;
                // Example: 500 laid-out pixels over 5 positions is 100 per position; 10 positions
                // before at 100 each, plus start padding 0 minus a decorated start of −30, gives
                // 1030.
                return Math.round((float)itemsBefore * avgSizePerRow + (float)(state.getStartAfterPadding() - state.getDecoratedStart(firstChild)));
            }
        }
    }

    public static int computeScrollExtent(RecyclerView.SetSamtecPduApiOptionStr adapter, ScrollOrientationHelper state, View startChild, View endChild, RecyclerView.JNIDtsCfgAndr_setNativeLibPath lm, boolean smoothScrollbarEnabled) {
        if (lm.IconCompatParcelizer() == 0 || adapter.JNIDtsCfgAndr_getApkName() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        else {
            if (!smoothScrollbarEnabled) {
                // Counts shown positions inclusively, so 10 and 14 give 5; smooth mode instead
                // uses their pixel span, capped at getTotalSpace().
                return Math.abs(lm.GetPduApiInstallPath(startChild) - lm.GetPduApiInstallPath(endChild)) + 1;
            } else {
                int extent = state.getDecoratedEnd(endChild) - state.getDecoratedStart(startChild);
                return Math.min(state.getTotalSpace(), extent);
            }
        }
    }

    public static int computeScrollRange(RecyclerView.SetSamtecPduApiOptionStr adapter, ScrollOrientationHelper state, View startChild, View endChild, RecyclerView.JNIDtsCfgAndr_setNativeLibPath lm, boolean smoothScrollbarEnabled) {
        if (lm.IconCompatParcelizer() == 0 || adapter.JNIDtsCfgAndr_getApkName() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        else if (!smoothScrollbarEnabled) {
            return adapter.JNIDtsCfgAndr_getApkName();
        }
        else {
            float laidOutArea = (float)(state.getDecoratedEnd(endChild) - state.getDecoratedStart(startChild));
            int laidOutRange = Math.abs(lm.GetPduApiInstallPath(startChild) - lm.GetPduApiInstallPath(endChild)) + 1;
            // Estimates the total in pixels: 500 pixels over 5 positions, times 50, gives 5000,
            // truncated toward zero by the int cast.
            return (int)((laidOutArea / (float)laidOutRange) * (float)adapter.JNIDtsCfgAndr_getApkName());
        }
    }

    private ScrollCalculator() {}
}
