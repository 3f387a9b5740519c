// Stand-in for Compose's ClickableKt: Modifier.clickable(enabled, onClick).
package androidx.compose.foundation;

public final class ClickableKt {
    public static t0.m_2 clickable(t0.m_2 m, boolean enabled, i4.a_2 onClick) {
        return t0.m_2.with(m, "click", onClick, enabled);
    }
}
