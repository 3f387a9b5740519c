// Stand-in: R8's name for kotlin.collections.EmptyList; d is the real empty list (CollectionsKt.emptyList()).
package w3;

public final class t_2 {
    public static final java.util.List<Object> d = kotlin.collections.CollectionsKt.emptyList();

    private t_2() {
    }
}
