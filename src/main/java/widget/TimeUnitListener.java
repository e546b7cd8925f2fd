/*
 * Callback that receives the chosen time unit as a string.
 */
package widget;

public interface TimeUnitListener {
    void onTimeUnitSelected(String timeUnit);

}
