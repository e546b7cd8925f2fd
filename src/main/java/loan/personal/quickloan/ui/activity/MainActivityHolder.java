/*
 * Keeps one MainActivity reference, fixed when the holder is constructed.
 */
package loan.personal.quickloan.ui.activity;

public final class MainActivityHolder {
    public final MainActivity activity;

    public MainActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
