// Stand-in: R8's name for kotlin.Pair (first = d, second = e), for pairs built and read on the Java side.
package v3;

public final class h_2 implements java.io.Serializable {
    public final Object d;
    public final Object e;

    public h_2(Object first, Object second) {
        this.d = first;
        this.e = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof h_2)) return false;
        h_2 p = (h_2) other;
        return java.util.Objects.equals(d, p.d) && java.util.Objects.equals(e, p.e);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(d) * 31 + java.util.Objects.hashCode(e);
    }

    @Override
    public String toString() {
        return "(" + d + ", " + e + ")";
    }
}
