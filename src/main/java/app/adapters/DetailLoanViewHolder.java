/*
 * Keeps the six views of one repayment schedule row so that binding code can set text on fields
 * instead of searching the row each time. Each lookup runs once, in the constructor, against the
 * inflated row.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import loan.personal.quickloan.R;

/**
 * One row of the repayment schedule (item_detail_loan.xml).
 */
public final class DetailLoanViewHolder extends RecyclerView.ViewHolder {
    /**
     * This is the same view passed to super, so it is the holder's itemView under a second name.
     */
    public final View rowView;
    public final TextView tvIndex;
    public final TextView tvPrincipal;
    public final TextView tvInterest;
    public final TextView tvPayment;
    public final TextView tvBalance;

    public DetailLoanViewHolder(View view) {
        super(view);
        rowView = view;
        tvIndex = view.findViewById(R.id.tv_index);
        tvPrincipal = view.findViewById(R.id.tv_principal);
        tvInterest = view.findViewById(R.id.tv_interest);
        tvPayment = view.findViewById(R.id.tv_payment);
        tvBalance = view.findViewById(R.id.tv_balance);
    }
}
