/*
 * Requires a name up front, then for each non-null value whose string form is non-null passes the
 * name and string to k0_2.b.
 */
package retrofit2;

import java.util.Objects;

/** Adds a named string value to the request. */
public final class c0_2 extends com.bumptech.glide.d_2 {
  public final String f;
  public final j_2 g;

  public c0_2(String param) {
    a_2 omidHelper = a_2.b;

    this.f = Objects.requireNonNull(param, "name == null");
    this.g = omidHelper;
  }

  @Override
  public final void a(k0_2 stringValue, Object value) {
    if (value == null) return;
    String name = (String) g.b(value);
    if (name == null) return;
    stringValue.b(this.f, name);
  }

}
