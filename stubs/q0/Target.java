// Stand-in for Compose runtime-saveable's SaveableStateHolder (a type only).
package q0;

public interface Target {
}
