/*
 * Builds the settings screen and attaches a click handler to each of its five option rows.
 * createBinding inflates fragment_setting and checks that a back image and five LinearLayout rows
 * exist. If one is missing, it throws with that view's resource name. onViewCreated runs after the
 * base class has stored the binding. It wires btnLang, btnShare, btnFeedback, btnRate and
 * btnPolicy through SafeClickKt.setOnSafeClickListener, each with a handler built from this
 * fragment.
 */
package loan.personal.quickloan.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import loan.personal.quickloan.R;

import app.ui.binding.SettingsFragmentBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;
import loan.personal.quickloan.utils.SafeClickKt;

public final class SettingsFragment extends BaseBindingFragment<SettingsFragmentBinding> {
    @Override // loan.personal.quickloan.ui.fragment.BaseBindingFragment
    public final ViewBinding createBinding() {
        // Inflated without a parent; BaseBindingFragment returns this root from onCreateView, and
        // the fragment container attaches it there.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_setting, (ViewGroup) null, false);
        int i = R.id.btn_back;
        // btn_back is checked but not passed to the binding, so this screen's binding gives no
        // access to it.
        if (((ImageView) ViewFinder.findChildViewById(R.id.btn_back, inflate)) != null) {
            i = R.id.btnFeedback;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.btnFeedback, inflate);
            if (linearLayout != null) {
                i = R.id.btnLang;
                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(R.id.btnLang, inflate);
                if (linearLayout2 != null) {
                    i = R.id.btnPolicy;
                    LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(R.id.btnPolicy, inflate);
                    if (linearLayout3 != null) {
                        i = R.id.btnRate;
                        LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildViewById(R.id.btnRate, inflate);
                        if (linearLayout4 != null) {
                            i = R.id.btnShare;
                            LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildViewById(R.id.btnShare, inflate);
                            if (linearLayout5 != null) {
                                // After the root, the rows go to the binding in the order they
                                // were looked up, btnFeedback through btnShare.
                                return new SettingsFragmentBinding((LinearLayout) inflate, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; i still holds that view's ID, so a layout without
        // btnPolicy fails with a message naming btnPolicy.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // checkNotNull throws if the binding is null, which is the case only before onCreateView
        // stores it or after onDestroyView clears it.
        SettingsFragmentBinding settingsFragmentBinding = (SettingsFragmentBinding) this.binding;
        Intrinsics.checkNotNull(settingsFragmentBinding);
        LinearLayout linearLayout5 = settingsFragmentBinding.btnLang;
        Intrinsics.checkNotNullExpressionValue(linearLayout5, "binding!!.btnLang");
        // Each row is re-read through this.binding with its own null check, and the five wirings
        // each target a different row.
        SafeClickKt.setOnSafeClickListener(linearLayout5, new OpenLanguageSettings(this));
        SettingsFragmentBinding settingsFragmentBinding2 = (SettingsFragmentBinding) this.binding;
        Intrinsics.checkNotNull(settingsFragmentBinding2);
        LinearLayout linearLayout4 = settingsFragmentBinding2.btnShare;
        Intrinsics.checkNotNullExpressionValue(linearLayout4, "binding!!.btnShare");
        SafeClickKt.setOnSafeClickListener(linearLayout4, new ShareApp(this));
        SettingsFragmentBinding settingsFragmentBinding3 = (SettingsFragmentBinding) this.binding;
        Intrinsics.checkNotNull(settingsFragmentBinding3);
        LinearLayout linearLayout3 = settingsFragmentBinding3.btnFeedback;
        Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding!!.btnFeedback");
        SafeClickKt.setOnSafeClickListener(linearLayout3, new OpenFeedback(this));
        SettingsFragmentBinding settingsFragmentBinding4 = (SettingsFragmentBinding) this.binding;
        Intrinsics.checkNotNull(settingsFragmentBinding4);
        LinearLayout linearLayout2 = settingsFragmentBinding4.btnRate;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding!!.btnRate");
        // btnRate here is a LinearLayout row, distinct from the TextView that uses the same ID
        // name in the rating dialog's layout.
        SafeClickKt.setOnSafeClickListener(linearLayout2, new ShowRateDialog(this));
        SettingsFragmentBinding settingsFragmentBinding5 = (SettingsFragmentBinding) this.binding;
        Intrinsics.checkNotNull(settingsFragmentBinding5);
        LinearLayout linearLayout = settingsFragmentBinding5.btnPolicy;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding!!.btnPolicy");
        SafeClickKt.setOnSafeClickListener(linearLayout, new OpenPrivacyPolicy(this));
    }
}
