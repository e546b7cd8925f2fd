/*
 * A binding can only be built through inflate, because the constructor is private. inflate creates
 * the view tree, and the constructor then resolves each view by id once and stores it in a public
 * final field that the screen reads afterwards. getRoot returns the ScrollView at the top of the
 * tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import loan.personal.quickloan.R;
import loan.personal.quickloan.utils.InputView;

/**
 * Binding for {@code activity_cash_count_result.xml}: the picture, the table of counted notes with
 * its header cells, the summary, the converter and the native ad slot.
 */
public final class CashCountResultBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootLayout;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnHome;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final TableLayout tableContent;

  @NonNull
  public final TextView denoHeader;

  @NonNull
  public final TextView currencyHeader;

  @NonNull
  public final TextView quantityHeader;

  @NonNull
  public final TextView totalHeader;

  @NonNull
  public final TextView summary;

  @NonNull
  public final InputView fromInput;

  @NonNull
  public final InputView toInput;

  @NonNull
  public final TextView btnExchange;

  @NonNull
  public final View progressView;

  @NonNull
  public final View adsGroup;

  @NonNull
  public final NativeAdContainerBinding adNativeContainer;

  /**
   * Casts the root to ScrollView, so the layout's top element must be one or a ClassCastException
   * follows. Each child is looked up with findViewById across the tree below root, and the result
   * is stored as returned.
   */
  private CashCountResultBinding(@NonNull View root) {
    this.rootLayout = (ScrollView) root;
    this.btnBack = root.findViewById(R.id.btnBack);
    this.btnHome = root.findViewById(R.id.btnHome);
    this.imagePreview = root.findViewById(R.id.imagePreview);
    this.tableContent = root.findViewById(R.id.tableContent);
    this.denoHeader = root.findViewById(R.id.denoHeader);
    this.currencyHeader = root.findViewById(R.id.currencyHeader);
    this.quantityHeader = root.findViewById(R.id.quantityHeader);
    this.totalHeader = root.findViewById(R.id.totalHeader);
    this.summary = root.findViewById(R.id.summary);
    this.fromInput = root.findViewById(R.id.fromInput);
    this.toInput = root.findViewById(R.id.toInput);
    this.btnExchange = root.findViewById(R.id.btnExchange);
    this.progressView = root.findViewById(R.id.progressView);
    this.adsGroup = root.findViewById(R.id.adsGroup);
    // The ad container view is not stored raw: it is wrapped in its own NativeAdContainerBinding
    // and exposed as a nested binding.
    this.adNativeContainer = NativeAdContainerBinding.bind(root.findViewById(R.id.adNativeContainer));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CashCountResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must attach getRoot itself, and
    // the root's layout params are not generated from any parent.
    return new CashCountResultBinding(inflater.inflate(R.layout.activity_cash_count_result, null, false));
  }
}
