/*
 * One callback class serves the cash count result screen in two roles, selected by variant: 0 for
 * the source amount field and any other value for the target field. As a currency listener it
 * stores the chosen currency on the activity and updates the matching InputView's unit, flag icon
 * and hint. As a popup callback it attaches a layout that carries a new callback. onCancel checks
 * the source amount's range.
 */
package loan.personal.quickloan.ui.activity.camera;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.CashCountResultBinding;
import loan.personal.quickloan.model.CurrencyItem;
import loan.personal.quickloan.ui.activity.BaseActivity;
import loan.personal.quickloan.utils.InputView;
import views.ViewUtils;
import widget.CurrencySelectListener;
import widget.PopupCallbacks;

public final class CashCountResultCallback implements CurrencySelectListener, PopupCallbacks
{
  /**
   * 0 means the source (from) side; any other value means the target (to) side.
   */
  public final int variant;
  
  public final CashCountResultActivity activity;
  
  public CashCountResultCallback(CashCountResultActivity ac, int i)
  {
    this.variant = i;
    this.activity = ac;
  }

  @Override
  public void addLayout(LinearLayout ll)
  {
    int variant = this.variant;
    CashCountResultActivity ac = this.activity;
    // Variant 0 attaches a variant 0 callback, and every other variant attaches a variant 1
    // callback; for example, variant 2 passes on 1.
    switch (variant) {
      default:
        ViewUtils.attachLayout(ac, ll, new CashCountResultCallback(ac, 1));
        return;
      case 0:
        ViewUtils.attachLayout(ac, ll, new CashCountResultCallback(ac, 0));
    }
  }
  
  @Override
  public void onConfirm() {}
  
  @Override
  public void onCancel() {
    int v = variant;
    CashCountResultActivity ac = activity;
    // Only the source-side callback validates; other variants return at once.
    if (v != 0) return;
    int i = CashCountResultActivity.DEFAULT_VALUE;
    BaseActivity base = ac;
    CashCountResultBinding b = (CashCountResultBinding) base.binding;
    Intrinsics.checkNotNull(b);
    if (b.fromInput.isValidInput()) {
      b = (CashCountResultBinding) base.binding;
      Intrinsics.checkNotNull(b);
      double d = Double.parseDouble(b.fromInput.getText());
      // Accepted amounts are above 0 and at most 999999999999. For example, 0 or 1e12 shows the
      // error and 500 does not.
      if (d <= 0.0d || d > 9.99999999999E11) {
        b = (CashCountResultBinding) base.binding;
        if (b != null) {
          InputView tv = b.fromInput;
          if (tv != null) tv.showError();
        }
      }
    }
  }
  
  @Override
  public void onInput(String out)
  {
    int v = variant;
    switch (v) {
      case 0:
        Intrinsics.checkNotNullParameter(out, "text");
        return;
        
      default:
        Intrinsics.checkNotNullParameter(out, "text");
    }
  }

  @Override
  public void onCurrencySelected(CurrencyItem item)
  {
    InputStream ins = null;
    int v = variant;
    CashCountResultActivity ac = activity;
    switch (v) {
      case 0:
        // getClass() here only forces a null check on the activity.
        ac.getClass();
        ac.fromCurrency = item;
        CashCountResultBinding b = (CashCountResultBinding) ac.binding;
        if (b != null) {
          InputView tv = b.fromInput;
          // Each step re-reads binding and skips its update when the binding or the view is null.
          if (tv != null) tv.setActionUnit(item.getCode());
        }
        b = (CashCountResultBinding) ac.binding;
        if (b != null) {
          InputView tv = b.fromInput;
          if (tv != null) tv.setCurrency(ac.fromCurrency);
        }
        b = (CashCountResultBinding) ac.binding;
        if (b != null) {
          InputView tv = b.fromInput;
          if (tv != null) {
            // The flag is read from assets as flags/<code>.png, so the code USD opens
            // flags/USD.png.
            String out = "flags/" + ac.fromCurrency.getCode() + ".png";
            Intrinsics.checkNotNullParameter(out, "strName");
            AssetManager am = ac.getAssets();
            Intrinsics.checkNotNullExpressionValue(am, "context.assets");
            try {
              InputStream in = am.open(out); ins = in;
            } catch (IOException ex) { ex.printStackTrace(); }
            Bitmap bm = BitmapFactory.decodeStream(ins);
            try { if (ins != null) ins.close(); } catch (IOException ex) { ex.printStackTrace(); }
            // decodeStream returns null for a missing or undecodable image, and this check then
            // throws, so no icon is set and the hint below is not reached.
            Intrinsics.checkNotNullExpressionValue(bm, "decodeStream(istr)");
            tv.setIconLeft(bm);
          }
        }
        b = (CashCountResultBinding) ac.binding;
        if (b != null) {
          InputView tv = b.toInput;
          // Choosing the source currency clears the target field's hint, as choosing the target
          // currency does below.
          if (tv != null) tv.setHint("");
        }
        break;
      default:
        ac.getClass();
        // The target side sets the unit, icon and hint but, unlike the source side, does not call
        // setCurrency.
        ac.toCurrency = item;
        b = (CashCountResultBinding) ac.binding;
        if (b != null) {
          InputView tv = b.toInput;
          if (tv != null) tv.setActionUnit(item.getCode());
        }
        b = (CashCountResultBinding) ac.binding;
        if (b != null) {
          InputView tv = b.toInput;
          if (tv != null) {
            String out = "flags/" + ac.toCurrency.getCode() + ".png";
            Intrinsics.checkNotNullParameter(out, "strName");
            AssetManager am = ac.getAssets();
            Intrinsics.checkNotNullExpressionValue(am, "context.assets");
            try {
              InputStream in = am.open(out); ins = in;
            } catch (IOException ex) { ex.printStackTrace(); }
            Bitmap bm = BitmapFactory.decodeStream(ins);
            try { if (ins != null) ins.close(); } catch (IOException ex) { ex.printStackTrace(); }
            Intrinsics.checkNotNullExpressionValue(bm, "decodeStream(istr)");
            tv.setIconLeft(bm);
          }
        }
        b = (CashCountResultBinding) ac.binding;
        if (b != null) {
          InputView tv = b.toInput;
          if (tv != null) tv.setHint("");
        }
    }
  }
}
