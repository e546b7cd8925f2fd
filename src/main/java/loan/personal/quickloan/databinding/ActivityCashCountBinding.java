/*
 * Gives the camera capture screen's code its preview, buttons and loading view. inflate builds
 * activity_cash_count with no parent and passes the root and seven children, found with
 * findViewById, straight to the private constructor, so inflate is the only way to get a binding.
 * Nothing is null-checked: a missing id leaves null in a field marked @NonNull, and a view of the
 * wrong class throws ClassCastException inside inflate, since each generic lookup is cast to its
 * parameter type.
 */
package loan.personal.quickloan.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import loan.personal.quickloan.R;

/**
 * Binding for {@code activity_cash_count.xml}: the camera preview and the capture screen's buttons.
 */
public final class ActivityCashCountBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextureView preview;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final ImageView iconFlash;

  @NonNull
  public final TextView instruction;

  @NonNull
  public final TextView galleryPicker;

  @NonNull
  public final TextView btnCapture;

  @NonNull
  public final FrameLayout viewLoading;

  private ActivityCashCountBinding(@NonNull FrameLayout rootLayout, @NonNull TextureView preview,
      @NonNull TextView backBtn, @NonNull ImageView iconFlash, @NonNull TextView instruction,
      @NonNull TextView galleryPicker, @NonNull TextView btnCapture,
      @NonNull FrameLayout viewLoading) {
    this.rootLayout = rootLayout;
    this.preview = preview;
    this.backBtn = backBtn;
    this.iconFlash = iconFlash;
    this.instruction = instruction;
    this.galleryPicker = galleryPicker;
    this.btnCapture = btnCapture;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCashCountBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_cash_count, null, false);
    // The root cast needs a FrameLayout at the top of activity_cash_count.
    return new ActivityCashCountBinding((FrameLayout) root, root.findViewById(R.id.preview),
        root.findViewById(R.id.backBtn), root.findViewById(R.id.iconFlash),
        root.findViewById(R.id.instruction), root.findViewById(R.id.galleryPicker),
        root.findViewById(R.id.btnCapture), root.findViewById(R.id.viewLoading));
  }
}
