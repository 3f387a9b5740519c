// Stand-in for R8-merged suspend lambdas kept in an obfuscated androidx.lifecycle package (library internals, kinds 6 and 13).
package androidx.lifecycle;

public final class d0_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public d0_2(Object first, Object completion, int kind) {
        this(first, null, completion, kind);
    }

    public d0_2(Object first, Object second, Object completion, int kind) {
    }

    /** Neither body is known beyond its captures; the stand-in finishes at once. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
