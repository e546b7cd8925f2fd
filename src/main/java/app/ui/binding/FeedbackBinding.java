/*
 * Holds the feedback screen's views in public final fields set once by the constructor, with
 * getRoot returning the LinearLayout stored as rootView. No inflation or lookup happens here, so
 * the caller finds every view and passes them in parameter order.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Feedback screen (activity_feedback): back button, the four reason buttons, the text input and
 * the send button (frame, its image and the ripple text on top).
 */
public final class FeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * The four reason buttons are platform TextViews, the imported type; realButton further down is
   * the rey material TextView, written with its full name.
   */
  @NonNull
  public final TextView bugsButton;

  @NonNull
  public final TextInputEditText feedbackInput;

  @NonNull
  public final TextView notUsefulButton;

  @NonNull
  public final TextView otherButton;

  @NonNull
  public final TextView securityIssueButton;

  @NonNull
  public final FrameLayout sendLayout;

  @NonNull
  public final ImageView sendImage;

  @NonNull
  public final com.rey.material.widget.TextView realButton;

  /**
   * Four parameters are TextViews and two are ImageViews, so argument order alone decides, for
   * example, whether bugsButton or otherButton receives a given view.
   */
  public FeedbackBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull TextView bugsButton, @NonNull TextInputEditText feedbackInput, @NonNull TextView notUsefulButton, @NonNull TextView otherButton, @NonNull TextView securityIssueButton, @NonNull FrameLayout sendLayout, @NonNull ImageView sendImage, @NonNull com.rey.material.widget.TextView realButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bugsButton = bugsButton;
    this.feedbackInput = feedbackInput;
    this.notUsefulButton = notUsefulButton;
    this.otherButton = otherButton;
    this.securityIssueButton = securityIssueButton;
    this.sendLayout = sendLayout;
    this.sendImage = sendImage;
    this.realButton = realButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
