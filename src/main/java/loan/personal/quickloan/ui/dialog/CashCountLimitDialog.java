/*
 * Shows a fragment-based dialog about a cash-count limit, with an image, a description in a fixed
 * error color, and two buttons that both dismiss it. ViewBindingFragmentDialog inflates the
 * binding in onCreateView and calls onBindingReady from onViewCreated. In onBindingReady this
 * class also launches a coroutine on the view's lifecycle scope. The job is kept in autoCloseJob
 * so it can be cancelled when the view is built again or destroyed.
 */
package loan.personal.quickloan.ui.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.concurrent.CancellationException;

import androidx.lifecycle.LifecycleOwner;

import com.rey.material.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import loan.personal.quickloan.R;

import app.ui.binding.CashCountLimitBinding;

import com.bumptech.glide.Glide;
import views.ViewFinder;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CashCountLimitDialog extends ViewBindingFragmentDialog<CashCountLimitBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the coroutine launched in onBindingReady. It is null until the first view is created,
     * and it keeps the cancelled job after onDestroyView.
     */
    public Job autoCloseJob;

    @Override // loan.personal.quickloan.ui.dialog.ViewBindingFragmentDialog
    public final CashCountLimitBinding inflateBinding() {
        // The layout is inflated here with the fragment's own inflater rather than the one passed
        // to onCreateView. Its root must be a LinearLayout for the cast below.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_cash_count_limit, (ViewGroup) null, false);
        // i follows the view being checked, so the exception message names the first ID that was
        // not found.
        int i = R.id.btn_close;
        ImageView imageView = (ImageView) ViewFinder.findChildView(R.id.btn_close, inflate);
        if (imageView != null) {
            i = R.id.btnGotIt;
            TextView textView = (TextView) ViewFinder.findChildView(R.id.btnGotIt, inflate);
            if (textView != null) {
                i = R.id.desc;
                android.widget.TextView textView2 = (android.widget.TextView) ViewFinder.findChildView(R.id.desc, inflate);
                if (textView2 != null) {
                    i = R.id.imgExample;
                    ImageView imageView2 = (ImageView) ViewFinder.findChildView(R.id.imgExample, inflate);
                    if (imageView2 != null) {
                        return new CashCountLimitBinding((LinearLayout) inflate, imageView, textView, textView2, imageView2);
                    }
                }
            }
        }
        // Thrown when any of btn_close, btnGotIt, desc or imgExample is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // loan.personal.quickloan.ui.dialog.ViewBindingFragmentDialog
    public final void onBindingReady() {
        Glide.with(this).load(R.drawable.ic_time_limit).into(getBinding().exampleImage);
        getBinding().descText.setText(getString(R.string.cash_count_error));
        // parseColor accepts the #RRGGBB form used here; a malformed string would throw
        // IllegalArgumentException.
        getBinding().descText.setTextColor(Color.parseColor("#F33835"));
        getBinding().closeButton.setOnClickListener(new CashCountLimitClickListener(this, 0));
        getBinding().gotItButton.setOnClickListener(new CashCountLimitClickListener(this, 1));
        // Any earlier autoCloseJob is cancelled before it is replaced, so two jobs are
        // never held at once.
        Job job = this.autoCloseJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        // The view's lifecycle owner is used rather than the fragment's, so the scope is cancelled
        // when the view is destroyed even if the fragment lives on.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // The body, CashCountLimitCountdown, starts at once (CoroutineStart.DEFAULT) on
        // Dispatchers.Default, a background pool, not the main thread.
        this.autoCloseJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new CashCountLimitCountdown(this));
    }

    @Override // loan.personal.quickloan.ui.dialog.ViewBindingFragmentDialog
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // This call runs before the base onCreateView, which sets cancelable to true again, so the
        // dialog stays closable by Back or an outside tap.
        setCancelable(true);
        return super.onCreateView(inflater, viewGroup, bundle);
    }

    @Override // loan.personal.quickloan.ui.dialog.ViewBindingFragmentDialog
    public final void onDestroyView() {
        Job job = this.autoCloseJob;
        if (job != null) {
            // Cancelled before the base teardown. Cancelling an already cancelled or finished job
            // again in a later onBindingReady has no effect.
            job.cancel((CancellationException) null);
        }
        super.onDestroyView();
    }
}
