// Stand-in for Compose's RowScope (the receiver of a row's or a button's content).
package androidx.compose.foundation.layout;

public interface RowScope {
    RowScope INSTANCE = new RowScope() {
    };
}
