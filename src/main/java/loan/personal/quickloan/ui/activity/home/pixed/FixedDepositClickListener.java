/*
 * Handles taps on the fixed deposit form according to the action code fixed at construction: 0
 * goes back, 1 resets the form for the saved currency, 2 opens the number-of-times popup, 3 opens
 * a start-date picker, and any other code validates the inputs and moves on to the result screen.
 * Every handler works through the activity's binding and its shared fields currency, termTime and
 * timeStart. FixedDepositDateListener and FixedDepositInputListener update the same fields, so
 * what calculate sees depends on which of them ran last.
 */
package loan.personal.quickloan.ui.activity.home.pixed;

import widget.DismissPopupClickListener;
import widget.PeriodClickListener;

import android.app.DatePickerDialog;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;


import loan.personal.quickloan.R;
import loan.personal.quickloan.ads.AdUnitPools;
import loan.personal.quickloan.model.CurrencyItem;
import loan.personal.quickloan.utils.InputView;

import ads.interstitial.AdConfig;
import databinding.ActivityFixedDepositBinding;
import app.messages.CurrencyProvider;
import app.prefs.AppPrefs;
import kotlin.collections.CollectionsKt;

public final class FixedDepositClickListener implements View.OnClickListener {
    public final int action;
    public final FixedDepositActivity activity;

    public FixedDepositClickListener(FixedDepositActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                handleOnBack();
                return;
            case 1:
                handleOnCurrency();
                return;
            case 2:
                handleOnInterest();
                return;
            case 3:
                handleOnStartDate();
                return;
            // Any code other than 0 to 3, negatives included, falls through to calculate.
            default:
                handleOnCalculate();
                return;
        }
    }

    public void handleOnBack() {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public void handleOnCurrency() {
        // Collects each currency whose code equals the saved code. first() below throws
        // NoSuchElementException when nothing matches, so the saved code must be present in the
        // provider's list.
        ArrayList<Object> matching = new ArrayList<>();
        for (Object item : CurrencyProvider.getCurrencies()) {
            if (Objects.equals(((CurrencyItem) item).getCode(), AppPrefs.getCurrencyCode())) {
                matching.add(item);
            }
        }

        activity.currency = (CurrencyItem) CollectionsKt.first(matching);

        ActivityFixedDepositBinding binding = (ActivityFixedDepositBinding) activity.binding;
        binding.btnInvestmentAmount.setActionUnit(activity.currency.getUnit());
        InputView amountInput = binding.btnInvestmentAmount;
        if (amountInput != null) {
            amountInput.setCurrency(activity.currency);
        }

        // Resets the form: the number of times goes back to "1" and the tenure, rate and amount
        // inputs are emptied, so no value typed under the previous currency stays on screen.
        binding.tvNumberOfTimes.setText("1");
        binding.btnTenure.setText("");
        binding.btnInterestRate.setText("");
        binding.btnInvestmentAmount.setText("");

        // The label uses the device locale's medium date style, while timeStart keeps a fixed
        // day/month/year string with zero-padded day and month. That is the same pair of formats
        // FixedDepositDateListener writes.
        String stringDate = DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date());
        binding.tvTime.setText(stringDate);
        String formattedDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        activity.timeStart = formattedDate;
    }

    public void handleOnInterest() {
        ActivityFixedDepositBinding binding = (ActivityFixedDepositBinding) activity.binding;
        TextView targetView = binding.tvNumberOfTimes;
        // A type 1 callbacks object reaches the default branch of onTimeUnitSelected, which writes
        // into tvNumberOfTimes, the same view the popup drops down from.
        FixedDepositInputListener callbacks = new FixedDepositInputListener(activity, 1);

        PopupWindow popup = new PopupWindow(activity);
        // Outside-touchable plus focusable lets a tap outside the popup or the back key dismiss
        // it.
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);

        View view = LayoutInflater.from(activity).inflate(R.layout.popup_number_of_times_interest, null);
        int heightInDp = 170;
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        Resources resources = view.getResources();
        float density = resources.getDisplayMetrics().density;
        // dp to px, rounded
        int heightInPx = (int) (density * heightInDp + 0.5f);
        // The height is fixed in pixels from the dp value. At density 2.0 it is 170 × 2.0 + 0.5 =
        // 340.5, truncated to 340 px. The width still wraps its content.
        popup.setHeight(heightInPx);
        popup.setContentView(view);

        ((TextView) popup.getContentView().findViewById(R.id.btn_1))
                .setOnClickListener(new PeriodClickListener(callbacks, popup, 0));

        ((TextView) popup.getContentView().findViewById(R.id.btn_4))
                .setOnClickListener(new PeriodClickListener(callbacks, popup, 1));

        ((TextView) popup.getContentView().findViewById(R.id.btn_12))
                .setOnClickListener(new PeriodClickListener(callbacks, popup, 2));

        ((RelativeLayout) popup.getContentView().findViewById(R.id.viewLoadConfig))
                .setOnClickListener(new DismissPopupClickListener(popup, 5));

        popup.setBackgroundDrawable(
                ResourcesCompat.getDrawable(activity.getResources(), R.drawable.background_transparent, activity.getTheme()));
        popup.showAsDropDown(targetView);
    }

    public void handleOnStartDate() {
        ActivityFixedDepositBinding binding = (ActivityFixedDepositBinding) activity.binding;
        // Opening the picker clears any error left on all three inputs.
        binding.btnInvestmentAmount.clearError();
        binding.btnInterestRate.clearError();
        binding.btnTenure.clearError();

        // The dialog opens on today's date in the device's default time zone.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog =
                new DatePickerDialog(activity, new FixedDepositDateListener(activity), year, month, day);

        // Days before the current moment cannot be picked. The chosen date is handled by
        // FixedDepositDateListener, not here.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    public void handleOnCalculate() {
        ActivityFixedDepositBinding binding = (ActivityFixedDepositBinding) activity.binding;
        binding.btnTenure.clearError();
        binding.btnInterestRate.clearError();
        binding.btnInvestmentAmount.clearError();

        // The checks short-circuit: if tenure fails, validate is never called on the rate or the
        // amount.
        if (binding.btnTenure.validate(true)
                && binding.btnInterestRate.validate(true)
                && binding.btnInvestmentAmount.validate(true)) {
            // Every range check below runs even after one fails, so each out-of-range field shows
            // its error in the same tap, and isCheck gates the move on.
            boolean isCheck = true;

            // The amount is parsed as a double. "1000000000000" is over the limit and shows an
            // error, while "999999999999" passes.
            if (Double.parseDouble(binding.btnInvestmentAmount.getText()) > 999999999999.0) {
                binding.btnInvestmentAmount.showError();
                isCheck = false;
            }

            // The accepted rate is 0.01 to 99 inclusive. "0.005" and "99.5" each show an error,
            // and "0.01" passes.
            if (Float.parseFloat(binding.btnInterestRate.getText()) > 99f
                    || Float.parseFloat(binding.btnInterestRate.getText()) < 0.01f) {
                binding.btnInterestRate.showError();
                isCheck = false;
            }

            // The tenure limit depends on termTime: 360 when it equals the months string, 30 for
            // any other unit. So "361" fails under months, and "31" fails under any other unit.
            if (Objects.equals(activity.termTime, activity.getResources().getString(R.string.months))) {
                if (Float.parseFloat(binding.btnTenure.getText()) > 360f) {
                    binding.btnTenure.showError();
                    isCheck = false;
                }
            } else {
                if (Float.parseFloat(binding.btnTenure.getText()) > 30f) {
                    binding.btnTenure.showError();
                    isCheck = false;
                }
            }

            if (isCheck) {
                // These loading settings are written onto the shared pool object itself. The
                // result screen's back action passes the same object, so it sees them too.
                AdConfig interAds = AdUnitPools.interOthersPool;
                String message = activity.getString(R.string.ads_coming_next);
                interAds.loadingText = message;
                interAds.showLoading = true;
                interAds.loadingDelay = 2000L;
                // Both prefs must be true for the interstitial to be requested; either one false
                // turns it off.
                boolean isShowAds = AppPrefs.getIntersAll() && AppPrefs.getInterNext();
                activity.showInterstitial(
                        "FixedDeposit_Next",
                        isShowAds,
                        interAds,
                        "ca-app-pub-0000000000000000/0000000000",
                        () -> {
                            // saveAndOpenResult is passed as the continuation. The lambda returns
                            // Unit because it fills a Kotlin function type.
                            activity.saveAndOpenResult();
                            return kotlin.Unit.INSTANCE;
                        });
            }
        }
    }
}
