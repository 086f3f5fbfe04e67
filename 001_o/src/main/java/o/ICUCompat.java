/*
 * Finds the writing-system script of a Locale after filling in its most likely missing subtags.
 * The public path turns the Locale into an ICU ULocale, maximizes it, and reads the script from
 * it. Older helpers call cached reflective Methods and fall back to plain values when a Method is
 * absent or its call fails.
 */
package o;

import android.icu.util.ULocale;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

public final class ICUCompat {
   private static final String TAG = "ICUCompat";
   private static Method sAddLikelySubtagsMethod;
   private static Method sGetScriptMethod;

   private ICUCompat() {
   }

   /**
    * Returns the locale's toString form unchanged when the cached Method is null or throws, so
    * callers always get a string back.
    */
   private static String addLikelySubtagsBelowApi21(Locale locale) {
      String localeName = locale.toString();

      String result;
      try {
         Method method = sAddLikelySubtagsMethod;
         if(method != null) {
            result = (String)method.invoke((Object)null, new Object[]{localeName});
            return result;
         }
      } catch (IllegalAccessException e) {
         Log.w("ICUCompat", e);
      } catch (InvocationTargetException e) {
         Log.w("ICUCompat", e);
      }

      result = localeName;
      return result;
   }

   /**
    * Unlike the subtag helper, this one returns null rather than its input when the Method is
    * missing or fails.
    */
   private static String getScriptBelowApi21(String localeName) {
      try {
         Method method = sGetScriptMethod;
         if(method != null) {
            return (String)method.invoke((Object)null, new Object[]{localeName});
         }
      } catch (IllegalAccessException e) {
         Log.w("ICUCompat", e);
      } catch (InvocationTargetException e) {
         Log.w("ICUCompat", e);
      }

      return null;
   }

   /**
    * Example: a zh_TW locale maximizes to zh_Hant_TW, so the result is "Hant". The three calls
    * must run in this order because getScript reads the maximized form.
    */
   public static String maximizeAndGetScript(Locale locale) {
      return ICUCompat.Api24Impl.getScript(ICUCompat.Api24Impl.addLikelySubtags(ICUCompat.Api24Impl.forLocale(locale)));
   }

   static class Api21Impl {
      private Api21Impl() {
      }

      static String getScript(Locale locale) {
         return locale.getScript();
      }
   }

   static class Api24Impl {
      private Api24Impl() {
      }

      /**
       * The parameter is declared as Object and cast to ULocale, so passing any other type throws
       * ClassCastException.
       */
      static ULocale addLikelySubtags(Object locale) {
         return ULocale.addLikelySubtags((ULocale)locale);
      }

      static ULocale forLocale(Locale locale) {
         return ULocale.forLocale(locale);
      }

      static String getScript(Object locale) {
         return ((ULocale)locale).getScript();
      }
   }
}
