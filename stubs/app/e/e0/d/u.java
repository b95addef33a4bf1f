// Stand-in for the minified name of kotlin.jvm.internal.Reflection that the app's Java code calls;
// each member hands on to kotlin-stdlib.
package e.e0.d;

import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KMutableProperty1;

public final class u {
    private u() {
    }

    public static KClass b(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KMutableProperty1 d(MutablePropertyReference1 property) {
        return Reflection.mutableProperty1(property);
    }
}
