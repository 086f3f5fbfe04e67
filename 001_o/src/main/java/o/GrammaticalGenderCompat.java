/*
 * Reads and requests the app's grammatical gender through the platform
 * GrammaticalInflectionManager on API 34 (UPSIDE_DOWN_CAKE) and later; on older devices reads
 * report GENDER_NOT_SPECIFIED and writes are ignored.
 */
package o;

import android.app.GrammaticalInflectionManager;
import android.content.Context;
import android.os.Build;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class GrammaticalGenderCompat {
    public static final int GENDER_FEMININE = 2;
    public static final int GENDER_MASCULINE = 3;
    public static final int GENDER_NEUTRAL = 1;
    public static final int GENDER_NOT_SPECIFIED = 0;

    private GrammaticalGenderCompat() {
    }


    /**
     * Returns one of the GENDER_ constants; below API 34 it is always 0 and no system service is
     * touched.
     */
    public static int getGrammaticalGender(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? GrammaticalGenderCompat.GrammaticalInflectionHelper.getGender(context) : GENDER_NOT_SPECIFIED;
    }


    /**
     * Does nothing below API 34, so callers get no signal that the request was dropped.
     */
    public static void setGrammaticalGender(Context context, int value) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            GrammaticalGenderCompat.GrammaticalInflectionHelper.setGender(context, value);
        }

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface GrammaticalGender {
    }

    /**
     * Keeps every use of the API 34 manager class out of the outer methods, so it is reached only
     * after their version check passes.
     */
    static class GrammaticalInflectionHelper {


        private GrammaticalInflectionHelper() {
        }

        static int getGender(Context context) {
            GrammaticalInflectionManager gim = getGrammaticalInflectionManager(context);
            return gim.getApplicationGrammaticalGender();
        }

        static void setGender(Context context, int value) {
            GrammaticalInflectionManager gim = getGrammaticalInflectionManager(context);
            gim.setRequestedApplicationGrammaticalGender(value);
        }

        private static GrammaticalInflectionManager getGrammaticalInflectionManager(
                Context context) {
            return context.getSystemService(GrammaticalInflectionManager.class);
        }
    }
}
