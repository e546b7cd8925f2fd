/*
 * Keeps the views of one history row, each found once by id when the holder is created, so
 * rebinding a recycled row only changes their content. findViewById returns null for an id the
 * inflated layout lacks, and that field then stays null.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import loan.personal.quickloan.R;

/**
 * One saved calculation in the history list (item_history.xml).
 */
public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public final View itemLayout;
    public final ImageView imgType;
    public final TextView tvType;
    public final View markerView;
    public final TextView tvAmount;
    public final TextView tvInterestRate;
    public final TextView tvTerm;

    public HistoryViewHolder(View view) {
        super(view);
        // This view is looked up by id inside the row instead of being taken from the
        // constructor's view, so it may be a child of the root rather than the root itself.
        itemLayout = view.findViewById(R.id.item_layout);
        imgType = view.findViewById(R.id.img_type);
        tvType = view.findViewById(R.id.tv_type);
        markerView = view.findViewById(R.id.marker_view);
        tvAmount = view.findViewById(R.id.tv_amount);
        tvInterestRate = view.findViewById(R.id.tv_interest_rate);
        tvTerm = view.findViewById(R.id.tv_term);
    }
}
