package o;

import java.util.Locale;

@KotlinMetadataInfo(
   data2 = {"titlecaseImpl", "", "", "kotlin-stdlib"},
   data1 = "\0\f\n\0\n\u0002\u0010\u000e\n\u0002\u0010\f\n\0\u001a\f\u0010\0\u001a\u00020\u0001*\u00020\u0002H\0\u00a8\u0006\u0003",
   kind = 2,
   metadataVersion = {1, 9, 0},
   extraInt = 48
)
public final class TitlecaseUtils {

   public static final String titlecase(char ch) {
      String value = String.valueOf(ch);
      Locale rootLocale = Locale.ROOT;
      Preconditions.checkNotNull((Object)value, "");
      String upper = value.toUpperCase(rootLocale);
      Preconditions.checkNotNullExpressionValue(upper, "");
      if(upper.length() <= 1) {
         return String.valueOf(Character.toTitleCase(ch));
      } else {
         // U+0149 keeps its full uppercase form.
         if(ch != 329) {
            ch = upper.charAt(0);
            Preconditions.checkNotNull((Object)upper, "");
            String rest = upper.substring(1);
            Preconditions.checkNotNullExpressionValue(rest, "");
            Preconditions.checkNotNull((Object)rest, "");
            Locale lowerLocale = Locale.ROOT;
            String lower = rest.toLowerCase(lowerLocale);
            Preconditions.checkNotNullExpressionValue(lower, "");
            upper = ch + lower;
         }

         return upper;
      }
   }
}
