/*
 * Back callback that is enabled from the start and has an empty handler, so it swallows back
 * presses while registered.
 */
package loan.personal.quickloan.ui.activity;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    public BackPressCallback() {
        super(true);
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
