package kotlin.collections;

import java.util.ArrayList;
import java.util.List;

/** Short names of Kotlin collection calls: K = first, V = toList, J = filterNotNull into an ArrayList. */
public final class p_2 {
    public static Object K(List list) {
        return CollectionsKt.first(list);
    }

    public static List V(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static ArrayList J(Iterable iterable) {
        return new ArrayList(CollectionsKt.filterNotNull(iterable));
    }
}
