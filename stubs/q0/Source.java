// Stand-in for Compose runtime-saveable's SaveableStateRegistry (a type only).
package q0;

public interface Source {
}
