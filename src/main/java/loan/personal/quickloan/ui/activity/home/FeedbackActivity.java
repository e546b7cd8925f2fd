/*
 * A feedback screen that inflates its layout into a FeedbackBinding. It wires the back, real, send
 * and four reason buttons and the text field to listener objects selected by small integer codes.
 * updateReasonButton restyles one reason chip, then gives the send image the active background
 * when any of the four reason flags is set or the text is non-empty, and the disabled background
 * otherwise. Nothing in this class sets the flags, so the listeners must store a chip's state
 * before calling updateReasonButton.
 */
package loan.personal.quickloan.ui.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import app.feedback.FeedbackClickListener;
import app.feedback.FeedbackFocusListener;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.FeedbackBinding;
import loan.personal.quickloan.R;
import loan.personal.quickloan.ui.activity.BaseActivity;
import views.ViewFinder;
import watcher.FeedbackTextWatcher;

public final class FeedbackActivity extends BaseActivity
{
  public static final int defaultFlag = 0;
  
  /**
   * True while the bugs reason is chosen; this is one of the four flags that turn on the active
   * send style.
   */
  public boolean bugsSelected;
  
  public boolean notUsefulSelected;
  
  public boolean securityIssueSelected;
  
  public boolean otherSelected;
  
  /**
   * Create inflated view for feedback page
   */
  @Override
  public final ViewBinding inflateBinding()
  {
    // id holds the view currently being looked up, so the exception at the end can name the first
    // one that is missing.
    int id;
    // Inflated with no parent and attachToRoot false; the root must be a LinearLayout for the cast
    // passed to FeedbackBinding.
    View rootView = getLayoutInflater().inflate(R.layout.activity_feedback, null, false);

    id = R.id.btn_back;
    ImageView btnBack = (ImageView) ViewFinder.findChildView(R.id.btn_back, rootView);
    // Each lookup is nested in the one before, so the first null falls through to the throw with
    // id still set to that view.
    if (btnBack != null) {
      id = R.id.btnBugs;
      TextView btnBugs = (TextView) ViewFinder.findChildView(R.id.btnBugs, rootView);
      if (btnBugs != null) {
        id = R.id.btnFb;
        TextInputEditText btnFb = (TextInputEditText) ViewFinder.findChildView(R.id.btnFb, rootView);
        if (btnFb != null) {
          id = R.id.btnNotUseful;
          TextView btnNotUseful = (TextView) ViewFinder.findChildView(R.id.btnNotUseful, rootView);
          if (btnNotUseful != null) {
            id = R.id.btnOther;
            TextView btnOther = (TextView) ViewFinder.findChildView(R.id.btnOther, rootView);
            if (btnOther != null) {
              id = R.id.btnSecurityIssue;
              TextView btnSecurityIssue = (TextView) ViewFinder.findChildView(R.id.btnSecurityIssue, rootView);
              if (btnSecurityIssue != null) {
                id = R.id.btn_send;
                FrameLayout btnSend = (FrameLayout) ViewFinder.findChildView(R.id.btn_send, rootView);
                if (btnSend != null) {
                  id = R.id.img_btn_send;
                  ImageView imgBtnSend = (ImageView) ViewFinder.findChildView(R.id.img_btn_send, rootView);
                  if (imgBtnSend != null) {
                    id = R.id.realBtn;
                    com.rey.material.widget.TextView realBtn = (com.rey.material.widget.TextView) ViewFinder.findChildView(R.id.realBtn, rootView);
                    if (realBtn != null) {
                      return new FeedbackBinding((LinearLayout) rootView, btnBack, btnBugs, btnFb, btnNotUseful, btnOther, btnSecurityIssue, btnSend, imgBtnSend, realBtn);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a required child is absent; for example, a layout without btn_send reports
    // that resource's full name.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
  
  /**
   * Update the button status; the send button is enabled when a reason
   * is selected or feedback text was entered
   */
  public final void updateReasonButton(TextView reasons, boolean su) {
    // When su is true the chip gets the active background and main color; when false it gets the
    // plain feedback background and gray text.
    if (su) {
      reasons.setBackgroundResource(R.drawable.background_loan_amount_active);
      reasons.setTextColor(getColor(R.color.main_color));
    }
    else {
      reasons.setBackgroundResource(R.drawable.background_feedback);
      reasons.setTextColor(getColor(R.color.color_gray));
    }
    boolean selectedReason;
    selectedReason = false;
    if (bugsSelected || notUsefulSelected || securityIssueSelected || otherSelected) selectedReason = true;
    FeedbackBinding feedback = (FeedbackBinding) binding;
    Intrinsics.checkNotNull(feedback);
    // Only emptiness matters here: one typed character is enough for the active style even when no
    // reason is chosen.
    int length = (String.valueOf(feedback.feedbackInput.getText()).length() > 0) ? 1 : 0;
    if (length != 0 || selectedReason != false) {
      feedback = (FeedbackBinding) binding;
      Intrinsics.checkNotNull(feedback);
      // The style is recomputed from all four flags on every call, so the caller must already have
      // stored the chip's new state in its flag.
      feedback.sendImage.setBackgroundResource(R.drawable.background_btn_ads);
    }
    else {
      feedback = (FeedbackBinding) binding;
      Intrinsics.checkNotNull(feedback);
      feedback.sendImage.setBackgroundResource(R.drawable.background_btn_ads_disable);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    // binding is read only after super.onCreate, and each checkNotNull fails at once if it is
    // still null.
    super.onCreate(savedInstanceState);

    // Set click listeners on ui component
    FeedbackBinding feedbackBinding1 = (FeedbackBinding) binding;
    Intrinsics.checkNotNull(feedbackBinding1);

    // Back button components
    FeedbackClickListener clickListenerBack = new FeedbackClickListener(this, 0);
    // Click listener codes: 0 back, 1 real button, 2 send layout, and 3 to 6 the bugs, not useful,
    // security issue and other reasons.
    feedbackBinding1.backButton.setOnClickListener(clickListenerBack);

    feedbackBinding1 = (FeedbackBinding) binding;
    Intrinsics.checkNotNull(feedbackBinding1);

    // FeedbackTextWatcher gets code 2 and FeedbackFocusListener code 0; these codes are read by
    // those classes and are separate from the click listener codes.
    FeedbackTextWatcher textWatcherFeedback = new FeedbackTextWatcher(this, 2);
    feedbackBinding1.feedbackInput.addTextChangedListener(textWatcherFeedback);

    // Feedback focus listenters
    feedbackBinding1 = (FeedbackBinding) binding;
    Intrinsics.checkNotNull(feedbackBinding1);
    FeedbackFocusListener feedbackFocusListener = new FeedbackFocusListener(this, 0);
    feedbackBinding1.feedbackInput.setOnFocusChangeListener(feedbackFocusListener);

    feedbackBinding1 = (FeedbackBinding) binding;
    Intrinsics.checkNotNull(feedbackBinding1);
    FeedbackClickListener clickListenerFeedbackReal = new FeedbackClickListener(this, 1);
    feedbackBinding1.realButton.setOnClickListener(clickListenerFeedbackReal);

    feedbackBinding1 = (FeedbackBinding) binding;
    Intrinsics.checkNotNull(feedbackBinding1);
    FeedbackClickListener clickListenerButtonSend = new FeedbackClickListener(this, 2);
    feedbackBinding1.sendLayout.setOnClickListener(clickListenerButtonSend);

    feedbackBinding1 = (FeedbackBinding) binding;
    Intrinsics.checkNotNull(feedbackBinding1);
    FeedbackClickListener clickListenerButtonBugs = new FeedbackClickListener(this, 3);
    feedbackBinding1.bugsButton.setOnClickListener(clickListenerButtonBugs);

    feedbackBinding1 = (FeedbackBinding) binding;
    Intrinsics.checkNotNull(feedbackBinding1);
    FeedbackClickListener clickListenerButtonNotUseful = new FeedbackClickListener(this, 4);
    feedbackBinding1.notUsefulButton.setOnClickListener(clickListenerButtonNotUseful);

    feedbackBinding1 = (FeedbackBinding) binding;
    Intrinsics.checkNotNull(feedbackBinding1);
    FeedbackClickListener clickListenerButtonSecuirityIsue = new FeedbackClickListener(this, 5);
    feedbackBinding1.securityIssueButton.setOnClickListener(clickListenerButtonSecuirityIsue);

    feedbackBinding1 = (FeedbackBinding) binding;
    Intrinsics.checkNotNull(feedbackBinding1);
    FeedbackClickListener clickListenerButtonOther = new FeedbackClickListener(this, 6);
    feedbackBinding1.otherButton.setOnClickListener(clickListenerButtonOther);
  }

  @Override
  public final void onStop()
  {
    // onStop adds nothing beyond the superclass call.
    super.onStop();
  }
}
