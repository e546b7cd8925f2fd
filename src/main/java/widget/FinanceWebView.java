package widget;

import android.content.Context;
import android.webkit.WebView;

import app.webview.dispatch.KindDispatchWebViewClient;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class FinanceWebView extends WebView {
    /**
     * Address of the quote page, ending before the FROM-TO pair. The system property
     * quickloan.quoteUrl, or an assignment, points it at another server (for instance the local
     * stand-in); that page must carry the same data-last-price mark.
     */
    public static String quoteUrl = System.getProperty("quickloan.quoteUrl", "https://www.google.com/finance/quote/");

    /**
     * Reset to false by every loadQuote call before the page starts loading.
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);
    public String fromCurrency;
    public String toCurrency;
    public ItemSelectListener listener;

    public FinanceWebView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Empty until the first loadQuote call.
        this.fromCurrency = "";
        this.toCurrency = "";
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new KindDispatchWebViewClient(this, 6));
    }

    /**
     * The pair and listener are stored before loading starts, so the page load sees the new
     * values.
     */
    public final void loadQuote(String fromCurrency, String str, ItemSelectListener itemSelectListener) {
        Intrinsics.checkNotNullParameter(fromCurrency, "from");
        Intrinsics.checkNotNullParameter(str, "to");
        this.fromCurrency = fromCurrency;
        this.toCurrency = str;
        this.listener = itemSelectListener;
        loading.set(false);
        // The path ends in FROM-TO; for example, USD and EUR give USD-EUR.
        loadUrl(quoteUrl + fromCurrency + '-' + str);
    }
}
