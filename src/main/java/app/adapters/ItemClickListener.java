/*
 * Pairs the adapter and the bound item with an integer tag so handlers can tell sources apart:
 * LoanHistoryAdapter uses 0, 1 and 3, and PopupListAdapter uses 2 and 5.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import widget.DebouncedClickListener;

public final class ItemClickListener extends DebouncedClickListener {

    public final RecyclerView.Adapter adapter;

    public final Object data;

    public ItemClickListener(RecyclerView.Adapter adapter, Object data, int type) {
        this.type = type;
        this.adapter = adapter;
        this.data = data;
    }

    public final int type;
}
