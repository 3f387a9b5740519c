// Stand-in for an animation-core constant read by the toast code (unused: no animation is played).
package b;

public final class g0_2 {
}
