package o;

import android.text.Html;
import android.text.Spanned;

public final class HtmlCompat {
   /**
    * 63 is 1|2|4|8|16|32, all the single-bit values below combined.
    */
   public static final int SolveRo = 63;
   public static final int GetDtsInstallPath = 1;
   public static final int JNIDtsCfgAndr_getApkName = 256;
   public static final int JNIDtsCfgAndr_getDtsInstallPath = 32;
   public static final int JNIDtsCfgAndr_getNativeLibPath_3 = 16;
   /**
    * A value of 0 sets no bits, so it adds nothing when combined with others.
    */
   public static final int JNIDtsCfgAndr_getPduApiInstallPath = 0;
   public static final int JNIDtsCfgAndr_getPduApiTracePath = 2;
   public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 0;
   public static final int JNIDtsCfgAndr_setApkName = 1;
   public static final int JNIDtsCfgAndr_setDtsInstallPath = 4;
   public static final int JNIDtsCfgAndr_setNativeLibPath = 8;

   /**
    * This class only holds static helpers and is never instantiated.
    */
   private HtmlCompat() {
   }

   public static Spanned fromHtml(String source, int flags) {
      return HtmlCompat.JNIDtsCfgAndr_getNativeLibPath.fromHtml(source, flags);
   }

   public static Spanned fromHtml(String source, int flags, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
      return HtmlCompat.JNIDtsCfgAndr_getNativeLibPath.fromHtml(source, flags, imageGetter, tagHandler);
   }

   public static String toHtml(Spanned text, int options) {
      return HtmlCompat.JNIDtsCfgAndr_getNativeLibPath.toHtml(text, options);
   }

   /**
    * The Html overloads taking int flags exist from API level 24. All public calls are routed
    * through this class.
    */
   static class JNIDtsCfgAndr_getNativeLibPath {
      private JNIDtsCfgAndr_getNativeLibPath() {
      }

      static Spanned fromHtml(String source, int flags) {
         return Html.fromHtml(source, flags);
      }

      static Spanned fromHtml(String source, int flags, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
         return Html.fromHtml(source, flags, imageGetter, tagHandler);
      }

      static String toHtml(Spanned text, int options) {
         return Html.toHtml(text, options);
      }
   }
}
