// Stand-in for Compose's MutableLongState: a state holding a long (Kotlin sees the property longValue).
package androidx.compose.runtime;

public interface MutableLongState {
    long getLongValue();

    void setLongValue(long value);
}
