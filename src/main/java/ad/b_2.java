/*
 * Holds one comparable version value, 1.8.22, packed into a single int with major, minor and patch
 * each given eight or more bits. Comparison, equality and hashing all use only that packed int.
 */
package ad;

import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;

public final class b_2 implements Comparable {
    public static final b_2 c = new b_2();
    public final int b;

    public b_2() {
        // Each component must fit in 0..255 so that the shifts in the packed value cannot overlap.
        // Here 1, 8 and 22 all pass, so the exception is never reached.
        if (!(1 <= new IntRange(0, 255).getLast() && 8 <= new IntRange(0, 255).getLast() && 22 <= new IntRange(0, 255).getLast())) {
            throw new IllegalArgumentException("Version components are out of range: 1.8.22".toString());
        }
        // (1 << 16) + (8 << 8) + 22
        b = 67606;
    }

    @Override
    public final int compareTo(Object o) {
        b_2 other = (b_2) o;
        Intrinsics.checkNotNullParameter(other, "other");
        // Subtraction works as an ordering because packed values stay small and cannot overflow.
        // For example, 1.8.22 against 1.9.0 gives 67606 minus 67840, which is -234, so this sorts
        // first.
        return b - other.b;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        b_2 other = o instanceof b_2 ? (b_2) o : null;
        if (other == null) {
            return false;
        }
        return b == other.b;
    }

    @Override
    public final int hashCode() {
        return b;
    }

    @Override
    public final String toString() {
        return "1.8.22";
    }
}
