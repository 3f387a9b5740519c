// Stand-in for Compose runtime's Composer.Empty type under its alias name; the one marker class is h0.b1_2.
package app.net.tunnel;

public interface EmptyValue {
}
