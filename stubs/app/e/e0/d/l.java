// Stand-in for the minified name of kotlin.jvm.internal.Intrinsics that the app's Java code calls;
// each member hands on to kotlin-stdlib.
package e.e0.d;

import kotlin.jvm.internal.Intrinsics;

public final class l {
    private l() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void q(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
