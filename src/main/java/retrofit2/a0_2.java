/*
 * Holds a required name, a flag and the shared toString converter, then turns each value into a
 * string and hands the name, string and flag to the builder.
 */
package retrofit2;

import java.util.Objects;

/** Adds a named string value to the request; {@code f} selects the request builder method. */
public final class a0_2 extends com.bumptech.glide.d_2 {
  public final int f;
  public final String g;
  public final j_2 h;
  public final boolean i;

  public a0_2(String param, boolean contractual, int retrofit2) {
    a_2 omidHelper = a_2.b;
    this.f = retrofit2;
    // Both branches assign the same fields; only f decides later which builder method is called.
    if (retrofit2 != 1) {
      this.g = Objects.requireNonNull(param, "name == null");
      this.h = omidHelper;
      this.i = contractual;
    } else {
      this.g = Objects.requireNonNull(param, "name == null");
      this.h = omidHelper;
      this.i = contractual;
    }
  }

  @Override
  public final void a(k0_2 stringValue, Object value) {
    switch (this.f) {
      case 0:
        // A null value or a null converted string adds nothing; case 0 calls k0_2.a, and every
        // other f calls k0_2.d.
        if (value != null) {
          String name = (String) h.b(value);
          if (name != null) {
            stringValue.a(this.g, name, this.i);
          }
        }
        break;
      default:
        if (value != null) {
          String name = (String) h.b(value);
          if (name != null) {
            stringValue.d(this.g, name, this.i);
          }
        }
        break;
    }
  }
}
