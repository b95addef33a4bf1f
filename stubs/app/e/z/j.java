// Stand-in for the minified name of kotlin.collections.CollectionsKt that the app's Java code
// calls; each member hands on to kotlin-stdlib.
package e.z;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class j {
    private j() {
    }

    public static <T> T E(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static <T> List<T> f() {
        return CollectionsKt.emptyList();
    }

    @SafeVarargs
    public static <T> List<T> h(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void m() {
        CollectionsKt.throwIndexOverflow();
    }

    public static <T> int n(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
