/*
 * Wraps a header row view that has no child fields; LoanHistoryAdapter creates it for viewType 1.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    protected HeaderViewHolder() {
        super(null);
    }

    public HeaderViewHolder(View view) {
        super(view);
    }
}
