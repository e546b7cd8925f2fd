/*
 * Fills a popup list with either currencies or a fixed set of time zones, chosen by the mode
 * passed to the constructor. Mode 1 builds the time zone list in place, and any other mode takes
 * CurrencyProvider.getCurrencies(). Holder creation and binding treat mode 0 as currency rows and
 * every other mode as time zone rows, so the list and the rows match only for modes 0 and 1.
 * Clicks become ItemClickListener objects, tagged 2 for a currency and 5 for a time zone.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import loan.personal.quickloan.R;
import loan.personal.quickloan.model.CurrencyItem;
import loan.personal.quickloan.model.TimeZone;

import app.messages.CurrencyProvider;
import kotlin.jvm.internal.Intrinsics;

public final class PopupListAdapter extends RecyclerView.Adapter {

    public Object listener;

    /**
     * Holds TimeZone elements in mode 1 and CurrencyItem elements in any other mode; the reference
     * is final, so each adapter keeps one list for its whole life.
     */
    public final ArrayList items;

    public final int mode;

    public PopupListAdapter(int mode) {
        this.mode = mode;
        if (mode == 1) {
            // Thirty entries ordered from -12 to +12 hours. Each label starts with its offset text
            // and the float gives the same offset in hours, so part-hour offsets become fractions:
            // +03:30 is 3.5 and +05:45 is 5.75.
            this.items = kotlin.collections.CollectionsKt.arrayListOf(new TimeZone[]{
                    new TimeZone("-12:00, International Date Line West", -12.0F),
                    new TimeZone("-11:00, Midway Island, Samoa", -11.0F),
                    new TimeZone("-10:00, Hawaii", -10.0F),
                    new TimeZone("-09:00, Alaska", -9.0F),
                    new TimeZone("-08:00, Pacific Time (US/Canada), Tijuana", -8.0F),
                    new TimeZone("-07:00, Mountain Time (US/Canada), Chihuahua, Mazatlan", -7.0F),
                    new TimeZone("-06:00, Central America, Central Time (US/Canada), Mexico City", -6.0F),
                    new TimeZone("-05:00, Eastern Time (US/Canada), Colombia, Peru, Cuba", -5.0F),
                    new TimeZone("-04:00, Atlantic Time (Canada), Caracas, La Paz, Santiago", -4.0F),
                    new TimeZone("-03:00, Newfoundland, Brasilia, Rio, Argentina, Greenland", -3.0F),
                    new TimeZone("-02:00, Mid-Atlantic", -2.0F),
                    new TimeZone("-01:00, Azores, Cape Verde Island", -1.0F),
                    new TimeZone("0, United Kingdom, Iceland, Ghana, Senegal, Mali", 0.0F),
                    new TimeZone("+01:00, France, Germany, Central Europe Time, West Africa Time", 1.0F),
                    new TimeZone("+02:00, Eastern Europe Time, Central Africa Time, Greece, Egypt", 2.0F),
                    new TimeZone("+03:00, East Africa Time, Moscow, Iraq, Kuwait, Kenya", 3.0F),
                    new TimeZone("+03:30, Iran", 3.5F),
                    new TimeZone("+04:00, Armenia, Georgia, Oman, United Arab Emirates", 4.0F),
                    new TimeZone("+04:30, Afghanistan", 4.5F),
                    new TimeZone("+05:00, Pakistan, Kazakhstan (west), Uzbekistan", 5.0F),
                    new TimeZone("+05:30, India, Sri Lanka", 5.5F),
                    new TimeZone("+05:45, Nepal", 5.75F),
                    new TimeZone("+06:00, Bangladesh, Bhutan, Kazakhstan (most)", 6.0F),
                    new TimeZone("+06:30, Myanmar", 6.5F),
                    new TimeZone("+07:00, Cambodia, Jakarta, Thailand, Vietnam", 7.0F),
                    new TimeZone("+08:00, China, Malaysia, Philippines, Singapore", 8.0F),
                    new TimeZone("+09:00, Japan, Korea", 9.0F),
                    new TimeZone("+10:00, Sydney, Guam, Vladivostok, Melbourne", 10.0F),
                    new TimeZone("+11:00, Solomon Island, Vanuatu", 11.0F),
                    new TimeZone("+12:00, New Zealand (most), Fiji, Marshall Island", 12.0F)});
        } else {
            this.items = CurrencyProvider.getCurrencies();
        }

    }

    /**
     * Both branches return the full list size.
     */
    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                CurrencyViewHolder holder1 = (CurrencyViewHolder)holder;
                Intrinsics.checkNotNullParameter(holder1, "holder");
                Object element = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(element, "listCurrency[position]");
                CurrencyItem model = (CurrencyItem)element;
                // Currency rows take their flag from an icon resource, not from assets as
                // LoanHistoryAdapter does in mode 1; the container gets a fresh listener tagged 2
                // on each bind.
                holder1.imgCountry.setImageResource(model.getIconRes());
                holder1.tvName.setText(model.getName());
                holder1.tvFormat.setText(model.getUnit());
                holder1.btnSelect.setOnClickListener(new ItemClickListener(this, model, 2));
                break;
            default:
                TimeZoneViewHolder holder2 = (TimeZoneViewHolder)holder;
                Intrinsics.checkNotNullParameter(holder2, "holder");
                Object zoneElement = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(zoneElement, "listTimeZone[position]");
                TimeZone timeZone = (TimeZone)zoneElement;
                holder2.tvTimeZone.setText(timeZone.getText());
                // For time zone rows the text view itself is the click target, and its listener
                // carries the TimeZone with tag 5.
                holder2.tvTimeZone.setOnClickListener(new ItemClickListener(this, timeZone, 5));
        }

    }

    /**
     * Mode 0 wraps the item_popup_currentcy layout in a CurrencyViewHolder, the same layout
     * LoanHistoryAdapter wraps in PopupCurrencyViewHolder; other modes inflate the time zone row.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popup_currentcy, parent, false);
                Intrinsics.checkNotNullExpressionValue(v1, "from(parent.context).inf…currentcy, parent, false)");
                return new CurrencyViewHolder(v1);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popup_timezone, parent, false);
                Intrinsics.checkNotNullExpressionValue(v2, "from(parent.context).inf…_timezone, parent, false)");
                return new TimeZoneViewHolder(v2);
        }
    }
}
