// Stand-in for Compose's IntSize (boxed): width in the high 32 bits, height in the low 32 bits.
package m2;

public final class m_2 {
    public long a;
}
