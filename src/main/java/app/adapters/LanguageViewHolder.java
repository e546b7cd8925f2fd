/*
 * Caches the five child views of the item_currency row that LoanHistoryAdapter binds in mode 0: a
 * selectable container, name and code texts, a flag image and a check image. Each view is found
 * once by id and null-checked before the cast, so a layout without one of these ids fails when the
 * holder is built.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import loan.personal.quickloan.R;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout btnSelect;
    public final TextView tvName;
    public final TextView tvNameCode;
    public final ImageView img_country;
    public final ImageView imgSelect;


    public LanguageViewHolder(View itemView) {
        super(itemView);

        // The container id is btn_select_lang, not the btn_select used by the other currency
        // holders, so this holder fits only layouts that define that id.
        View view = itemView.findViewById(R.id.btn_select_lang);

        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.btn_select_lang)");
        this.btnSelect = (LinearLayout)view;
        view = itemView.findViewById(R.id.tv_name);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tv_name)");
        this.tvName = (TextView)view;
        view = itemView.findViewById(R.id.tv_name_code);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tv_name_code)");
        this.tvNameCode = (TextView)view;
        view = itemView.findViewById(R.id.img_country);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.img_country)");
        this.img_country = (ImageView)view;
        view = itemView.findViewById(R.id.img_select);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.img_select)");
        this.imgSelect = (ImageView)view;
    }
}
