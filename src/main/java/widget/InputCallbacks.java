package widget;

/**
 * Marks a field callback that a list popup reports its pick to; TimeZonePopupHolder keeps one as
 * its target.
 */
public interface InputCallbacks {
}
