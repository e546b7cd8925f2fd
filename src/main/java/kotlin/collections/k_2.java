package kotlin.collections;

import java.util.Collection;

/** E = collectionSizeOrDefault(iterable, 10): the size to give a list built from iterable. */
public final class k_2 {
    public static int E(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
