package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import loan.personal.quickloan.R;

/**
 * A time zone row that PopupListAdapter mode 1 builds from item_popup_timezone.
 */
public final class TimeZoneViewHolder extends RecyclerView.ViewHolder {

    public final TextView tvTimeZone;

    public TimeZoneViewHolder(View itemView) {
        super(itemView);
        this.tvTimeZone = (TextView) itemView.findViewById(R.id.tv_time_zone);
    }
}
