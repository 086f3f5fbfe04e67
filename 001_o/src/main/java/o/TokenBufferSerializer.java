/*
 * Hit-tests a point against one series. The calculator finds a segment between neighbouring data
 * points, and the point is measured against it to set a hit flag and a bounds flag on the info
 * object.
 */
package o;

import android.graphics.PointF;

import com.ixvevio.core.model.FloatValues;

public class TokenBufferSerializer extends getDefault<_orderEntries> {

   /**
    * Shared by every call. Each computation overwrites its start and end points, which are read
    * straight after.
    */
   private final typeParameterArray.JNIDtsCfgAndr_getNativeLibPath calculator = new typeParameterArray.JNIDtsCfgAndr_getNativeLibPath();


   public TokenBufferSerializer() {
      super(_orderEntries.class);
   }

   public void JNIDtsCfgAndr_getNativeLibPath(getFallbackKeySerializer info) {
      float x = info.JNIDtsCfgAndr_getApkName.x;
      float y = info.JNIDtsCfgAndr_getApkName.y;
      _orderEntries series = (_orderEntries)this.JNIDtsCfgAndr_getApkName;
      FloatValues xValues = series.GetSamtecPduApiOptionStr;
      FloatValues yValues = series.GetPduApiTracePath;
      int index = info.JNIDtsCfgAndr_setApkName;
      typeParameterArray.JNIDtsCfgAndr_getNativeLibPath calc = this.calculator;
      // If the calculator finds no segment for this index and point, neither flag on info is
      // written, so earlier values stay.
      if(calc.JNIDtsCfgAndr_getNativeLibPath(xValues, yValues, index, x, y, ((_orderEntries)this.JNIDtsCfgAndr_getApkName).JNIDtsCfgAndr_getPduApiInstallPath)) {
         PointF start = calc.JNIDtsCfgAndr_getDtsInstallPath;
         float startX = start.x;
         float startY = start.y;
         PointF end = this.calculator.SolveRo;
         float endX = end.x;
         float endY = end.y;
         boolean isHit;
         // In step mode the path runs horizontally from start to (endX, startY), then vertically
         // to end. A hit on either leg counts. For example, with a threshold of 5, a horizontal
         // measure of 8 and a vertical measure of 3, the result is a hit.
         if(((_orderEntries)this.JNIDtsCfgAndr_getApkName).SolveRo) {
            // checks both the horizontal and the vertical segment of the step
            isHit = false;
            if(setCompatPressedTranslationZResource.JNIDtsCfgAndr_getDtsInstallPath(x, y, startX, startY, endX, startY) >= info.JNIDtsCfgAndr_getDtsInstallPath) {
               if(setCompatPressedTranslationZResource.JNIDtsCfgAndr_getDtsInstallPath(x, y, endX, startY, endX, endY) < info.JNIDtsCfgAndr_getDtsInstallPath) {
                  isHit = true;
               }

               info.SolveRo = isHit;
            } else {
               info.SolveRo = true;
            }
         } else {
            isHit = false;
            // In line mode there is one straight segment, and the point is a hit when its measure
            // is below the threshold.
            if(setCompatPressedTranslationZResource.JNIDtsCfgAndr_getDtsInstallPath(x, y, startX, startY, endX, endY) >= info.JNIDtsCfgAndr_getDtsInstallPath) {
               info.SolveRo = isHit;
            } else {
               info.SolveRo = true;
            }
         }

         // The bounds flag is kept apart from the hit flag and is set whenever a segment was
         // found.
         boolean isWithinBounds = typeParameterArray.JNIDtsCfgAndr_getApkName(info.JNIDtsCfgAndr_getApkName, this.JNIDtsCfgAndr_getNativeLibPath, this.JNIDtsCfgAndr_getApkName);
         info.JNIDtsCfgAndr_setNativeLibPath = isWithinBounds;
      }

   }

   public void JNIDtsCfgAndr_getPduApiInstallPath(getFallbackKeySerializer info) {
      // With no segment test, the hit flag simply copies the bounds result.
      boolean isWithinBounds = typeParameterArray.JNIDtsCfgAndr_getApkName(info.JNIDtsCfgAndr_getApkName, this.JNIDtsCfgAndr_getNativeLibPath, this.JNIDtsCfgAndr_getApkName);
      info.JNIDtsCfgAndr_setNativeLibPath = isWithinBounds;
      info.SolveRo = isWithinBounds;
   }
}
