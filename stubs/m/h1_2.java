// Stand-in for Compose's TweenSpec (not played: no animation).
package m;

public final class h1_2 {
}
