// Stand-in for Compose ui's ContentDrawScope (drawContent is called as save()).
package r1;

public class Canvas {
    /** drawContent(): the stand-in draws nothing itself. */
    public void save() {
    }
}
