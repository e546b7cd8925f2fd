/*
 * A View long-click listener whose handler returns true, so the system treats every long press as
 * handled.
 */
package app.webview.dispatch;

import android.view.View;

import com.anychart.AnyChartView;

/** Consumes every long click. */
public final class ChartLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View it) {
        int staticValue = AnyChartView.o;
        return true;
    }
}
