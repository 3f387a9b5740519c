// Stand-in for androidx.core.graphics.TypefaceCompatApi26Impl (R8 renamed it; TypefaceLoader overrides its reflective hooks).
package app.font;

import android.graphics.Typeface;

import java.lang.reflect.Method;

public abstract class TypefaceReflector {
    /** android.graphics.FontFamily, looked up by reflection. */
    protected Class<?> familyClass;
    /** Typeface.createFromFamiliesWithDefault, found by findCreateMethod. */
    protected Method createMethod;

    public abstract Typeface createTypeface(Object family);

    public abstract Method findCreateMethod(Class cls) throws NoSuchMethodException;
}
