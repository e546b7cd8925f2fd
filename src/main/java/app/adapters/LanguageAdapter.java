/*
 * Shows one row per LanguageItem, inflating rows from item_language and filling them at bind time.
 * Which row looks selected depends only on langSelect as read during binding, so a new langSelect
 * shows on a row only after that row is bound again.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import data.LanguageItem;

import loan.personal.quickloan.R;
import loan.personal.quickloan.ui.activity.LanguageSelectionHandler;

/**
 * Language list. The row whose code equals langSelect shows the checked mark; a row click goes
 * through ItemClickListener kind 4 to listener.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageViewHolder> {
    public final Context context;
    public final ArrayList<LanguageItem> items;
    /**
     * Compared with equals against each item's code. With "en" here, only rows whose code is "en"
     * get language_check, and a value that matches no code leaves every row unchecked.
     */
    public String langSelect;
    public LanguageSelectionHandler listener;

    public LanguageAdapter(Context context, ArrayList<LanguageItem> items, String langSelect) {
        this.context = context;
        this.items = items;
        this.langSelect = langSelect;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(LanguageViewHolder holder, int position) {
        LanguageItem item = this.items.get(position);
        holder.img_country.setImageResource(item.icon);
        holder.tvName.setText(item.name);
        holder.tvNameCode.setText(item.code);
        // item.code is the receiver of equals, so a row with a null code throws here, while a null
        // langSelect only leaves the row unchecked.
        holder.imgSelect.setImageResource(item.code.equals(this.langSelect)
                ? R.drawable.language_check : R.drawable.language_uncheck);
        // Each bind creates a new listener that carries this row's item, so a recycled holder
        // reports the item it shows now, not one it showed before.
        holder.btnSelect.setOnClickListener(new ItemClickListener(this, item, 4));
    }
}
