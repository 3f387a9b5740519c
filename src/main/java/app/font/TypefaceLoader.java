/*
 * Builds a Typeface from one font-family object by calling a hidden static Typeface factory
 * through reflection. findCreateMethod looks up that factory for a given family class and makes it
 * accessible. createTypeface wraps the object in a one-element familyClass array and invokes the
 * inherited createMethod.
 */
package app.font;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TypefaceLoader extends app.font.TypefaceReflector {
    @Override // app.font.TypefaceReflector
    public final Typeface createTypeface(Object obj) {
        try {
            Object newInstance = Array.newInstance(familyClass, 1);
            Array.set(newInstance, 0, obj);
            // The receiver is null because the factory is static, and sans-serif is passed as the
            // default family name.
            return (Typeface) createMethod.invoke(null, newInstance, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are rethrown unchecked, so the caller never gets a null
            // Typeface.
            throw new RuntimeException(e);
        }
    }

    @Override // app.font.TypefaceReflector
    public final Method findCreateMethod(Class cls) throws NoSuchMethodException {
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", Array.newInstance(cls, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE);
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
