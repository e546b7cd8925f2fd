package retrofit2;

import client.ApiClient;

import http.Streaming;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import ad.Unit;

import shared.CommonInstances;
import shared.VoidInstances;

import app.support.CrashLogger;
import support.StreamingBodyHelper;
import app.support.SystemHelper;

/**
 * Provides converters for common types such as {@code okhttp3.i0_2}, {@code Void} and
 * {@code Unit} so other converters need not handle them.
 */
public final class b_2 extends i_2 {
  /**
   * Cleared once Unit turns out to be missing, which skips that check on all later calls.
   */
  public boolean a = true;

  @Override
  public final j_2 a(Type returnType) {
    // Only types assignable to okhttp3.i0_2 get a converter here; null means this factory does not
    // handle the type.
    if (okhttp3.i0_2.class.isAssignableFrom(r_2.e(returnType))) {
      return SystemHelper.instanceI;
    }
    return null;
  }

  @Override
  public final j_2 b(Type type,
      Annotation[] annotations, ApiClient retrofit) {
    // Only an exact match counts; subclasses of okhttp3.n0_2 are not handled here.
    if (type == okhttp3.n0_2.class) {
      // A @Streaming annotation selects a different converter for the same body type.
      if (r_2.h(annotations, Streaming.class)) {
        return StreamingBodyHelper.INSTANCE;
      }
      return CrashLogger.instanceK;
    }
    if (type == Void.class) {
      return VoidInstances.voidConverter;
    }
    if (a) {
      try {
        // Unit is the Kotlin equivalent of void; its class may be missing at runtime.
        if (type == Unit.class) {
          return CommonInstances.unitConverter;
        }
      } catch (NoClassDefFoundError ignored) {
        a = false;
      }
    }
    return null;
  }
}
