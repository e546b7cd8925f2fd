/*
 * Serves as the currency selection callback and the popup callback for the currency exchange
 * screen, with mode choosing the side: 0 is the source side and any other value the target side.
 * On selection it stores the currency on the activity, then updates that side's input with the
 * unit code and a flag bitmap read from the app's assets. In both modes it clears the target
 * input's hint. addLayout fills a popup root with a currency list whose new listener carries this
 * side, and onCancel range-checks the source amount.
 */
package loan.personal.quickloan.ui.activity.home.tool;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.LinearLayout;

import app.ui.binding.CurrencyExchangeBinding;
import views.ViewUtils;
import java.io.IOException;
import java.io.InputStream;
import loan.personal.quickloan.model.CurrencyItem;
import loan.personal.quickloan.ui.activity.BaseActivity;
import widget.CurrencySelectListener;
import widget.PopupCallbacks;

public final class CurrencyPickerListener implements CurrencySelectListener, PopupCallbacks {
    /**
     * 0 selects fromCurrency and fromInput; every other value selects toCurrency and toInput.
     */
    public final int mode;
    public final CurrencyExchangeActivity activity;

    public CurrencyPickerListener(CurrencyExchangeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onCurrencySelected(CurrencyItem item) {
        // Shared by both branches, though only one runs per call; it stays null if opening the
        // asset throws.
        InputStream stream = null;
        switch (mode) {
            case 0: {
                // Stored before the views are updated, so the flag path below reads the new code
                // through activity.fromCurrency.
                activity.fromCurrency = item;
                CurrencyExchangeBinding binding = (CurrencyExchangeBinding) activity.binding;
                if (binding != null && binding.fromInput != null) {
                    binding.fromInput.setActionUnit(item.getCode());
                }
                // The binding is re-read and null-checked before each step, so each view update is
                // skipped on its own if the binding or the input is absent.
                binding = (CurrencyExchangeBinding) activity.binding;
                if (binding != null && binding.fromInput != null) {
                    binding.fromInput.setCurrency(activity.fromCurrency);
                }
                binding = (CurrencyExchangeBinding) activity.binding;
                if (binding != null && binding.fromInput != null) {
                    // Flag images are bundled as assets named after the currency code.
                    String path = "flags/" + activity.fromCurrency.getCode() + ".png";
                    AssetManager assets = activity.getAssets();
                    try {
                        // An IOException is only printed; the decode, close and setIconLeft calls
                        // below still run.
                        stream = assets.open(path);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Bitmap bitmap = BitmapFactory.decodeStream(stream);
                    // Closed right after decoding and before the bitmap is handed to the view, so
                    // the stream is released even though the view keeps the bitmap.
                    closeStream(stream);
                    binding.fromInput.setIconLeft(bitmap);
                }
                binding = (CurrencyExchangeBinding) activity.binding;
                if (binding != null && binding.toInput != null) {
                    // The target input's hint is cleared even though it was the source currency
                    // that changed.
                    binding.toInput.setHint("");
                }
                break;
            }
            // Unlike the source branch, this one does not call setCurrency on the input.
            default: {
                activity.toCurrency = item;
                CurrencyExchangeBinding binding = (CurrencyExchangeBinding) activity.binding;
                if (binding != null && binding.toInput != null) {
                    binding.toInput.setActionUnit(item.getCode());
                }
                binding = (CurrencyExchangeBinding) activity.binding;
                if (binding != null && binding.toInput != null) {
                    // Same asset naming as the source side; for example a code of EUR gives
                    // flags/EUR.png.
                    String path = "flags/" + activity.toCurrency.getCode() + ".png";
                    AssetManager assets = activity.getAssets();
                    try {
                        stream = assets.open(path);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Bitmap bitmap = BitmapFactory.decodeStream(stream);
                    closeStream(stream);
                    binding.toInput.setIconLeft(bitmap);
                }
                binding = (CurrencyExchangeBinding) activity.binding;
                if (binding != null && binding.toInput != null) {
                    binding.toInput.setHint("");
                }
                break;
            }
        }
    }

    @Override
    public void addLayout(LinearLayout frameRoot) {
        // The new list listener gets a fixed mode, 0 or 1; any nonzero mode becomes 1, which takes
        // the same target branch in onCurrencySelected.
        switch (mode) {
            case 0:
                ViewUtils.attachCurrencyList(activity, frameRoot, new CurrencyPickerListener(activity, 0));
                break;
            default:
                ViewUtils.attachCurrencyList(activity, frameRoot, new CurrencyPickerListener(activity, 1));
                break;
        }
    }

    /**
     * Accepts null so callers can pass a stream whose open failed; a failing close is printed and
     * swallowed.
     */
    private static void closeStream(InputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInput(String str) {
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {

        // Only the source side checks its amount when the popup is cancelled.
        switch (mode) {
            case 0:
                BaseActivity act =  activity;
                if (((CurrencyExchangeBinding) act.binding).fromInput.isValidInput()) {
                    // Parsing happens only when the source input reports valid input.
                    double value = Double.parseDouble(((CurrencyExchangeBinding) act.binding).fromInput.getText());
                    // Amounts must be positive and at most 999,999,999,999.
                    boolean	isError = value <= 0.0 || value > 9.99999999999E11 ? true : false;
                    // For example 0, -5 or 1,000,000,000,000 set isError, while 250.5 and
                    // 999,999,999,999 do not.
                    if (isError) {
                        CurrencyExchangeBinding binding = (CurrencyExchangeBinding) act.binding;
                        if (binding != null && binding.fromInput != null) {
                            binding.fromInput.showError();
                        }
                    }
                }
                break;
            // Target-side cancels do nothing.
            default:
                break;
        }
    }
}
