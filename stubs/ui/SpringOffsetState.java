// Stand-in for a holder of a spring-back offset animation (unidentified library internal).
package ui;

public final class SpringOffsetState {
    public final Object offset = new motion.AnimatedState();
}
