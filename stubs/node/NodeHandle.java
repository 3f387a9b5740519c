// Stand-in for a foundation internal merged into ConnectStartupJob's unused mode 1 (a type only).
package node;

public final class NodeHandle {
}
