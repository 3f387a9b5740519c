// Stand-in for Compose runtime's ControlledComposition, as the Recomposer's write observer sees it.
package app.net.tunnel;

public interface CacheEntry {
    /** recordWriteOf(value) */
    void complete(Object value);
}
