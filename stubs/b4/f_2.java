// Stand-in for Compose's LazyListInterval (key, contentType, item content), built through an R8-merged class.
package b4;

public final class f_2 {
    public final Object c;

    public f_2(Object key, Object contentType, Object itemContent, int variant) {
        this.c = itemContent;
    }
}
