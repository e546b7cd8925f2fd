// Stand-in for AnyChart-Android's chart view, which Maven Central does not serve. It is a frame
// holding a WebView: setChart keeps the chart and its script text (the chart's toString()) and
// loads the blank chart page; the app's page client (KindDispatchWebViewClient, kind 0) reads
// these fields when the page has loaded.
package com.anychart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class AnyChartView extends FrameLayout {
    /** Kept for the page clients that read it; the stand-in has no further use for it. */
    public static int o;

    /** The WebView the chart script runs in. */
    public WebView c;
    /** The chart object last passed to setChart. */
    public Object d;
    /** True while k holds a script to run as it stands (no container or draw call added). */
    public boolean f;
    /** True once a chart script has been handed to the page. */
    public boolean g;
    /** When true, console messages of the page are logged. */
    public boolean h;
    /** The chart script collected so far. */
    public StringBuilder k = new StringBuilder();
    /** Licence key; empty means the trial credits are shown. */
    public String l = "";
    /** Progress view shown until the chart is drawn. */
    public View m;

    public AnyChartView(Context context) {
        this(context, null);
    }

    public AnyChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        c = new WebView(context);
        addView(c);
    }

    /** Keeps the chart; its text form is the script the page client runs. */
    public void setChart(Object chart) {
        d = chart;
        k.setLength(0);
        k.append(String.valueOf(chart));
        c.loadData("<html><body><div id=\"container\"></div></body></html>", "text/html", "UTF-8");
    }
}
