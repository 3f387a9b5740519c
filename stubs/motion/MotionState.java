// Stand-in for a foundation internal merged into ConnectStartupJob's unused mode 1 (a type only).
package motion;

public final class MotionState {
}
