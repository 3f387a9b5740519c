/*
 * Holds the app's theme values: two fixed thirteen-colour palettes, a five-step spacing scale, a
 * typography value and the LocalColors holder that colors() reads. Content picks the palette from
 * the system night mode and provides it under LocalColors around the caller's content. It then
 * registers a ScreenContentAdapter so that a restart re-enters Content with the same content.
 * createTextStyle builds text styles on the shared typography value.
 */
package app.update.ui;

import android.content.res.Configuration;

import defaults.SdkVersionCheck;
import app.net.tunnel.b2_2;
import app.net.tunnel.c3_2;

public abstract class ChannelScreen {
    public static final c3_2 LocalColors;
    /**
     * Arguments follow AppColors' constructor order, and the dark palette below lists its colours
     * in that same order.
     */
    public static final AppColors LightColors = new AppColors(
            a1.v_2.c(4294375419L),
            a1.v_2.c(4294967295L),
            a1.v_2.c(4293849592L),
            a1.v_2.c(4279506460L),
            a1.v_2.c(4282205009L),
            a1.v_2.c(4285231744L),
            a1.v_2.c(4288915895L),
            a1.v_2.c(4293454834L),
            a1.v_2.c(4281228287L),
            a1.v_2.c(4294967295L),
            a1.v_2.c(4279149675L),
            a1.v_2.c(4293216333L),
            a1.v_2.c(4292905472L)
    );
    public static final AppColors DarkColors = new AppColors(
            a1.v_2.c(4279111959L),
            a1.v_2.c(4279704356L),
            a1.v_2.c(4280362546L),
            a1.v_2.c(4294178297L),
            a1.v_2.c(4292073699L),
            a1.v_2.c(4287468966L),
            a1.v_2.c(4284245108L),
            a1.v_2.c(4280954944L),
            a1.v_2.c(4284187391L),
            a1.v_2.c(4294967295L),
            a1.v_2.c(4281717657L),
            a1.v_2.c(4294929264L),
            a1.v_2.c(4294946848L)
    );
    public static final e0.a0_2 spacing;
    public static final e2.m_2 typography;

    static {
        SdkVersionCheck radius = new SdkVersionCheck(24);
        LocalColors = new c3_2(radius);
        // Steps of 8, 12, 16, 20 and 26 in ascending order, each passed through y.e_2.a.
        spacing = new e0.a0_2(
                y.e_2.a(8),
                y.e_2.a(12),
                y.e_2.a(16),
                y.e_2.a(20),
                y.e_2.a(26)
        );
        typography = e2.p_2.c;
    }

    /**
     * Reads the palette set by the nearest LocalColors provider, so content nested in Content sees
     * its light or dark choice.
     */
    public static final AppColors colors(h0.u_2 composer) {
        return (AppColors) composer.j(LocalColors);
    }

    /**
     * Picks the dark or light palette from the system night mode and provides it to the content.
     */
    public static final void Content(final p0.d_2 screenContent, h0.u_2 composer, final int i) {
        composer.b0(1260370710);
        if (composer.S(i & 1, (i & 3) != 2)) {
            Configuration configuration = (Configuration) composer.j(s1.l0_2.a);
            // uiMode & 48 masks Android's night-mode bits, and 32 is the night-yes value.
            // Undefined and not-night modes therefore fall back to the light palette.
            boolean zIsDark = (configuration.uiMode & 48) == 32;
            final AppColors colors = zIsDark ? DarkColors : LightColors;
            h0.b_2.a(LocalColors.a(colors), p0.i_2.e(501026390, new ThemeColorsContent(colors, zIsDark, screenContent), composer), composer, 56);
        } else {
            composer.V();
        }
        // Only a non-null result gets a restart block, of kind 0, which calls Content again with
        // the same content.
        b2_2 recomposeScopeEndRestartGroup = composer.t();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.d = new ScreenContentAdapter(screenContent, i, 0);
        }
    }

    public static final b2.i0_2 createTextStyle(int i, e2.k_2 weight, long color, h0.u_2 composer) {
        long fontSize = m2.f_2.y(i);
        // Every style made here has letter spacing -0.2 and the static typography value; only
        // size, weight and colour vary per call.
        long letterSpacing = m2.f_2.x(-0.2d);
        return new b2.i0_2(color, fontSize, weight, typography, letterSpacing, 0L, 16777048);
    }
}
