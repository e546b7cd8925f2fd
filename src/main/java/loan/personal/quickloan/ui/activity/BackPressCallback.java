package loan.personal.quickloan.ui.activity;

import androidx.activity.s_2;

/**
 * The only override has an empty body, so invoking this callback does nothing.
 */
public final class BackPressCallback extends s_2 {
    public BackPressCallback() {
        super(true);
    }

    @Override
    public final void a() {
    }
}
