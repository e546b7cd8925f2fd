/*
 * Binds the percentage difference layout to typed fields in the same way: inflate finds each view
 * by id, casts it, and passes it to the constructor, and find throws on any id the layout lacks.
 * The native ad area is a nested binding rather than a single view, built by
 * NativeAdContainerBinding.bind from the view with id adNativeContainer. Several fields have names
 * unlike their ids, so the mapping in inflate is the only link between them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import loan.personal.quickloan.utils.InputView;
import loan.personal.quickloan.R;

/**
 * Percentage difference screen: two values with their error labels, and the result.
 */
public final class ActivityPercentageDifferenceBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final NativeAdContainerBinding adNativeContainer;

  @NonNull
  public final android.widget.RelativeLayout adsGroup;

  @NonNull
  public final android.widget.ImageView btnBack;

  @NonNull
  public final InputView firstInput;

  @NonNull
  public final android.widget.TextView firstError;

  @NonNull
  public final InputView secondInput;

  @NonNull
  public final android.widget.TextView secondError;

  @NonNull
  public final android.widget.TextView btnReset;

  /**
   * This is the only view typed as com.rey.material.widget.TextView, so the layout has to declare
   * that class for the cast in inflate to pass.
   */
  @NonNull
  public final com.rey.material.widget.TextView btnCalculator;

  @NonNull
  public final android.widget.TextView resultText;

  public ActivityPercentageDifferenceBinding(@NonNull android.widget.LinearLayout rootLayout, @NonNull NativeAdContainerBinding adNativeContainer, @NonNull android.widget.RelativeLayout adsGroup, @NonNull android.widget.ImageView btnBack, @NonNull InputView firstInput, @NonNull android.widget.TextView firstError, @NonNull InputView secondInput, @NonNull android.widget.TextView secondError, @NonNull android.widget.TextView btnReset, @NonNull com.rey.material.widget.TextView btnCalculator, @NonNull android.widget.TextView resultText) {
    this.rootLayout = rootLayout;
    this.adNativeContainer = adNativeContainer;
    this.adsGroup = adsGroup;
    this.btnBack = btnBack;
    this.firstInput = firstInput;
    this.firstError = firstError;
    this.secondInput = secondInput;
    this.secondError = secondError;
    this.btnReset = btnReset;
    this.btnCalculator = btnCalculator;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates activity_percentage_difference with no parent; a missing view throws with its id name.
   */
  @NonNull
  public static ActivityPercentageDifferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not applied, and the root must be a
    // LinearLayout for the cast below to pass.
    View root = inflater.inflate(R.layout.activity_percentage_difference, null, false);
    // Arguments follow the constructor's parameters one for one, and names differ from ids:
    // firstInput comes from btnValue1, firstError from tvError1, secondInput from btnValue2,
    // secondError from tvError2, and resultText from tvPercentageDifference. The ad container is
    // found before bind receives it, so a missing adNativeContainer fails in find with its id
    // name.
    return new ActivityPercentageDifferenceBinding((android.widget.LinearLayout) root,
        NativeAdContainerBinding.bind(find(root, R.id.adNativeContainer)),
        (android.widget.RelativeLayout) find(root, R.id.adsGroup),
        (android.widget.ImageView) find(root, R.id.btn_back),
        (InputView) find(root, R.id.btnValue1),
        (android.widget.TextView) find(root, R.id.tvError1),
        (InputView) find(root, R.id.btnValue2),
        (android.widget.TextView) find(root, R.id.tvError2),
        (android.widget.TextView) find(root, R.id.btnReset),
        (com.rey.material.widget.TextView) find(root, R.id.btnCalculator),
        (android.widget.TextView) find(root, R.id.tvPercentageDifference));
  }

  private static View find(View root, int id) {
    View view = root.findViewById(id);
    if (view == null) {
      // The message names the missing id in full, ending in id/ and its name, such as id/tvError2.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }

}
