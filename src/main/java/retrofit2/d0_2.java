/*
 * Applies one method parameter to the request builder. When f is 0 it copies headers into the
 * builder's header set; any other f sets the builder's c field from the value's string form.
 */
package retrofit2;

import java.lang.reflect.Method;

/**
 * Applies a headers parameter ({@code f == 0}) or an {@code @Url} parameter to the request.
 */
public final class d0_2 extends com.bumptech.glide.d_2 {

  public final int f;
  public final Method g;
  public final int h;

  public d0_2(Method target, int invoke, int any) {
    this.f = any;
    this.g = target;
    this.h = invoke;
  }

  @Override
  public final void a(k0_2 requestBuilder, Object proxy) {
    switch (this.f) {
      case 0:
        okhttp3.u_2 header = (okhttp3.u_2) proxy;
        // In either case a null argument throws the error built by r_2.j from g and h.
        if (header == null) {
          throw r_2.j(
              this.g, this.h, "Headers parameter must not be null.");
        }
        okhttp3.t_2 headerBuilder = requestBuilder.f;
        // Loops over half the length of header.b, passing d(i) and g(i) each time; six entries
        // give indices 0 to 2.
        int size = header.b.length / 2;
        for (int i = 0; i < size; i++) {
          headerBuilder.b(header.d(i), header.g(i));
        }
        break;
      default:
        if (proxy == null) {
          throw r_2.j(
              this.g, this.h, "@Url parameter is null.");
        }
        requestBuilder.c = proxy.toString();
        break;
    }
  }
}
