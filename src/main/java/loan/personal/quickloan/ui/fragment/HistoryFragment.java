/*
 * Lists saved loan history in a RecyclerView. onViewCreated builds a LoanRepository from the
 * database and creates a LoanHistoryAdapter over listHistoryLoan. It attaches the adapter with a
 * vertical linear layout and gives it a HistoryFragmentRef pointing back here. Each onResume
 * starts a coroutine on the IO dispatcher in the fragment's lifecycle scope. FragmentTask action 0
 * reads the binding, adapter and list from these public fields to update the screen.
 */
package loan.personal.quickloan.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import loan.personal.quickloan.R;
import loan.personal.quickloan.data.local.LoanDatabase;
import loan.personal.quickloan.data.local.LoanRepository;

import app.messages.DatabaseProvider;

import app.adapters.LoanHistoryAdapter;

import app.ui.binding.RecyclerListBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

public final class HistoryFragment extends BaseBindingFragment<RecyclerListBinding> {
    /**
     * Unset until onViewCreated; each checked access before that throws
     * UninitializedPropertyAccessException.
     */
    public LoanHistoryAdapter historyAdapter;
    public LoanRepository repository;
    /**
     * Starts empty and is the same list object the adapter receives, so the adapter shows whatever
     * this list holds when it is notified.
     */
    public ArrayList listHistoryLoan = new ArrayList<>();

    @Override // loan.personal.quickloan.ui.fragment.BaseBindingFragment
    public final ViewBinding createBinding() {
        // btn_back is only checked for presence and not kept; recycle_view and view_empty go into
        // the binding, and i tracks the current lookup so the exception names the first missing
        // view.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_history, (ViewGroup) null, false);
        int i = R.id.btn_back;
        if (((ImageView) ViewFinder.findChildViewById(R.id.btn_back, inflate)) != null) {
            i = R.id.recycle_view;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recycle_view, inflate);
            if (recyclerView != null) {
                i = R.id.view_empty;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.view_empty, inflate);
                if (linearLayout != null) {
                    return new RecyclerListBinding((LinearLayout) inflate, recyclerView, linearLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * On first display this follows onViewCreated, so the repository and adapter already exist
     * when the reload coroutine starts; the lifecycle scope cancels that coroutine when the
     * fragment is destroyed.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Reload the loan history in the background each time the screen is shown
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new HistoryFragment$onResume$1(this, null));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        this.repository = new LoanRepository(DatabaseProvider.getDatabase(requireContext));
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
        this.historyAdapter = new LoanHistoryAdapter(requireContext2, this.listHistoryLoan);
        LoanHistoryAdapter historyAdapter = this.historyAdapter;
        if (historyAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
            throw null;
        }
        ((RecyclerListBinding) this.binding).recyclerView.setAdapter(historyAdapter);
        ((RecyclerListBinding) this.binding).recyclerView.setHasFixedSize(true);
        ((RecyclerListBinding) this.binding).recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        LoanHistoryAdapter loanHistoryAdapter = this.historyAdapter;
        if (loanHistoryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
            throw null;
        }
        // Gives the adapter a route back to this fragment through a HistoryFragmentRef.
        loanHistoryAdapter.selected = new HistoryFragmentRef(this);
    }
}
