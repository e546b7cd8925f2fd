/*
 * Runnable that performs one of two deferred UI steps, chosen by the action field, on the fragment
 * passed in. Action 0 treats the fragment as a HistoryFragment. It hides the binding's footer view
 * if the binding still exists and hands the fragment's history list to its adapter. Any other
 * action treats the fragment as a HomeFragment. If that fragment is attached and the activity
 * reports that no camera permission rationale should be shown, it shows
 * CameraPermissionExplainDialog with an OpenAppSettingsOne handler.
 */
package loan.personal.quickloan.ui.fragment;

import android.view.View;

import java.util.ArrayList;

import app.adapters.LoanHistoryAdapter;

import app.ui.binding.RecyclerListBinding;

import kotlin.jvm.internal.Intrinsics;

import loan.personal.quickloan.ui.dialog.CameraPermissionExplainDialog;

public final class FragmentTask implements Runnable {
    public final int action;
    /**
     * Its runtime type must match the action, HistoryFragment for 0 and HomeFragment otherwise, or
     * the cast in run throws ClassCastException.
     */
    public final BaseBindingFragment fragment;

    public FragmentTask(BaseBindingFragment baseBindingFragment, int i) {
        this.action = i;
        this.fragment = baseBindingFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                // Show the loaded history and hide the empty view
                HistoryFragment historyFragment = (HistoryFragment) this.fragment;
                RecyclerListBinding recyclerListBinding = (RecyclerListBinding) historyFragment.binding;
                View emptyView;
                // The binding is null once the view has been destroyed; a run after that skips the
                // view change but still updates the adapter.
                if (recyclerListBinding != null) {
                    emptyView = recyclerListBinding.footerLayout;
                } else {
                    emptyView = null;
                }
                if (emptyView != null) {
                    emptyView.setVisibility(8);
                }
                LoanHistoryAdapter historyAdapter = historyFragment.historyAdapter;
                // The adapter is assigned only in onViewCreated; running before that throws
                // UninitializedPropertyAccessException.
                if (historyAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
                    throw null;
                }
                ArrayList listHistoryLoan = historyFragment.listHistoryLoan;
                Intrinsics.checkNotNullParameter(listHistoryLoan, "listHistoryLoan");
                // Hands over the fragment's list object itself, then asks the adapter to redraw
                // every row.
                historyAdapter.items = listHistoryLoan;
                historyAdapter.notifyDataSetChanged();
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.fragment;
                int flag = HomeFragment.flag;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // When posted by CameraResultListener this runs 300 ms after a denial seen while
                // detached; if the fragment is still detached nothing happens and this task posts
                // no further retry.
                if (homeFragment.isAdded()
                        && !homeFragment.requireActivity().shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                    new CameraPermissionExplainDialog(new OpenAppSettingsOne(homeFragment))
                            .show(homeFragment.getParentFragmentManager(), "CameraPermissionExplainer");
                }
                return;
        }
    }
}
