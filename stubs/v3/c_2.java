// Stand-in: hands R8's name for kotlin.Function (the supertype of every function type) on to the real interface.
package v3;

public interface c_2 extends kotlin.Function<Object> {
}
