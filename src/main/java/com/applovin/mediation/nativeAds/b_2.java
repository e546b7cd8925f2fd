package com.applovin.mediation.nativeAds;

import app.webview.dispatch.ChartValueCallback;
import widget.FinanceWebView;

/**
 * Delayed step that KindDispatchWebViewClient posts (kind 27) once the quote page for the current
 * pair has finished loading: it reads the page's last price and hands it to ChartValueCallback,
 * which passes an exchange result, or null, to the web view's listener.
 */
public final class b_2 implements Runnable {
    /**
     * Reads the data-last-price mark of the quote page; null when the page has none.
     */
    static final String LAST_PRICE_SCRIPT = "(function(){var e=document.querySelector('[data-last-price]');"
            + "return e?e.getAttribute('data-last-price'):null;})()";

    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        FinanceWebView view = (FinanceWebView) this.target;
        // A page can finish more than once; only the first finish after loadQuote reads the price.
        if (view.loading.compareAndSet(false, true)) {
            view.evaluateJavascript(LAST_PRICE_SCRIPT, new ChartValueCallback(view, 1));
        }
    }
}
