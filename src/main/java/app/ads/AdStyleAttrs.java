/*
 * Holds one public array of eleven integer attribute ids grouped under the ad style.
 */
package app.ads;

/** Attribute ids of the ad style. */
public abstract class AdStyleAttrs {

  public static final int[] attrs = {
      2130968613,
      2130969134,
      2130969265,
      2130969278,
      2130969305,
      2130969307,
      2130969310,
      2130969581,
      2130970090,
      2130970103,
      2130970164
  };
}
