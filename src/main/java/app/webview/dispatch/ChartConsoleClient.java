/*
 * Chrome client for a chart view. For each JavaScript console message, it logs the text at error
 * level under the "AnyChart" tag, but only when the view's h flag is set. It then calls
 * setEnabled(false) on the view's c field.
 */
package app.webview.dispatch;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import com.anychart.AnyChartView;

public final class ChartConsoleClient extends WebChromeClient {
    public final AnyChartView view;

    public ChartConsoleClient(AnyChartView webChartView) {
        this.view = webChartView;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage message) {
        AnyChartView view = this.view;
        if (view.h) {
            String text = message.message();
            Log.e("AnyChart", text);
        }
        view.c.setEnabled(false);
        // Returning true tells WebView the client handled the message.
        return true;
    }
}
