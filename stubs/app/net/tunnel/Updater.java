// Stand-in for Compose runtime's Updater / ComposablesKt helpers under their alias name; the one class is h0.b_2.
package app.net.tunnel;

public class Updater extends h0.b_2 {
}
