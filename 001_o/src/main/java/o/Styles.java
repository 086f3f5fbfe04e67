/*
 * Holds a theme resource id constant in a class that cannot be instantiated.
 */
package o;

public final class Styles {
   private Styles() {

   }

   public static final class Theme {
      public static final int themeId = 2131952192;

      private Theme() {

      }
   }
}
