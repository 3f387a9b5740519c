// Stand-in for Compose's Modifier (androidx.compose.ui.Modifier): an immutable chain of elements.
package t0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface m_2 extends modifier.Modifier, ui.Modifier {
    /** The elements of this chain, outermost first: each is {kind, value...}. */
    List<Object[]> elements();

    /** Modifier.then: this chain followed by the other. */
    default m_2 then(m_2 other) {
        if (other == null || other.elements().isEmpty()) return this;
        if (elements().isEmpty()) return other;
        ArrayList<Object[]> all = new ArrayList<>(elements());
        all.addAll(other.elements());
        return new Chain(all);
    }

    /** This chain with one more element {kind, values...} at its end. */
    static m_2 with(m_2 base, Object... element) {
        ArrayList<Object[]> all = new ArrayList<>(base == null ? Collections.<Object[]>emptyList() : base.elements());
        all.add(element);
        return new Chain(all);
    }

    final class Chain implements m_2 {
        private final List<Object[]> elements;

        Chain(List<Object[]> elements) {
            this.elements = Collections.unmodifiableList(elements);
        }

        @Override
        public List<Object[]> elements() {
            return elements;
        }
    }
}
