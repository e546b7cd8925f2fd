/*
 * Handles the string that a WebView script evaluation passes back, and picks its behaviour from
 * kind. For kind 0, the target is a KindDispatchWebViewClient whose own target is a chart view,
 * and that chart's m view is hidden. For any other kind, the target is a FinanceWebView. The value
 * is stripped of quotes and parsed as a double, and the FinanceWebView's listener then receives
 * either an ExchangeRateResult or null. When that listener is set, each callback calls it exactly
 * once.
 */
package app.webview.dispatch;

import android.view.View;
import android.webkit.ValueCallback;

import com.anychart.AnyChartView;


import exchange.ExchangeRateResult;

import checks.NullChecks;

import widget.FinanceWebView;
import widget.ItemSelectListener;
import kotlin.text.StringsKt;

/** Script result callback; {@code kind} 0 hides the chart's progress view, any other kind parses a rate. */
public final class ChartValueCallback implements ValueCallback<String> {
    /**
     * Set only by the constructor: 0 chooses the chart branch, and every other value chooses the
     * rate branch.
     */
    public final int kind;

    /**
     * Cast in onReceiveValue to the type the kind requires, so a target of another type throws
     * ClassCastException.
     */
    public final Object target;

    @Override
    public final void onReceiveValue(String value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                KindDispatchWebViewClient client = (KindDispatchWebViewClient) target;
                AnyChartView this$0 = (AnyChartView) client.target;
                int staticValue = AnyChartView.o;
                this$0.getClass();
                View it = this$0.m;
                if (it != null) {
                    // 8 is View.GONE, so the view leaves the layout and is not just made
                    // invisible.
                    it.setVisibility(8);
                }
                return;
            }
            default: {
                final FinanceWebView this$1 = (FinanceWebView) target;
                NullChecks.checkParameter(this$1, "this$0");
                if (value != null) {
                    // Script results come back JSON-encoded, so a string arrives wrapped in
                    // quotes. Removing every double quote turns "\"1.25\"" into "1.25", which then
                    // parses as 1.25.
                    String cleanValue = StringsKt.replace(value, "\"", "", false);
                    Double parsed;
                    try {
                        if (StringsKt.toDoubleOrNull(cleanValue) != null) {
                            parsed = Double.parseDouble(cleanValue);
                        } else {
                            parsed = null;
                        }
                    } catch (NumberFormatException e) {
                        parsed = null;
                    }

                    if (null == parsed) {
                        ItemSelectListener it = this$1.listener;
                        if (it != null) {
                            it.onItemSelected((ExchangeRateResult) null);
                        }
                    } else {
                        ItemSelectListener listener = this$1.listener;
                        if (listener != null) {
                            ExchangeRateResult result = new ExchangeRateResult();
                            // Both currency fields must be non-null, or these checks throw before
                            // the listener is called.
                            NullChecks.checkParameter(this$1.fromCurrency, "<set-?>");
                            NullChecks.checkParameter(this$1.toCurrency, "<set-?>");
                            result.rate = parsed;
                            listener.onItemSelected(result);
                        }

                    }
                } else {
                    // A null value is reported the same way as text that cannot be parsed.
                    ItemSelectListener it = this$1.listener;
                    if (it != null) {
                        it.onItemSelected((ExchangeRateResult) null);
                    }
                }
            }
        }
    }

    /**
     * The arguments are target first, then kind.
     */
    public ChartValueCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
