/*
 * Builds Typefaces by calling Typeface's non-public static createFromFamiliesWithDefault through
 * reflection. getCreateMethod finds that method for a given font family class and makes it
 * callable. createTypeface then wraps one family object in a one-element array of that class and
 * invokes the inherited createMethod.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveTypefaceLoader extends TypefaceLoader {
    private static final String  CREATE_METHOD_NAME = "createFromFamiliesWithDefault";
    private static final String DEFAULT_FAMILY = "sans-serif";
    private static final int UNSET = -1;

    @Override
    protected Typeface createTypeface(Object familyObject) {
        try {
            // The array must have the font family class as its component type, not Object, or the
            // reflective call will not match the method's array parameter.
            Object familyArray = Array.newInstance(fontFamilyClass, 1);
            Array.set(familyArray, 0, familyObject);
            // The receiver is null because the method is static; both int arguments get UNSET (-1)
            // and the default family is sans-serif.
            return (Typeface)createMethod.invoke(null, familyArray, DEFAULT_FAMILY, UNSET, UNSET);
        } catch (IllegalAccessException | InvocationTargetException ex) {
            // Reflection failures surface as unchecked exceptions, so callers need no throws
            // clause.
            throw new RuntimeException(ex);
        }
    }

    @Override
    protected Method getCreateMethod(Class<?> fontFamilyClass) throws NoSuchMethodException {
        //create parameter types
        Class fontFamilyArrayClass = Array.newInstance(fontFamilyClass, 1).getClass();
        // The array class is taken from a throwaway one-element array, since reflection needs the
        // exact array type to match the signature.
        Class[] methodParamTypes = new Class[] {fontFamilyArrayClass, String.class, int.class, int.class};

        // getDeclaredMethod is used because it also finds non-public methods, and setAccessible is
        // then needed before invoke can call it.
        Method createMethod = Typeface.class.getDeclaredMethod(CREATE_METHOD_NAME, methodParamTypes);
        createMethod.setAccessible(true);
        return createMethod;
    }

    @Override
    Typeface getStyledTypeface(Context context, Typeface typeface, int textType, boolean hasShadow) {
        // Passes the three arguments unchanged to Typeface.create(Typeface, int, boolean).
        return Typeface.create(typeface, textType, hasShadow);
    }
}
