package watcher;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding.FeedbackBinding;

import loan.personal.quickloan.R;
import loan.personal.quickloan.ui.activity.home.FeedbackActivity;

/**
 * Watches the feedback input: the send button looks enabled while there is text or a chosen
 * reason, and disabled when neither is left. type is the handler number the activity passes (2).
 */
public final class FeedbackTextWatcher implements TextWatcher {
    public final FeedbackActivity activity;
    public final int type;

    public FeedbackTextWatcher(FeedbackActivity feedbackActivity, int i) {
        this.activity = feedbackActivity;
        this.type = i;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        FeedbackActivity feedbackActivity = this.activity;
        FeedbackBinding feedback = (FeedbackBinding) feedbackActivity.binding;
        if (feedback == null) {
            return;
        }
        boolean selectedReason = feedbackActivity.bugsSelected || feedbackActivity.notUsefulSelected
                || feedbackActivity.securityIssueSelected || feedbackActivity.otherSelected;
        if (String.valueOf(s).length() > 0 || selectedReason) {
            feedback.sendImage.setBackgroundResource(R.drawable.background_btn_ads);
        } else {
            feedback.sendImage.setBackgroundResource(R.drawable.background_btn_ads_disable);
        }
    }
}
