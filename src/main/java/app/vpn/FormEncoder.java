/*
 * A single Function1 whose behaviour depends on kind. It can URL-encode a map entry, take a
 * channel's id, read either half of a pair as a long, narrow or build small objects, or return
 * Unit. Any throwable from a branch is rethrown unchanged.
 */
package app.vpn;

import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FormEncoder implements Function1 {
    public final int kind; // 0, 1: URL-encode a map entry as key=value; others: small conversions
    
    public FormEncoder(int kind) { this.kind = kind; }

    /**
     * Ignores both arguments and fixes kind at 8, which always reaches the default branch.
     */
    public FormEncoder(int kind, u.n_2 owner) { this.kind = 8; }

    public FormEncoder(ApiClient api, int kind) { this.kind = kind; }
    
    @Override public Object invoke(Object p1) {
        try {
            switch (kind) {
                case 0: {
                    Map.Entry<String, String> e = (Map.Entry<String, String>) p1;
                    // URLEncoder with UTF-8 turns spaces into '+' and reserved characters into %XX
                    // escapes. For example, key "a b" and value "x&y" give "a+b=x%26y".
                    return URLEncoder.encode(e.getKey(), "UTF-8") + "=" + URLEncoder.encode(e.getValue(), "UTF-8");
                }
                case 1: {
                    Map.Entry<String, String> e = (Map.Entry<String, String>) p1;
                    return java.net.URLEncoder.encode(e.getKey(), "UTF-8") + "="
                        + java.net.URLEncoder.encode(e.getValue(), "UTF-8");
                }
                case 2: {
                    Channel ch = (Channel) p1;
                    return ch.id;
                }
                case 3: {
                    Pair p = (Pair) p1;
                    // For Pair(3, 7L), case 3 yields 3L and case 4 yields 7L. A half that is not a
                    // Number throws ClassCastException.
                    return ((Number) p.getFirst()).longValue();
                }
                case 4: {
                    Pair p = (Pair) p1;
                    return ((Number) p.getSecond()).longValue();
                }
                case 5: {
                    z3.f_2 e = (z3.f_2) p1;
                    return (e instanceof t4.o_2) ? (t4.o_2) e : null;
                }
                case 6: {
                    int i = (Integer) p1;
                    return null;
                }
                case 7: {
                    List<Number> l = (List<Number>) p1;
                    // The list needs at least two numbers; fewer throws IndexOutOfBoundsException,
                    // and extra elements are ignored.
                    return new u.s_2(l.get(0).intValue(), l.get(1).intValue());
                }
                default: {
                    v.j0_2 stateMachine = (v.j0_2) p1;
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable t) {
            // invoke cannot declare checked exceptions, so this lets one such as
            // UnsupportedEncodingException escape unwrapped. handleThrowable never returns.
            throw handleThrowable(t);
        }
    }

    // Rethrows the original throwable unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException handleThrowable(Throwable t) throws T {
        throw (T) t;
    }
}
