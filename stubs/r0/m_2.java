// Stand-in for Compose runtime's SnapshotIdSet (a set of snapshot ids; no member is called).
package r0;

public final class m_2 {
}
