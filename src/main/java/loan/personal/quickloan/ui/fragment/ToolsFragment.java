/*
 * Builds a menu of nine tool rows and wires each one to its own handler object. createBinding
 * inflates fragment_tools, requires a back image and nine LinearLayout rows, and throws naming the
 * first missing one. onViewCreated then pulls each row from the binding stored by
 * BaseBindingFragment. It passes each row, with a handler built from this fragment, to
 * SafeClickKt.setOnSafeClickListener.
 */
package loan.personal.quickloan.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import loan.personal.quickloan.R;

import app.ui.binding.ToolsFragmentBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;
import loan.personal.quickloan.utils.SafeClickKt;

public final class ToolsFragment extends BaseBindingFragment<ToolsFragmentBinding> {
    @Override // loan.personal.quickloan.ui.fragment.BaseBindingFragment
    public final ViewBinding createBinding() {
        // No parent and attach set to false mean the returned root is not added anywhere yet;
        // BaseBindingFragment returns it from onCreateView for the container to attach.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_tools, (ViewGroup) null, false);
        // i follows the lookup chain: the back image, then the nine rows in alphabetical ID order,
        // so the exception reports the first ID whose lookup returned null.
        int i = R.id.btn_back;
        // btn_back is checked only for presence and is not part of ToolsFragmentBinding.
        if (((ImageView) ViewFinder.findChildViewById(R.id.btn_back, inflate)) != null) {
            i = R.id.btnCurrencyExchange;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.btnCurrencyExchange, inflate);
            if (linearLayout != null) {
                i = R.id.btnDiscountCalculator;
                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(R.id.btnDiscountCalculator, inflate);
                if (linearLayout2 != null) {
                    i = R.id.btnGstCalculator;
                    LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(R.id.btnGstCalculator, inflate);
                    if (linearLayout3 != null) {
                        i = R.id.btnInflationCalculator;
                        LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildViewById(R.id.btnInflationCalculator, inflate);
                        if (linearLayout4 != null) {
                            i = R.id.btnPercentageCalculator;
                            LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildViewById(R.id.btnPercentageCalculator, inflate);
                            if (linearLayout5 != null) {
                                i = R.id.btnPercentageChangeCalculator;
                                LinearLayout linearLayout6 = (LinearLayout) ViewFinder.findChildViewById(R.id.btnPercentageChangeCalculator, inflate);
                                if (linearLayout6 != null) {
                                    i = R.id.btnPercentageDifferenceCalculator;
                                    LinearLayout linearLayout7 = (LinearLayout) ViewFinder.findChildViewById(R.id.btnPercentageDifferenceCalculator, inflate);
                                    if (linearLayout7 != null) {
                                        i = R.id.btnTimeZoneExchange;
                                        LinearLayout linearLayout8 = (LinearLayout) ViewFinder.findChildViewById(R.id.btnTimeZoneExchange, inflate);
                                        if (linearLayout8 != null) {
                                            i = R.id.btnVatCalculator;
                                            LinearLayout linearLayout9 = (LinearLayout) ViewFinder.findChildViewById(R.id.btnVatCalculator, inflate);
                                            if (linearLayout9 != null) {
                                                // The root must be a LinearLayout for this cast; the
                                                // nine rows are passed in lookup order, which
                                                // differs from the order onViewCreated wires them.
                                                return new ToolsFragmentBinding((LinearLayout) inflate, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout lacking btnGstCalculator passes the first three checks, stops with i
        // at R.id.btnGstCalculator, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ToolsFragmentBinding toolsFragmentBinding = (ToolsFragmentBinding) this.binding;
        Intrinsics.checkNotNull(toolsFragmentBinding);
        // Each block re-reads this.binding and checks it, so a null binding fails at this first
        // block before any listener is set.
        LinearLayout linearLayout9 = toolsFragmentBinding.btnCurrencyExchange;
        Intrinsics.checkNotNullExpressionValue(linearLayout9, "binding!!.btnCurrencyExchange");
        // Rows are wired by field name, so the order here does not depend on the binding's
        // constructor argument order; each row gets its own handler instance built with this
        // fragment.
        SafeClickKt.setOnSafeClickListener(linearLayout9, new OpenCurrencyExchange(this));
        ToolsFragmentBinding toolsFragmentBinding2 = (ToolsFragmentBinding) this.binding;
        Intrinsics.checkNotNull(toolsFragmentBinding2);
        LinearLayout linearLayout8 = toolsFragmentBinding2.btnTimeZoneExchange;
        Intrinsics.checkNotNullExpressionValue(linearLayout8, "binding!!.btnTimeZoneExchange");
        SafeClickKt.setOnSafeClickListener(linearLayout8, new OpenTimeZoneExchange(this));
        ToolsFragmentBinding toolsFragmentBinding3 = (ToolsFragmentBinding) this.binding;
        Intrinsics.checkNotNull(toolsFragmentBinding3);
        LinearLayout linearLayout7 = toolsFragmentBinding3.btnGstCalculator;
        Intrinsics.checkNotNullExpressionValue(linearLayout7, "binding!!.btnGstCalculator");
        // The row and its handler are matched only by this pairing, so swapping the handlers of
        // two blocks swaps what the two rows do on a click.
        SafeClickKt.setOnSafeClickListener(linearLayout7, new OpenGstCalculator(this));
        ToolsFragmentBinding toolsFragmentBinding4 = (ToolsFragmentBinding) this.binding;
        Intrinsics.checkNotNull(toolsFragmentBinding4);
        LinearLayout linearLayout6 = toolsFragmentBinding4.btnVatCalculator;
        Intrinsics.checkNotNullExpressionValue(linearLayout6, "binding!!.btnVatCalculator");
        SafeClickKt.setOnSafeClickListener(linearLayout6, new OpenVatCalculator(this));
        ToolsFragmentBinding toolsFragmentBinding5 = (ToolsFragmentBinding) this.binding;
        Intrinsics.checkNotNull(toolsFragmentBinding5);
        LinearLayout linearLayout5 = toolsFragmentBinding5.btnInflationCalculator;
        Intrinsics.checkNotNullExpressionValue(linearLayout5, "binding!!.btnInflationCalculator");
        SafeClickKt.setOnSafeClickListener(linearLayout5, new OpenInflationCalculator(this));
        ToolsFragmentBinding toolsFragmentBinding6 = (ToolsFragmentBinding) this.binding;
        Intrinsics.checkNotNull(toolsFragmentBinding6);
        LinearLayout linearLayout4 = toolsFragmentBinding6.btnPercentageCalculator;
        Intrinsics.checkNotNullExpressionValue(linearLayout4, "binding!!.btnPercentageCalculator");
        SafeClickKt.setOnSafeClickListener(linearLayout4, new OpenPercentageCalculator(this));
        ToolsFragmentBinding toolsFragmentBinding7 = (ToolsFragmentBinding) this.binding;
        Intrinsics.checkNotNull(toolsFragmentBinding7);
        LinearLayout linearLayout3 = toolsFragmentBinding7.btnPercentageDifferenceCalculator;
        Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding!!.btnPercentageDifferenceCalculator");
        // btnPercentageDifferenceCalculator pairs with OpenPercentageDifference, and further down
        // btnPercentageChangeCalculator pairs with OpenPercentChange; the handler names are
        // shorter than the field names, so check each pairing when editing.
        SafeClickKt.setOnSafeClickListener(linearLayout3, new OpenPercentageDifference(this));
        ToolsFragmentBinding toolsFragmentBinding8 = (ToolsFragmentBinding) this.binding;
        Intrinsics.checkNotNull(toolsFragmentBinding8);
        LinearLayout linearLayout2 = toolsFragmentBinding8.btnDiscountCalculator;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding!!.btnDiscountCalculator");
        SafeClickKt.setOnSafeClickListener(linearLayout2, new OpenDiscountCalculator(this));
        ToolsFragmentBinding toolsFragmentBinding9 = (ToolsFragmentBinding) this.binding;
        Intrinsics.checkNotNull(toolsFragmentBinding9);
        LinearLayout linearLayout = toolsFragmentBinding9.btnPercentageChangeCalculator;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding!!.btnPercentageChangeCalculator");
        // Last wiring; after it, every one of the nine rows in the binding has a handler.
        SafeClickKt.setOnSafeClickListener(linearLayout, new OpenPercentChange(this));
    }
}
