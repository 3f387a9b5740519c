/*
 * Fills the whole screen with a Box whose background is the palette's background colour, and
 * composes the stored content inside it; only colors and content are kept.
 */
package app.update.ui;

import kotlin.Unit;

/** The themed content: the screen on the palette's background. */
public final class ThemeColorsContent implements i4.e_2 {
    private final AppColors colors;
    private final p0.d_2 content;

    public ThemeColorsContent(AppColors colors, boolean isDark, p0.d_2 content) {
        this.colors = colors;
        this.content = content;
    }

    @Override
    public Object e(Object composer, Object changed) {
        t0.m_2 screen = androidx.compose.foundation.layout.SizeKt.fillMaxSize(t0.j_2.a);
        // The lambda hands the Box's composer and flags straight to content.e.
        androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.a_2.a(screen, colors.background, a1.v_2.a), null,
                (i4.e_2) (k, ch) -> content.e(k, ch), (h0.u_2) composer, 0);
        return Unit.INSTANCE;
    }
}
