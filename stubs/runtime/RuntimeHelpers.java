// Stand-in for Compose runtime's Updater / ComposablesKt helpers under their alias name; the one class is h0.b_2.
package runtime;

public class RuntimeHelpers extends h0.b_2 {
}
