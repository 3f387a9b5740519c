// Stand-in for Compose runtime's Composer under its alias name; the one class is h0.u_2 (the host creates these).
package app.net.tunnel;

public class Composer extends h0.u_2 {
}
