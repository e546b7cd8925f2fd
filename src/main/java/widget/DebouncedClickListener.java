/*
 * A base click handler for list rows. It drops clicks that come too soon after the previous one,
 * then dispatches on the subclass's type code. The instance must be an ItemClickListener, which
 * supplies that type, the row's data object and its adapter. Each type expects a specific adapter
 * class, a specific object in one of the adapter's fields, and a specific data class. A mismatch
 * fails with a ClassCastException. The branches cover: marking a currency in the unit screen,
 * reporting a currency from a popup, opening a result screen for a saved loan, choosing a
 * language, and setting a from or to time zone.
 */
package widget;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ItemClickListener;
import app.adapters.LanguageAdapter;
import app.adapters.LoanHistoryAdapter;
import app.adapters.PopupListAdapter;
import app.ui.binding.CashCountFormBinding;
import app.ui.binding.CurrencyUnitBinding;
import loan.personal.quickloan.R;
import loan.personal.quickloan.data.local.entities.HistoryLoan;
import loan.personal.quickloan.model.CurrencyItem;
import loan.personal.quickloan.model.TimeZone;
import loan.personal.quickloan.ui.activity.CurrencyUnitActivity;
import loan.personal.quickloan.ui.activity.CurrencyUnitHolder;
import loan.personal.quickloan.ui.activity.LanguageSelectionHandler;
import loan.personal.quickloan.ui.activity.home.business.BusinessLoanPlanActivity;
import loan.personal.quickloan.ui.activity.home.car.CarLoanPlanActivity;
import loan.personal.quickloan.ui.activity.home.house.HouseLoanPlanActivity;
import loan.personal.quickloan.ui.activity.home.personal.PersonalResultActivity;
import loan.personal.quickloan.ui.activity.home.pixed.FixedDepositResultActivity;
import loan.personal.quickloan.ui.activity.home.recurring.RecurringDepositResultActivity;
import loan.personal.quickloan.ui.activity.home.tool.TimeZoneExchangeActivity;
import loan.personal.quickloan.ui.activity.home.tool.TimeZoneFieldCallback;
import loan.personal.quickloan.ui.fragment.HistoryFragmentRef;
import loan.personal.quickloan.utils.InputView;

import data.LanguageItem;
import kotlin.jvm.internal.Intrinsics;

public abstract class DebouncedClickListener implements View.OnClickListener {
    /**
     * Uptime of the most recent click, including dropped ones. It starts at 0, so the first click
     * passes once the device has been up more than 500 ms.
     */
    public long lastClickTime;

    private final long DEBOUNCE_DELAY = 500; // 防抖延迟时间，单位：毫秒

    public DebouncedClickListener() {
    }

    /**
     * Final, so every subclass gets the same debounce rule and the same dispatch.
     */
    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        long currentTime = SystemClock.uptimeMillis();
        // The time is stored before the check, so a run of fast clicks keeps extending the quiet
        // period. With clicks at 1000, 1400 and 1800 ms, only the first is handled, because each
        // gap of 400 ms is within 500 ms. A click at 2400 ms passes, since 600 ms have elapsed.
        long elapsed = currentTime - lastClickTime;
        lastClickTime = currentTime;
        if (elapsed <= DEBOUNCE_DELAY) {
            return;
        }
        // Only ItemClickListener subclasses work here. Any other subclass throws at this cast
        // after passing the debounce check.
        ItemClickListener clickListener = (ItemClickListener) this;
        int kind = clickListener.type;
        Object item = clickListener.data;
        RecyclerView.Adapter adapter = clickListener.adapter;
        switch (kind) {
            // The adapter's context must be a CurrencyUnitHolder. The code is stored both on the
            // activity and as the adapter's selected value. notifyDataSetChanged then redraws
            // every row, so the old mark clears and the new one shows. Finally the apply button
            // switches to the done icon.
            case 0: {
                CurrencyUnitHolder holder = (CurrencyUnitHolder) ((LoanHistoryAdapter) adapter).context;
                if (holder != null) {
                    CurrencyItem currencyItem = (CurrencyItem) item;
                    Intrinsics.checkNotNullParameter(currencyItem, "currencyItem");
                    String code = currencyItem.getCode();
                    CurrencyUnitActivity activity = holder.activity;
                    activity.selectedUnit = code;
                    LoanHistoryAdapter adapterCurrency = activity.adapterCurrency;
                    // Throws if the activity has not yet assigned its currency adapter, so the
                    // selection is never written to a missing adapter.
                    if (adapterCurrency == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterCurrency");
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter(code, "currencySelect");
                    adapterCurrency.selected = code;
                    adapterCurrency.notifyDataSetChanged();
                    CurrencyUnitBinding binding = activity.binding;
                    Intrinsics.checkNotNull(binding);
                    ((CurrencyUnitBinding) binding).btnApply.setImageResource(R.drawable.ic_done);
                }
                break;
            }
            // In this branch the adapter's selected field must hold a CurrencyPopupHolder. Type 3
            // reads the same field as a HistoryFragmentRef, so the type an adapter is used with
            // decides what that field must contain. The listener runs before the popup is
            // dismissed.
            case 1: {
                CurrencyPopupHolder holder = (CurrencyPopupHolder) ((LoanHistoryAdapter) adapter).selected;
                if (holder != null) {
                    CurrencyItem currencyItem = (CurrencyItem) item;
                    Intrinsics.checkNotNullParameter(currencyItem, "currencyItem");
                    holder.listener.onCurrencySelected(currencyItem);
                    holder.popup.dismiss();
                }
                break;
            }
            // Same as type 1, but the popup holder comes from PopupListAdapter's listener field.
            case 2: {
                CurrencyPopupHolder holder = (CurrencyPopupHolder) ((PopupListAdapter) adapter).listener;
                if (holder != null) {
                    CurrencyItem currencyItem = (CurrencyItem) item;
                    Intrinsics.checkNotNullParameter(currencyItem, "currencyItem");
                    holder.listener.onCurrencySelected(currencyItem);
                    holder.popup.dismiss();
                }
                break;
            }
            // The absolute value of the loan type picks the screen. 0 opens the personal result, 1
            // car, 2 business, 3 house, 4 fixed deposit and 5 recurring deposit. For example, a
            // stored type of -3 opens HouseLoanPlanActivity. Every screen receives the record
            // under the "history" extra. requireContext throws if the fragment is not attached.
            case 3: {
                HistoryFragmentRef ref = (HistoryFragmentRef) ((LoanHistoryAdapter) adapter).selected;
                if (ref != null) {
                    HistoryLoan historyLoan = (HistoryLoan) item;
                    Intrinsics.checkNotNullParameter(historyLoan, "historyLoan");
                    int abs = Math.abs(historyLoan.getTypeLoan());
                    Fragment fragment = ref.fragmentRef;
                    if (abs != 0) {
                        if (abs != 1) {
                            if (abs != 2) {
                                if (abs != 3) {
                                    if (abs != 4) {
                                        if (abs != 5) {
                                            // Types whose absolute value is above 5 open no
                                            // screen.
                                            break;
                                        }
                                        Intent intent = new Intent(fragment.requireContext(),
                                                RecurringDepositResultActivity.class);
                                        intent.putExtra("history", historyLoan);
                                        fragment.startActivity(intent);
                                        break;
                                    }
                                    Intent intent = new Intent(fragment.requireContext(),
                                            FixedDepositResultActivity.class);
                                    intent.putExtra("history", historyLoan);
                                    fragment.startActivity(intent);
                                    break;
                                }
                                Intent intent = new Intent(fragment.requireContext(), HouseLoanPlanActivity.class);
                                intent.putExtra("history", historyLoan);
                                fragment.startActivity(intent);
                                break;
                            }
                            Intent intent = new Intent(fragment.requireContext(), BusinessLoanPlanActivity.class);
                            intent.putExtra("history", historyLoan);
                            fragment.startActivity(intent);
                            break;
                        }
                        Intent intent = new Intent(fragment.requireContext(), CarLoanPlanActivity.class);
                        intent.putExtra("history", historyLoan);
                        fragment.startActivity(intent);
                        break;
                    }
                    Intent intent = new Intent(fragment.requireContext(), PersonalResultActivity.class);
                    intent.putExtra("history", historyLoan);
                    fragment.startActivity(intent);
                }
                break;
            }
            // Passes the chosen language to the handler. No popup is dismissed in this branch.
            case 4: {
                LanguageSelectionHandler handler = ((LanguageAdapter) adapter).listener;
                if (handler != null) {
                    handler.onLanguageSelected((LanguageItem) item);
                }
                break;
            }
            // Every type other than 0 to 4 lands here. The adapter's listener must hold a
            // TimeZonePopupHolder whose target is a TimeZoneFieldCallback, and the item must be a
            // TimeZone.
            default: {
                TimeZonePopupHolder holder = (TimeZonePopupHolder) ((PopupListAdapter) adapter).listener;
                if (holder != null) {
                    TimeZone zone = (TimeZone) item;
                    Intrinsics.checkNotNullParameter(zone, "timeZone");
                    TimeZoneFieldCallback callback = (TimeZoneFieldCallback) holder.target;
                    int fieldIndex = callback.action;
                    TimeZoneExchangeActivity activity = callback.activity;
                    // Action 0 stores the zone as fromZone and shows its text in nameInput. Any
                    // other action stores it as toZone and shows it in phoneInput. The zone field
                    // is set even when the binding or the input is null.
                    switch (fieldIndex) {
                        case 0: {
                            activity.fromZone = zone;
                            CashCountFormBinding binding = (CashCountFormBinding) activity.binding;
                            if (binding != null) {
                                InputView input = binding.nameInput;
                                if (input != null) {
                                    input.setText(zone.getText());
                                }
                            }
                            break;
                        }
                        default: {
                            activity.toZone = zone;
                            CashCountFormBinding binding = (CashCountFormBinding) activity.binding;
                            if (binding != null) {
                                InputView input = binding.phoneInput;
                                if (input != null) {
                                    input.setText(zone.getText());
                                }
                            }
                            break;
                        }
                    }
                    // Dismissed in every case once a holder exists, even if no input view was
                    // updated.
                    holder.popup.dismiss();
                }
                break;
            }
        }
    }
}
