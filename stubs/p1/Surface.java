// Stand-in for Compose ui's Placeable (a type only).
package p1;

public class Surface {
}
