// Stand-in: another name for kotlin.Lazy (read with getValue()).
package base;

public interface Outcome extends kotlin.Lazy<Object> {
}
