/*
 * Holds a HistoryFragment; HistoryFragment hands one to its adapter's selected field.
 */
package loan.personal.quickloan.ui.fragment;

public final class HistoryFragmentRef {
    public final HistoryFragment fragmentRef;

    public HistoryFragmentRef(HistoryFragment historyFragment) {
        this.fragmentRef = historyFragment;
    }
}
