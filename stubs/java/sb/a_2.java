package sb;

/**
 * Stand-in for the view-tree walker callback of the IAB Open Measurement SDK (bundled inside ad
 * SDKs; Maven Central does not serve it). sb.b_2 only names the type; no member is called.
 */
public interface a_2 {
}
