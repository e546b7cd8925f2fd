package widget;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import loan.personal.quickloan.utils.InputView;

/**
 * Click handler shared by small views: kind 5 closes the dialog that owns the view, kind 6 is an
 * InputView's action unit, which hands its layout to the listener (addLayout) to open a picker
 * under it.
 */
public final class SmallViewClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public SmallViewClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 5:
                ((DialogFragment) this.owner).dismiss();
                return;
            default:
                InputView inputView = (InputView) this.owner;
                if (inputView.listener != null) {
                    inputView.listener.addLayout(inputView.actionUnitLayout);
                }
        }
    }
}
