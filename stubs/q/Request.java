// Stand-in for Compose ui's frame callback (a Choreographer.FrameCallback wrapper; a type only).
package q;

public final class Request {
}
