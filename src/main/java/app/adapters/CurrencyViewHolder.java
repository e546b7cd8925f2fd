/*
 * Holds the four child views of one currency row so an adapter can fill them without looking them
 * up again on every bind. The constructor finds each view by id once and null-checks it before the
 * cast, so a layout missing any of these ids fails when the holder is built, and the error message
 * names the lookup that failed.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import loan.personal.quickloan.R;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout btnSelect;
    public final TextView tvName;
    public final TextView tvFormat;
    public final ImageView imgCountry;

    public CurrencyViewHolder(View itemView) {
        super(itemView);


        // Lookups run in field order, so the first missing id throws before any later field is
        // set.
        View view = itemView.findViewById(R.id.btn_select);

        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.btn_select)");
        this.btnSelect = (LinearLayout)view;
        view = itemView.findViewById(R.id.tv_name);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tv_name)");
        this.tvName = (TextView)view;
        view = itemView.findViewById(R.id.tv_format);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tv_format)");
        this.tvFormat = (TextView)view;
        view = itemView.findViewById(R.id.img_country);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.img_country)");
        this.imgCountry = (ImageView)view;
    }
}
