package app.config;

import java.lang.reflect.AccessibleObject;

/**
 * From Java 9 on a module may refuse access; the member then stays as it is.
 */
final class Java9ReflectionAccessor extends ReflectionAccessor {
  @Override
  public void makeAccessible(AccessibleObject ao) {
    try {
      ao.setAccessible(true);
    } catch (RuntimeException e) {
      // InaccessibleObjectException (Java 9+) or SecurityException: left inaccessible.
    }
  }
}
