package callback;

/**
 * Receives the rating (1 to 5) the user confirmed in the rate dialog.
 */
public interface OnRateCallback {
    void invoke(Integer rating);
}
