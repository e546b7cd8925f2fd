/*
 * Handles the taps on the business loan form screen: going back, resetting the form to the saved
 * currency, opening the payment-frequency popup, and checking the inputs before moving on. The int
 * passed to the constructor picks which branch onClick runs, so each listener instance does one
 * job. Every branch reads or writes fields of the owning BusinessLoanActivity and its view
 * binding, which must already be set when a tap arrives. The last branch reaches the interstitial
 * call only after all three inputs pass their own validate check and the range checks here.
 */
package loan.personal.quickloan.ui.activity.home.business;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;


import ads.interstitial.AdConfig;

import kotlin.jvm.internal.Intrinsics;

import loan.personal.quickloan.R;
import loan.personal.quickloan.ads.AdUnitPools;
import loan.personal.quickloan.model.CurrencyItem;
import loan.personal.quickloan.utils.InputView;

import app.messages.CurrencyProvider;
import app.prefs.AppPrefs;
import app.ui.binding.BusinessLoanBinding;

import widget.BusinessTermClickListener;
import widget.DismissPopupClickListener;
import kotlin.collections.CollectionsKt;

public final class BusinessLoanClickListener implements View.OnClickListener {
    /**
     * Chooses the branch: 0 goes back, 1 resets the form, 2 opens the frequency popup, and any
     * other value runs the validate-and-next flow.
     */
    public final int mode;
    public final BusinessLoanActivity activity;

    public BusinessLoanClickListener(BusinessLoanActivity businessLoanActivity, int i) {
        this.mode = i;
        this.activity = businessLoanActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // Hands the back action to the dispatcher, so any back callbacks the activity
            // registered get the first chance to handle it.
            case 0:
                BusinessLoanActivity businessLoanActivity = this.activity;
                int i = BusinessLoanActivity.defaultTermIndex;
                Intrinsics.checkNotNullParameter(businessLoanActivity, "this$0");
                businessLoanActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            // Resets the form: picks the saved currency, sets the tenure unit to years, empties
            // the three inputs and shows the monthly frequency.
            case 1:
                BusinessLoanActivity businessLoanActivity2 = this.activity;
                int i2 = BusinessLoanActivity.defaultTermIndex;
                Intrinsics.checkNotNullParameter(businessLoanActivity2, "this$0");
                // Keep only the currencies whose code matches the saved currency
                ArrayList<Object> arrayList = new ArrayList<>();
                for (Object item : CurrencyProvider.getCurrencies()) {
                    if (Intrinsics.areEqual(((CurrencyItem) item).getCode(), AppPrefs.getCurrency())) {
                        arrayList.add(item);
                    }
                }
                // If several currencies share the saved code, the first match wins. If none
                // matches, first throws NoSuchElementException, so the saved code must be one the
                // provider lists.
                businessLoanActivity2.selectedCurrency = (CurrencyItem) CollectionsKt.first(arrayList);
                String string = businessLoanActivity2.getResources().getString(R.string.years);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.years)");
                // termTime is set here, before the tenure input reads it below, so that input
                // shows the years string as its unit.
                businessLoanActivity2.termTime = string;
                ((BusinessLoanBinding) businessLoanActivity2.binding).btnLoanAmount.setText("");
                BusinessLoanBinding businessLoanBinding = (BusinessLoanBinding) businessLoanActivity2.binding;
                String unit = businessLoanActivity2.selectedCurrency.getUnit();
                // The amount input gets both the unit text and the whole currency item from the
                // match above.
                businessLoanBinding.btnLoanAmount.setActionUnit(unit);
                ((BusinessLoanBinding) businessLoanActivity2.binding).btnLoanAmount.setCurrency(businessLoanActivity2.selectedCurrency);
                ((BusinessLoanBinding) businessLoanActivity2.binding).btnExpected.setText("");
                ((BusinessLoanBinding) businessLoanActivity2.binding).btnLoanTenure.setText("");
                ((BusinessLoanBinding) businessLoanActivity2.binding).btnLoanTenure.setUnit(businessLoanActivity2.termTime);
                ((BusinessLoanBinding) businessLoanActivity2.binding).tvPaymentFrequency.setText(businessLoanActivity2.getResources().getString(R.string.monthly));
                return;
            // Builds a new popup on every tap, anchored under the drop-down arrow, with a months
            // entry and a years entry.
            case 2:
                BusinessLoanActivity businessLoanActivity3 = this.activity;
                int i3 = BusinessLoanActivity.defaultTermIndex;
                Intrinsics.checkNotNullParameter(businessLoanActivity3, "this$0");
                ImageView imageView = ((BusinessLoanBinding) businessLoanActivity3.binding).imgDrop;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding!!.imgDrop");
                PopupActivityHolder activityHolder = new PopupActivityHolder(businessLoanActivity3);
                PopupWindow popupWindow = new PopupWindow(businessLoanActivity3);
                // Outside-touchable plus focusable lets a tap outside the popup, or the back key,
                // close it.
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                View inflate = LayoutInflater.from(businessLoanActivity3).inflate(R.layout.popup_payment_frequency, (ViewGroup) null);
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the width follows the inflated
                // content.
                popupWindow.setWidth(-2);
                Resources resources = inflate.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "resources");
                // Converts 116 dp to pixels, rounding to the nearest pixel: at density 2.0, 116 ×
                // 2.0 + 0.5 = 232.5, which the cast turns into 232 px.
                popupWindow.setHeight((int) ((resources.getDisplayMetrics().density * 116.0f) + 0.5f));
                // The content view must be set before the lookups below, which find the month,
                // year and outer-area views through getContentView. The month and year entries get
                // BusinessTermClickListener with index 0 and index 1, and both share the holder,
                // the activity and this popup.
                popupWindow.setContentView(inflate);
                ((TextView) popupWindow.getContentView().findViewById(R.id.btn_months)).setOnClickListener(new BusinessTermClickListener(activityHolder, businessLoanActivity3, popupWindow, 0));
                ((TextView) popupWindow.getContentView().findViewById(R.id.btn_years)).setOnClickListener(new BusinessTermClickListener(activityHolder, businessLoanActivity3, popupWindow, 1));
                ((RelativeLayout) popupWindow.getContentView().findViewById(R.id.viewLoadConfig)).setOnClickListener(new DismissPopupClickListener(popupWindow, 1));
                Resources resources2 = businessLoanActivity3.getResources();
                Resources.Theme theme = businessLoanActivity3.getTheme();
                popupWindow.setBackgroundDrawable(ResourcesCompat.getDrawable(resources2, R.drawable.background_transparent, theme));
                // The popup opens directly beneath imgDrop, the view fetched at the start of this
                // branch.
                popupWindow.showAsDropDown(imageView);
                return;
            // Validate-and-next flow. Errors from an earlier tap are cleared first, so only the
            // failures found on this tap stay shown.
            default:
                BusinessLoanActivity businessLoanActivity4 = this.activity;
                int i4 = BusinessLoanActivity.defaultTermIndex;
                Intrinsics.checkNotNullParameter(businessLoanActivity4, "this$0");
                ((BusinessLoanBinding) businessLoanActivity4.binding).btnLoanAmount.clearError();
                ((BusinessLoanBinding) businessLoanActivity4.binding).btnExpected.clearError();
                ((BusinessLoanBinding) businessLoanActivity4.binding).btnLoanTenure.clearError();
                BusinessLoanBinding businessLoanBinding2 = (BusinessLoanBinding) businessLoanActivity4.binding;
                Intrinsics.checkNotNull(businessLoanBinding2);
                InputView inputView = businessLoanBinding2.btnLoanAmount;
                Intrinsics.checkNotNullExpressionValue(inputView, "binding!!.btnLoanAmount");
                // The validate calls are nested in the order amount, tenure, rate. The first one
                // that returns false stops the rest, and the range checks then never run.
                if (inputView.validate(true)) {
                    BusinessLoanBinding businessLoanBinding3 = (BusinessLoanBinding) businessLoanActivity4.binding;
                    Intrinsics.checkNotNull(businessLoanBinding3);
                    InputView inputView2 = businessLoanBinding3.btnLoanTenure;
                    Intrinsics.checkNotNullExpressionValue(inputView2, "binding!!.btnLoanTenure");
                    if (inputView2.validate(true)) {
                        BusinessLoanBinding businessLoanBinding4 = (BusinessLoanBinding) businessLoanActivity4.binding;
                        Intrinsics.checkNotNull(businessLoanBinding4);
                        InputView inputView3 = businessLoanBinding4.btnExpected;
                        Intrinsics.checkNotNullExpressionValue(inputView3, "binding!!.btnExpected");
                        if (inputView3.validate(true)) {
                            // Every range check runs so that each invalid field shows its error
                            boolean z = true;
                            // The amount must be non-zero and at most 999,999,999,999. The upper
                            // bound is checked as a double and zero as a float, so "0" or "0.00"
                            // fails, and so does 1,000,000,000,000.
                            if (Double.parseDouble(((BusinessLoanBinding) businessLoanActivity4.binding).btnLoanAmount.getText()) > 999999999999.0d || Float.parseFloat(((BusinessLoanBinding) businessLoanActivity4.binding).btnLoanAmount.getText()) == 0.0f) {
                                ((BusinessLoanBinding) businessLoanActivity4.binding).btnLoanAmount.showError();
                                z = false;
                            }
                            // The rate must lie within 0.01 to 99 inclusive: 0.005 and 99.5 both
                            // fail, while 0.01 and 99 pass.
                            if (Float.parseFloat(((BusinessLoanBinding) businessLoanActivity4.binding).btnExpected.getText()) > 99.0f || Float.parseFloat(((BusinessLoanBinding) businessLoanActivity4.binding).btnExpected.getText()) < 0.01f) {
                                ((BusinessLoanBinding) businessLoanActivity4.binding).btnExpected.showError();
                                z = false;
                            }
                            // The tenure must be above zero and at most 30, so 30 passes and 31 or
                            // 0 fail. The unit chosen in the popup plays no part in this check.
                            if (Float.parseFloat(((BusinessLoanBinding) businessLoanActivity4.binding).btnLoanTenure.getText()) > 30.0f || Float.parseFloat(((BusinessLoanBinding) businessLoanActivity4.binding).btnLoanTenure.getText()) == 0.0f) {
                                ((BusinessLoanBinding) businessLoanActivity4.binding).btnLoanTenure.showError();
                                z = false;
                            }
                            if (z) {
                                // interOthersPool is a shared static config, so the loading text,
                                // the loading flag and the 2000 ms delay set here stay on it for
                                // later users of the same pool.
                                AdConfig adConfig = AdUnitPools.interOthersPool;
                                String string2 = businessLoanActivity4.getString(R.string.ads_coming_next);
                                Intrinsics.checkNotNullExpressionValue(string2, "getString(com.fenvano.base\u2026R.string.ads_coming_next)");
                                adConfig.loadingText = string2;
                                adConfig.showLoading = true;
                                adConfig.loadingDelay = 2000L;
                                // The second argument is true only when both the all-interstitials
                                // preference and the next-interstitial preference are on.
                                // BusinessLoanSaveAction is handed over as the action tied to this
                                // step.
                                businessLoanActivity4.showInterstitial("Business_Next", AppPrefs.getIntersAll() && AppPrefs.getInterNext(), adConfig,
                                        "ca-app-pub-0000000000000000/0000000000",
                                        new BusinessLoanSaveAction(businessLoanActivity4));
                            }
                        }
                    }
                }
                return;
        }
    }
}
