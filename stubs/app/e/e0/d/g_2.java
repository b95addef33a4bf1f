// Stand-in for the minified name of kotlin.jvm.internal.DefaultConstructorMarker: the last
// parameter of the app's defaulting constructors, always passed as null.
package e.e0.d;

public final class g_2 {
    private g_2() {
    }
}
