/*
 * Handles every click on the feedback screen with one listener class; the integer given at
 * construction picks the action. The actions are going back, passing a click to the send area,
 * mailing the feedback, or toggling one of four reason flags. All state lives on the
 * FeedbackActivity passed in: the toggles change its reason flags and button look, and the send
 * action later reads those flags and the typed text to build the mail. The activity's binding must
 * be set before any click that uses it, or the not-null check throws.
 */
package app.feedback;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.binding.FeedbackBinding;

import loan.personal.quickloan.R;
import loan.personal.quickloan.ui.activity.home.FeedbackActivity;

import text.Strings;
import kotlin.jvm.internal.Intrinsics;

// One listener class shared by several views of the feedback screen; type selects the handler.
public final class FeedbackClickListener implements View.OnClickListener {
    /**
     * 0 goes back, 1 passes the click to the send area, 2 sends, 3 toggles bugs, 4 not useful, 5
     * security issue, and any other value toggles other.
     */
    public final int type;
    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity feedbackActivity, int i) {
        this.type = i;
        this.activity = feedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        FeedbackActivity feedbackActivity = this.activity;
        switch (i) {
            case 0: {
                int flag = FeedbackActivity.defaultFlag;
                // Throws if no activity was given; every case starts with this same check.
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                feedbackActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                int flag = FeedbackActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                androidx.viewbinding.ViewBinding viewBinding = feedbackActivity.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((FeedbackBinding) viewBinding).sendLayout.performClick();
                return;
            }
            case 2: {
                int flag = FeedbackActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                // Sending needs at least one chosen reason or some typed text; with neither, the
                // send button is shown disabled and nothing is sent.
                boolean choseReason = (feedbackActivity.bugsSelected
                        || feedbackActivity.notUsefulSelected
                        || feedbackActivity.securityIssueSelected
                        || feedbackActivity.otherSelected);
                androidx.viewbinding.ViewBinding viewBinding = feedbackActivity.binding;
                Intrinsics.checkNotNull(viewBinding);
                boolean choseSb = (String.valueOf(((FeedbackBinding) viewBinding).feedbackInput.getText()).length() > 0);
                if (!choseSb && !choseReason) {
                    viewBinding = feedbackActivity.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((FeedbackBinding) viewBinding).sendImage.setBackgroundResource(R.drawable.background_btn_ads_disable);
                    return;
                }
                // Each chosen reason adds its label and a dash, always in the order bugs, security
                // issues, not useful, other, ahead of the typed text. Example: with bugs and other
                // chosen and the text "slow", the body is the bugs label, " - ", the other label,
                // " - ", then "slow".
                String bugs = feedbackActivity.bugsSelected
                        ? Strings.concat(feedbackActivity.getResources().getString(R.string.bugs), " - ") : "";
                String securityIssues = feedbackActivity.securityIssueSelected
                        ? Strings.concat(feedbackActivity.getResources().getString(R.string.security_issues), " - ") : "";
                String notUseful = feedbackActivity.notUsefulSelected
                        ? Strings.concat(feedbackActivity.getResources().getString(R.string.was_not_useful), " - ") : "";
                String other = feedbackActivity.otherSelected
                        ? Strings.concat(feedbackActivity.getResources().getString(R.string.other), " - ") : "";
                String email = feedbackActivity.getResources().getString(R.string.feedback_email);
                Intrinsics.checkNotNullExpressionValue(email, "resources.getString(R.string.feedback_email)");
                String subject = feedbackActivity.getResources().getString(R.string.rating_subject_email);
                Intrinsics.checkNotNullExpressionValue(subject, "resources.getString(R.string.rating_subject_email)");
                viewBinding = feedbackActivity.binding;
                Intrinsics.checkNotNull(viewBinding);
                String body = bugs + securityIssues + notUseful + other + ((FeedbackBinding) viewBinding).feedbackInput.getText();
                Intrinsics.checkNotNullParameter(body, "body");
                // First try: a send intent with the mail MIME type, fixed to one mail app package
                // and started only when resolveActivity finds that app installed.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("message/rfc822");
                intent.putExtra("android.intent.extra.EMAIL", new String[]{email});
                intent.putExtra("android.intent.extra.SUBJECT", subject);
                intent.putExtra("android.intent.extra.TEXT", body);
                intent.setPackage("com.google.android.gm");
                if (intent.resolveActivity(feedbackActivity.getPackageManager()) != null) {
                    feedbackActivity.startActivity(intent);
                    return;
                }
                // Fallback: the SENDTO mailto selector limits the chooser to apps that handle mail
                // addresses, while the SEND intent still carries the address, subject and body.
                Intent selector = new Intent("android.intent.action.SENDTO");
                selector.setData(Uri.parse("mailto:"));
                Intent chooserIntent = new Intent("android.intent.action.SEND");
                chooserIntent.setSelector(selector);
                chooserIntent.putExtra("android.intent.extra.EMAIL", new String[]{email});
                chooserIntent.putExtra("android.intent.extra.SUBJECT", subject);
                chooserIntent.putExtra("android.intent.extra.TEXT", body);
                try {
                    feedbackActivity.startActivity(Intent.createChooser(chooserIntent, "Send mail..."));
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(feedbackActivity, feedbackActivity.getString(R.string.no_email_app), 0).show();
                    return;
                }
            }
            case 3: {
                int flag = FeedbackActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                // Flips the flag first, then restyles the button from the new value, so the flag
                // and the look stay in step; the other toggles do the same.
                boolean selected = !feedbackActivity.bugsSelected;
                feedbackActivity.bugsSelected = selected;
                androidx.viewbinding.ViewBinding viewBinding = feedbackActivity.binding;
                Intrinsics.checkNotNull(viewBinding);
                TextView textView = ((FeedbackBinding) viewBinding).bugsButton;
                Intrinsics.checkNotNullExpressionValue(textView, "binding!!.btnBugs");
                feedbackActivity.updateReasonButton(textView, selected);
                return;
            }
            case 4: {
                int flag = FeedbackActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                boolean selected = !feedbackActivity.notUsefulSelected;
                feedbackActivity.notUsefulSelected = selected;
                androidx.viewbinding.ViewBinding viewBinding = feedbackActivity.binding;
                Intrinsics.checkNotNull(viewBinding);
                TextView textView = ((FeedbackBinding) viewBinding).notUsefulButton;
                Intrinsics.checkNotNullExpressionValue(textView, "binding!!.btnNotUseful");
                feedbackActivity.updateReasonButton(textView, selected);
                return;
            }
            case 5: {
                int flag = FeedbackActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                boolean selected = !feedbackActivity.securityIssueSelected;
                feedbackActivity.securityIssueSelected = selected;
                androidx.viewbinding.ViewBinding viewBinding = feedbackActivity.binding;
                Intrinsics.checkNotNull(viewBinding);
                TextView textView = ((FeedbackBinding) viewBinding).securityIssueButton;
                Intrinsics.checkNotNullExpressionValue(textView, "binding!!.btnSecurityIssue");
                feedbackActivity.updateReasonButton(textView, selected);
                return;
            }
            // Any type not matched above, not just 6, toggles the other reason.
            default: {
                int flag = FeedbackActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                boolean selected = !feedbackActivity.otherSelected;
                feedbackActivity.otherSelected = selected;
                androidx.viewbinding.ViewBinding viewBinding = feedbackActivity.binding;
                Intrinsics.checkNotNull(viewBinding);
                TextView textView = ((FeedbackBinding) viewBinding).otherButton;
                Intrinsics.checkNotNullExpressionValue(textView, "binding!!.btnOther");
                feedbackActivity.updateReasonButton(textView, selected);
                return;
            }
        }
    }
}
