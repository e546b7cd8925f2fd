/*
 * Supplies the view for one onboarding page by inflating fragment_onboard_1. It has no state or
 * logic of its own.
 */
package loan.personal.quickloan.ui.activity.onboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import loan.personal.quickloan.R;

public final class OnboardPage1Fragment extends Fragment {
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to its
        // container itself.
        return inflater.inflate(R.layout.fragment_onboard_1, viewGroup, false);
    }
}
