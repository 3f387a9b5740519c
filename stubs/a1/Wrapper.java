// Stand-in for Compose ui-graphics' Outline.Generic (its path).
package a1;

public final class Wrapper {
    public Frame inner;
}
