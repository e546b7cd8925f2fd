package app.config;

import java.lang.reflect.AccessibleObject;

/**
 * Makes reflected members accessible, using an implementation chosen by the Java version.
 */
public abstract class ReflectionAccessor {
  /** the shared instance for the running Java version */
  public static final ReflectionAccessor accessor =
      com.google.gson.internal.JavaVersion.getMajorJavaVersion() < 9 ? new PreJava9ReflectionAccessor() : new Java9ReflectionAccessor();

  /**
   * Called on each reflected member before use; the implementation is picked once, when the class
   * loads.
   */
  public abstract void makeAccessible(AccessibleObject ao);
}
