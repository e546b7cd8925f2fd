/*
 * Holds direct references to the views of the activity_basic layout, so the screen can use them
 * without repeated lookups. inflate builds the layout with no parent and hands its root to bind.
 * bind finds each child by id and passes all of them, in constructor order, to the constructor.
 * getRoot returns the root LinearLayout for the activity to show.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import loan.personal.quickloan.R;
import loan.personal.quickloan.utils.InputView;

/**
 * View binding of activity_basic: the loan amount input, two groups of three choice rows, Next and
 * Back.
 */
public final class ActivityBasicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * First choice group: each option is a LinearLayout row (btn*) holding an icon (img*) and a
   * label (tv*), here salaried, self-employed and other.
   */
  @NonNull
  public final LinearLayout btnSalaried;

  @NonNull
  public final ImageView imgSalaried;

  @NonNull
  public final TextView tvSalaried;

  @NonNull
  public final LinearLayout btnSelfEmployed;

  @NonNull
  public final ImageView imgSelfEmployed;

  @NonNull
  public final TextView tvSelfEmployed;

  @NonNull
  public final LinearLayout btnOther;

  @NonNull
  public final ImageView imgOther;

  @NonNull
  public final TextView tvOther;

  /**
   * Second choice group with the same row shape: medical, debt and other1, whose ids end in 1 to
   * keep them apart from the first group's other.
   */
  @NonNull
  public final LinearLayout btnMedical;

  @NonNull
  public final ImageView imgMedical;

  @NonNull
  public final TextView tvMedical;

  @NonNull
  public final LinearLayout btnDebt;

  @NonNull
  public final ImageView imgDebt;

  @NonNull
  public final TextView tvDebt;

  @NonNull
  public final LinearLayout btnOther1;

  @NonNull
  public final ImageView imgOther1;

  @NonNull
  public final TextView tvOther1;

  /**
   * The loan amount input, a custom InputView from the app.
   */
  @NonNull
  public final InputView edtLoan;

  @NonNull
  public final TextView helperText;

  /**
   * Next is a TextView and Back an ImageView, so their click handling is set on plain views.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnBack;

  /**
   * Parameters run in the same order as the arguments built in bind, so adding a view means
   * changing both.
   */
  public ActivityBasicBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout btnSalaried, @NonNull ImageView imgSalaried, @NonNull TextView tvSalaried, @NonNull LinearLayout btnSelfEmployed, @NonNull ImageView imgSelfEmployed, @NonNull TextView tvSelfEmployed, @NonNull LinearLayout btnOther, @NonNull ImageView imgOther, @NonNull TextView tvOther, @NonNull LinearLayout btnMedical, @NonNull ImageView imgMedical, @NonNull TextView tvMedical, @NonNull LinearLayout btnDebt, @NonNull ImageView imgDebt, @NonNull TextView tvDebt, @NonNull LinearLayout btnOther1, @NonNull ImageView imgOther1, @NonNull TextView tvOther1, @NonNull InputView edtLoan, @NonNull TextView helperText, @NonNull TextView btnNext, @NonNull ImageView btnBack) {
    this.rootLayout = rootLayout;
    this.btnSalaried = btnSalaried;
    this.imgSalaried = imgSalaried;
    this.tvSalaried = tvSalaried;
    this.btnSelfEmployed = btnSelfEmployed;
    this.imgSelfEmployed = imgSelfEmployed;
    this.tvSelfEmployed = tvSelfEmployed;
    this.btnOther = btnOther;
    this.imgOther = imgOther;
    this.tvOther = tvOther;
    this.btnMedical = btnMedical;
    this.imgMedical = imgMedical;
    this.tvMedical = tvMedical;
    this.btnDebt = btnDebt;
    this.imgDebt = imgDebt;
    this.tvDebt = tvDebt;
    this.btnOther1 = btnOther1;
    this.imgOther1 = imgOther1;
    this.tvOther1 = tvOther1;
    this.edtLoan = edtLoan;
    this.helperText = helperText;
    this.btnNext = btnNext;
    this.btnBack = btnBack;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The root is the inflated LinearLayout itself, not a wrapper.
    return rootLayout;
  }

  @NonNull
  public static ActivityBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so the caller must attach the root, for
    // example with setContentView. With no parent, the root's own layout attributes are not turned
    // into layout params.
    return bind(inflater.inflate(R.layout.activity_basic, (ViewGroup) null, false));
  }

  @NonNull
  public static ActivityBasicBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout or the cast throws ClassCastException. findViewById searches
    // the root's subtree and nothing here checks for null, so every listed id must exist in the
    // layout with the matching view type for the @NonNull fields to hold.
    return new ActivityBasicBinding((LinearLayout) rootView,
        (LinearLayout) rootView.findViewById(R.id.btn_salaried),
        (ImageView) rootView.findViewById(R.id.img_salaried),
        (TextView) rootView.findViewById(R.id.tv_salaried),
        (LinearLayout) rootView.findViewById(R.id.btn_self_employed),
        (ImageView) rootView.findViewById(R.id.img_self_employed),
        (TextView) rootView.findViewById(R.id.tv_self_employed),
        (LinearLayout) rootView.findViewById(R.id.btn_other),
        (ImageView) rootView.findViewById(R.id.img_other),
        (TextView) rootView.findViewById(R.id.tv_other),
        (LinearLayout) rootView.findViewById(R.id.btn_medical),
        (ImageView) rootView.findViewById(R.id.img_medical),
        (TextView) rootView.findViewById(R.id.tv_medical),
        (LinearLayout) rootView.findViewById(R.id.btn_debt),
        (ImageView) rootView.findViewById(R.id.img_debt),
        (TextView) rootView.findViewById(R.id.tv_debt),
        (LinearLayout) rootView.findViewById(R.id.btn_other1),
        (ImageView) rootView.findViewById(R.id.img_other1),
        (TextView) rootView.findViewById(R.id.tv_other1),
        (InputView) rootView.findViewById(R.id.edt_loan),
        (TextView) rootView.findViewById(R.id.helper_text),
        (TextView) rootView.findViewById(R.id.btn_next),
        (ImageView) rootView.findViewById(R.id.btn_back));
  }
}
