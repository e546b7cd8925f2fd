/*
 * A shared single instance whose text form is "kotlin.Unit".
 */
package ad;

public final class d_2 {
    public static final d_2 a = new d_2();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
