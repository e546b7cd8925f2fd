/*
 * Builds and wires the screen inflated from activity_time_zone_exchange on top of BaseActivity.
 * inflateBinding inflates that layout, looks up each required child view in a fixed order, and
 * wraps the found views in a CashCountFormBinding. If any lookup fails, it throws with the name of
 * the first missing id. onCreate writes today's date and the current time into the binding's text
 * views and records today's date in exchangeDate. It then attaches click listeners and input
 * callbacks that each get this activity and a mode code.
 */
package loan.personal.quickloan.ui.activity.home.tool;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.rey.material.widget.LinearLayout;
import com.rey.material.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.ui.binding.CashCountFormBinding;
import loan.personal.quickloan.R;
import loan.personal.quickloan.model.TimeZone;
import loan.personal.quickloan.ui.activity.BaseActivity;
import loan.personal.quickloan.utils.InputView;
import views.ViewFinder;

public final class TimeZoneExchangeActivity extends BaseActivity {
    /**
     * The mode for the first click listener and the first field callback; the other modes are
     * passed as the literals 1, 2 and 3.
     */
    public static final int MODE_DEFAULT = 0;

    /**
     * Nothing in this class assigns these, so they stay null unless set from outside.
     */
    public TimeZone fromZone;
    public TimeZone toZone;

    /**
     * Replaced in onCreate by today's date as dd/MM/yyyy, meaning a two-digit day and month and a
     * four-digit year separated by slashes.
     */
    public String exchangeDate = "";

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated with no parent and not attached, so the layout's own root is returned; it is
        // later cast to android.widget.LinearLayout, so the root must be one.
        View view = getLayoutInflater().inflate(R.layout.activity_time_zone_exchange, null, false);
        // Look up every required view; the id of the first missing one ends up in the exception.
        int id = R.id.btn_back;
        // id is set before each lookup, so when a lookup returns null it names that view; for
        // example, if btn_hour is missing, id is R.id.btn_hour at the throw.
        ImageView btnBack = (ImageView) ViewFinder.findChildViewById(R.id.btn_back, view);
        if (btnBack != null) {
            id = R.id.btn_exchange;
            TextView btnExchange = (TextView) ViewFinder.findChildViewById(R.id.btn_exchange, view);
            if (btnExchange != null) {
                id = R.id.btn_hour;
                LinearLayout btnHour = (LinearLayout) ViewFinder.findChildViewById(R.id.btn_hour, view);
                if (btnHour != null) {
                    id = R.id.btn_hour_exchange;
                    // btn_hour_exchange is only checked for presence, and its view is not passed
                    // to the binding; the same holds for btn_time_exchange.
                    if ((LinearLayout) ViewFinder.findChildViewById(R.id.btn_hour_exchange, view) != null) {
                        id = R.id.btn_time;
                        LinearLayout btnTime = (LinearLayout) ViewFinder.findChildViewById(R.id.btn_time, view);
                        if (btnTime != null) {
                            id = R.id.btn_time_exchange;
                            if ((LinearLayout) ViewFinder.findChildViewById(R.id.btn_time_exchange, view) != null) {
                                id = R.id.input_from;
                                InputView inputFrom = (InputView) ViewFinder.findChildViewById(R.id.input_from, view);
                                if (inputFrom != null) {
                                    id = R.id.input_to;
                                    InputView inputTo = (InputView) ViewFinder.findChildViewById(R.id.input_to, view);
                                    if (inputTo != null) {
                                        id = R.id.tv_hour;
                                        // The tv_ views are cast to android.widget.TextView, while
                                        // btn_exchange uses the material TextView, so the layout
                                        // must declare the matching types.
                                        android.widget.TextView tvHour = (android.widget.TextView) ViewFinder.findChildViewById(R.id.tv_hour,
                                                view);
                                        if (tvHour != null) {
                                            id = R.id.tv_hour_exchange;
                                            android.widget.TextView tvHourExchange = (android.widget.TextView) ViewFinder.findChildViewById(R.id.tv_hour_exchange,
                                                    view);
                                            if (tvHourExchange != null) {
                                                id = R.id.tv_time;
                                                android.widget.TextView tvTime = (android.widget.TextView) ViewFinder.findChildViewById(R.id.tv_time,
                                                        view);
                                                if (tvTime != null) {
                                                    id = R.id.tv_time_exchange;
                                                    android.widget.TextView tvTimeExchange = (android.widget.TextView) ViewFinder.findChildViewById(R.id.tv_time_exchange,
                                                            view);
                                                    if (tvTimeExchange != null) {
                                                        // Passes the root and the ten kept views in lookup
                                                        // order.
                                                        return new CashCountFormBinding((android.widget.LinearLayout) view, btnBack,
                                                                btnExchange, btnHour, btnTime, inputFrom, inputTo, tvHour, tvHourExchange,
                                                                tvTime, tvTimeExchange);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full package:id/name
        // form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // binding must be set by the time this returns, because the lines below dereference it
        // without a check.
        super.onCreate(savedInstanceState);

        // Medium-length date in the device's default locale.
        DateFormat df = SimpleDateFormat.getDateInstance(DateFormat.MEDIUM);
        String date = df.format(new Date());
        ((CashCountFormBinding) binding).hintText.setText(date);

        // HH uses the 24-hour clock, so 2:05 pm shows as 14:05.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        date = sdf.format(new Date());
        ((CashCountFormBinding) binding).amountText.setText(date);

        sdf = new SimpleDateFormat("dd/MM/yyyy");
        exchangeDate = sdf.format(new Date());

        ((CashCountFormBinding) binding).iconImage.setOnClickListener(new TimeZoneClickListener(this, MODE_DEFAULT));

        // nameInput gets the mode 0 callback and phoneInput the mode 1 callback, each attached
        // only when the field exists.
        if (((CashCountFormBinding) binding) != null && ((CashCountFormBinding) binding).nameInput != null) {
            ((CashCountFormBinding) binding).nameInput.setInputViewListener(new TimeZoneFieldCallback(this, MODE_DEFAULT));
        }
        if (((CashCountFormBinding) binding) != null && ((CashCountFormBinding) binding).phoneInput != null) {
            ((CashCountFormBinding) binding).phoneInput.setInputViewListener(new TimeZoneFieldCallback(this, 1));
        }

        ((CashCountFormBinding) binding).secondRow.setOnClickListener(new TimeZoneClickListener(this, 1));
        ((CashCountFormBinding) binding).firstRow.setOnClickListener(new TimeZoneClickListener(this, 2));

        // titleText gets mode 3 and is wired only when present.
        if (((CashCountFormBinding) binding) != null && ((CashCountFormBinding) binding).titleText != null) {
            ((CashCountFormBinding) binding).titleText.setOnClickListener(new TimeZoneClickListener(this, 3));
        }
    }
}
