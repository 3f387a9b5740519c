// Stand-in for a kotlinx SharedFlow of events under an alias name (a type only).
package flows;

public interface SharedEventFlow {
}
