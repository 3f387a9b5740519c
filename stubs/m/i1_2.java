// Stand-in for R8-grouped animation lambdas of the home screen: 27 the page transitionSpec, 28 the toast's slide offset (height -> offset).
package m;

public final class i1_2 implements i4.c_2 {
    private final int id;

    public i1_2(int id) {
        this.id = id;
    }

    /** No transition is played: 27 gives no ContentTransform; 28 slides by the full height. */
    @Override
    public Object f(Object p1) {
        return id == 28 && p1 instanceof Integer ? Integer.valueOf((Integer) p1) : null;
    }
}
