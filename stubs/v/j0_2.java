// Stand-in for Compose's lazy layout prefetch state (a type only, in an unused library lambda).
package v;

public final class j0_2 {
}
