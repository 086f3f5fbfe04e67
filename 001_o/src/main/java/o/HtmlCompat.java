/*
 * Converts between HTML strings and Spanned text and defines integer flags for those calls. Each
 * public method passes its arguments unchanged to the nested Api24Impl, which calls the
 * android.text.Html overloads that take flags. Those overloads were added in API level 24.
 */
package o;

import android.text.Html;
import android.text.Spanned;

public final class HtmlCompat {
   /**
    * 63 is 1+2+4+8+16+32, so it sets every separator bit defined below, plus bit 1.
    */
   public static final int FROM_HTML_MODE_COMPACT = 63;
   public static final int GetDtsInstallPath = 1;
   public static final int FROM_HTML_OPTION_USE_CSS_COLORS = 256;
   public static final int FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE = 32;
   public static final int FROM_HTML_SEPARATOR_LINE_BREAK_DIV = 16;
   public static final int JNIDtsCfgAndr_getPduApiInstallPath = 0;
   public static final int FROM_HTML_SEPARATOR_LINE_BREAK_HEADING = 2;
   public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 0;
   public static final int JNIDtsCfgAndr_setApkName = 1;
   public static final int FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM = 4;
   public static final int FROM_HTML_SEPARATOR_LINE_BREAK_LIST = 8;

   private HtmlCompat() {
   }

   /**
    * Flags are passed through unchecked, so any OR of the constants above reaches Html.fromHtml as
    * is.
    */
   public static Spanned fromHtml(String source, int flags) {
      return HtmlCompat.Api24Impl.fromHtml(source, flags);
   }

   public static Spanned fromHtml(String source, int flags, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
      return HtmlCompat.Api24Impl.fromHtml(source, flags, imageGetter, tagHandler);
   }

   /**
    * The options value is passed straight to Html.toHtml.
    */
   public static String toHtml(Spanned text, int options) {
      return HtmlCompat.Api24Impl.toHtml(text, options);
   }

   static class Api24Impl {
      private Api24Impl() {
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
