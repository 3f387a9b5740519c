// Stand-in: another name for kotlin.jvm.internal.Ref.IntRef (a mutable int captured by lambdas).
package refs;

public final class MutableRef implements java.io.Serializable {
    public int element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
