// Stand-in for Compose's FillElement: the fillMaxWidth/fillMaxSize modifier element.
package androidx.compose.foundation.layout;

import java.util.ArrayList;
import java.util.List;

public final class FillElement implements t0.m_2 {
    private final List<Object[]> elements = new ArrayList<>();

    /**
     * Fraction is always 1f here; Compose's FillElement takes a fraction.
     */
    public FillElement(boolean width, boolean height) {
        if (width) elements.add(new Object[] {"fillWidth", 1f});
        if (height) elements.add(new Object[] {"fillHeight", 1f});
    }

    @Override
    public List<Object[]> elements() {
        return elements;
    }
}
