// Stand-in for Compose runtime's ComposableLambdaKt under its alias name; the one class is p0.i_2.
package lambdas;

public class ComposableLambdas extends p0.i_2 {
}
