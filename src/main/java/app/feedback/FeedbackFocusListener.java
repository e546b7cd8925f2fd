/*
 * Switches the look of input fields as they gain or lose focus; the integer given at construction
 * picks the handler and how the target is cast. Type 0 treats the target as the feedback activity
 * and swaps the feedback box between its active and normal backgrounds. Every other type treats
 * the target as an InputView: gaining focus highlights it, hides its error text and tells its
 * listener, while losing focus passes to the view's own handleFocusLost.
 */
package app.feedback;

import android.view.KeyEvent;
import android.view.View;

import app.ui.binding.FeedbackBinding;

import loan.personal.quickloan.R;
import loan.personal.quickloan.ui.activity.home.FeedbackActivity;
import loan.personal.quickloan.utils.InputView;

import widget.PopupCallbacks;
import kotlin.jvm.internal.Intrinsics;

// One focus listener class shared by several views; type selects the handler.
public final class FeedbackFocusListener implements View.OnFocusChangeListener {
    public final int type;
    /**
     * Must be a FeedbackActivity for type 0 and an InputView for any other type, or the cast in
     * onFocusChange fails.
     */
    public final KeyEvent.Callback target;

    public FeedbackFocusListener(KeyEvent.Callback callback, int i) {
        this.type = i;
        this.target = callback;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = this.type;
        KeyEvent.Callback callback = this.target;
        switch (i) {
            case 0: {
                FeedbackActivity feedbackActivity = (FeedbackActivity) callback;
                int flag = FeedbackActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                // z is true when the view gains focus and false when it loses it.
                if (z) {
                    androidx.viewbinding.ViewBinding viewBinding = feedbackActivity.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((FeedbackBinding) viewBinding).feedbackInput.setBackgroundResource(R.drawable.background_loan_amount_active);
                    return;
                } else {
                    androidx.viewbinding.ViewBinding viewBinding = feedbackActivity.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((FeedbackBinding) viewBinding).feedbackInput.setBackgroundResource(R.drawable.background_feedback);
                    return;
                }
            }
            default: {
                InputView inputView = (InputView) callback;
                int flag = InputView.NONE;
                Intrinsics.checkNotNullParameter(inputView, "this$0");
                if (z) {
                    // backgroundInput and errorView must be set before focus changes. A missing one ends in
                    // a throw.
                    View bgInput = inputView.backgroundInput;
                    if (bgInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bgInput");
                        throw null;
                    }
                    bgInput.setBackgroundResource(R.drawable.background_select);
                    View tvError = inputView.errorView;
                    if (tvError == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvError");
                        throw null;
                    }
                    // 8 is View.GONE, so the error text also gives up its layout space while the
                    // field has focus.
                    tvError.setVisibility(8);
                    // The listener is optional; without one, gaining focus only restyles the view.
                    PopupCallbacks popupCallbacks = inputView.listener;
                    if (popupCallbacks != null) {
                        popupCallbacks.onConfirm();
                        return;
                    }
                    return;
                }
                // All focus-loss work is passed to the InputView itself.
                inputView.handleFocusLost();
                return;
            }
        }
    }
}
