// Stand-in for Compose runtime's ComposableLambdaKt: rememberComposableLambda.
package p0;

public class i_2 {
    /** rememberComposableLambda(key, tracked = true, block) */
    public static d_2 e(int key, Object block, h0.u_2 composer) {
        return create(key, block, composer);
    }

    /** rememberComposableLambda under its alias name (lambdas.ComposableLambdas.create). */
    public static lambdas.ComposableLambda create(int key, Object block, h0.u_2 composer) {
        Object slot = composer.P();
        lambdas.ComposableLambda lambda;
        if (slot instanceof lambdas.ComposableLambda) {
            lambda = (lambdas.ComposableLambda) slot;
            lambda.update(block);
        } else {
            lambda = new lambdas.ComposableLambda(key, block, true);
            composer.k0(lambda);
        }
        return lambda;
    }
}
