/*
 * Builds lookup tables from enum ordinals to small case numbers: Lifecycle ON_RESUME maps to 1 and
 * ON_PAUSE to 2, ConnectMode ordinal 2 maps to 1 and ordinal 1 to 2, and every other entry stays
 * 0.
 */
package app.vpn.ui;

import androidx.lifecycle.Lifecycle;

import app.tunnel.ConnectMode;

public abstract class LifecycleSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[Lifecycle.Event.values().length];
        // NoSuchFieldError is swallowed, so a constant missing at run time just leaves its slot at
        // 0.
        try {
            iArr[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[ConnectMode.values().length];
        try {
            iArr2[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = iArr2;
    }
}
