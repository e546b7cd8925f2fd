/*
 * Callback object for the fixed deposit inputs, whose behaviour is chosen by type. onCancel
 * range-checks the amount (0), the rate (1) or the tenure (other) and flags errors. addLayout adds
 * a currency row for 0, nothing for 1, and a time-unit row for the others. That row's listener is
 * a type 0 instance, so a selection there updates the tenure unit and termTime. Both this class's
 * checks and the calculate check in FixedDepositClickListener compare termTime against the months
 * string.
 */
package loan.personal.quickloan.ui.activity.home.pixed;

import widget.PopupCallbacks;
import widget.TimeUnitListener;

import android.widget.LinearLayout;

import java.util.Objects;

import views.ViewUtils;

import loan.personal.quickloan.R;
import loan.personal.quickloan.ui.activity.LoanActivityCallbacks;

import databinding.ActivityFixedDepositBinding;

/**
 * Input callbacks for the fixed deposit form: 0 = investment amount, 1 = interest, other = tenure.
 */
public final class FixedDepositInputListener implements PopupCallbacks, TimeUnitListener {
    public final int type;
    public final FixedDepositActivity activity;

    public FixedDepositInputListener(FixedDepositActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onInput(String text) {
    }

    @Override
    public void onCancel() {
        ActivityFixedDepositBinding binding = (ActivityFixedDepositBinding) activity.binding;
        switch (type) {
            case 0:
                // The range check runs only when isValidInput passes, so an empty or malformed
                // entry is not parsed here.
                if (binding.btnInvestmentAmount.isValidInput()) {
                    // Unlike calculate, this check also rejects zero. "0" and "1000000000000" each
                    // show an error.
                    if (Double.parseDouble(binding.btnInvestmentAmount.getText()) > 999999999999.0
                            || Float.parseFloat(binding.btnInvestmentAmount.getText()) == 0f) {
                        binding.btnInvestmentAmount.showError();
                    }
                }
                return;
            case 1:
                if (binding.btnInterestRate.isValidInput()) {
                    // The same 0.01 to 99 inclusive range that calculate uses.
                    if (Float.parseFloat(binding.btnInterestRate.getText()) > 99f
                            || Float.parseFloat(binding.btnInterestRate.getText()) < 0.01f) {
                        binding.btnInterestRate.showError();
                    }
                }
                return;
            default:
                if (binding.btnTenure.isValidInput()) {
                    // The limit is 360 when termTime equals the months string and 30 otherwise,
                    // and zero fails in both cases. For example "0" or "400" fails under months.
                    if (Objects.equals(activity.termTime, activity.getResources().getString(R.string.months))) {
                        if (Float.parseFloat(binding.btnTenure.getText()) > 360f
                                || Float.parseFloat(binding.btnTenure.getText()) == 0f) {
                            binding.btnTenure.showError();
                        }
                    } else {
                        if (Float.parseFloat(binding.btnTenure.getText()) > 30f
                                || Float.parseFloat(binding.btnTenure.getText()) == 0f) {
                            binding.btnTenure.showError();
                        }
                    }
                }
                return;
        }
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void addLayout(LinearLayout parentLayout) {
        switch (type) {
            case 0:
                // Type 0 adds a currency row to the given layout.
                ViewUtils.bindCurrencyLayout(activity, parentLayout, new LoanActivityCallbacks(activity, 5));
                return;
            case 1:
                return;
            default:
                // The time-unit row is given a new type 0 instance, so its selections land in the
                // case 0 branch of onTimeUnitSelected.
                ViewUtils.bindTimeUnitLayout(activity, parentLayout, new FixedDepositInputListener(activity, 0));
                return;
        }
    }

    @Override
    public void onTimeUnitSelected(String text) {
        ActivityFixedDepositBinding binding = (ActivityFixedDepositBinding) activity.binding;
        switch (type) {
            case 0:
                // Sets the unit label on the tenure input and stores it in termTime, which the
                // tenure limits read.
                binding.btnTenure.setActionUnit(text);
                activity.termTime = text;
                return;
            default:
                // Any other type writes the chosen text into the number-of-times label.
                binding.tvNumberOfTimes.setText(text);
                return;
        }
    }
}
