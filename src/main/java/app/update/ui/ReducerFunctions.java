package app.update.ui;

import i4.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import app.vpn.Channel;
import v3.Unit;

/**
 * Holds several two-argument reducers selected by variant. Any variant above 11 uses the default
 * context-merge branch.
 */
public final class ReducerFunctions implements Function2 {

    public final int variant;

    /**
     * This constructor ignores its argument and always selects variant 0.
     */
    public ReducerFunctions(int ignored) {
        this.variant = 0;
    }

    @Override
    public final Object invoke(Object acc, Object acc2) {
        switch (this.variant) {
            case 0: {
                h0.u_2 composer = (h0.u_2) acc;
                ((Integer) acc2).intValue();
                AgreementScreen.showCopyright(h0.b_2.v(1), composer);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) acc).intValue();
                Channel channel = (Channel) acc2;
                Intrinsics.checkNotNullParameter(channel, "ch");
                return channel.id;
            }
            case 2: {
                Boolean flag = (Boolean) acc;
                // Unboxing throws NullPointerException on a null flag; otherwise the same Boolean
                // is returned.
                flag.booleanValue();
                return flag;
            }
            case 3:
                return ((z3.h_2) acc).x((z3.f_2) acc2);
            case 4:
                return ((z3.h_2) acc).x((z3.f_2) acc2);
            case 5: {
                u.s_2 listState = (u.s_2) acc2;
                return CollectionsKt.listOf(new Integer[]{((h0.l1_2) listState.e.b).g(), ((h0.l1_2) listState.e.c).g()});
            }
            case 6: {
                // An empty map becomes null, so callers see null rather than an empty map.
                Map map = ((v.h0_2) acc2).c();
                return !map.isEmpty() ? map : null;
            }
            case 7: {
                int count = (Integer) acc;
                return count + 1;
            }
            case 8: {
                // Counts thread context elements; a count of 0 is replaced by the element itself
                z3.f_2 element = (z3.f_2) acc2;
                // Elements that are not t4.f1 leave acc unchanged. An acc that is not an Integer
                // counts as 1, so the next step gives 2. From acc 0 the result is the element
                // itself; from acc 2 it is 3.
                if (element instanceof t4.f1) {
                    Integer count = null;
                    if (acc instanceof Integer) {
                        count = (Integer) acc;
                    }
                    int inCount;
                    if (count != null) {
                        inCount = count;
                    } else {
                        inCount = 1;
                    }
                    if (inCount == 0) {
                        acc = element;
                    } else {
                        acc = inCount + 1;
                    }
                }
                return acc;
            }
            case 9: {
                // Finds the first thread context element
                t4.f1 found = (t4.f1) acc;
                z3.f_2 element = (z3.f_2) acc2;
                Object result = null;
                // Once an element is found it is kept, so later matches are ignored.
                if (found != null) {
                    result = found;
                } else if (element instanceof t4.f1) {
                    result = (t4.f1) element;
                }
                return result;
            }
            case 10: {
                y4.u_2 state = (y4.u_2) acc;
                // acc2 is ignored.
                return state;
            }
            case 11: {
                String text = (String) acc;
                z3.f_2 element = (z3.f_2) acc2;
                Intrinsics.checkNotNullParameter(text, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Joins with ", "; an empty acc yields just the element. "" and a give "a"; "a"
                // and b give "a, b".
                return text.length() == 0 ? element.toString() : text + ", " + element;
            }
            default: {
                // Adds an element to a context, keeping the interceptor element last
                z3.h_2 context = (z3.h_2) acc;
                z3.f_2 element = (z3.f_2) acc2;
                z3.h_2 result = element;
                Intrinsics.checkNotNullParameter(context, "acc");
                Intrinsics.checkNotNullParameter(result, "element");
                // The element's key is removed first, so an existing entry with that key is
                // replaced, not duplicated. If nothing else remains, the element alone is
                // returned.
                z3.h_2 removed = context.k(element.getKey());
                z3.i_2 empty = z3.i_2.d;
                if (removed != empty) {
                    z3.d_2 interceptorKey = z3.d_2.d;
                    z3.e_2 interceptor = (z3.e_2) removed.e(interceptorKey);
                    if (interceptor == null) {
                        result = new z3.b_2(element, removed);
                    } else {
                        z3.h_2 left = removed.k(interceptorKey);
                        // When only the interceptor remains, the result pairs the interceptor with
                        // the element.
                        if (left == empty) {
                            result = new z3.b_2(interceptor, result);
                        } else {
                            result = new z3.b_2(interceptor, new z3.b_2(element, left));
                        }
                    }
                }
                return result;
            }
        }
    }

    /**
     * marker is ignored; this constructor exists to select any variant.
     */
    public ReducerFunctions(int variant, byte marker) {
        this.variant = variant;
    }
}
