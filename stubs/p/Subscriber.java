// Stand-in for Compose foundation's bring-into-view request (a type only).
package p;

public final class Subscriber {
}
