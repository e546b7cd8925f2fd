package app.webview.dispatch;

import widget.FinanceWebView;
import widget.ItemSelectListener;
import dates.DateFormats;
import piechart.PieChartBuilder;
import bridge.EmptyBridge;
import mmad.MmadWebViewPublisher;
import unity.UnityWebViewPublisher;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.anychart.AnyChartView;
import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzbh;
import com.google.android.gms.ads.internal.util.client.zzf;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzaxe;
import com.google.android.gms.internal.ads.zzfiq;
import com.google.android.gms.internal.ads.zzfps;
import com.google.android.gms.internal.ads.zzfpw;
import com.google.android.gms.internal.ads.zzfqw;
import com.google.android.gms.internal.consent_sdk.zzbu;
import com.google.android.gms.internal.consent_sdk.zzg;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class KindDispatchWebViewClient extends WebViewClient {

    /**
     * Kind 0 is the chart branch in onPageFinished and in the request-based
     * shouldOverrideUrlLoading; in every other callback it falls to the default branch.
     */
    public static final int KIND_DEFAULT = 0;

    /**
     * Selects the branch taken in every switch below; a value no callback lists makes this client
     * behave like a plain WebViewClient.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so pairing a kind with the wrong object throws
     * ClassCastException only when that callback first fires.
     */
    public final Object target;

    /**
     * The caller supplies the matching pair, for example an AnyChartView with kind 0 or a
     * FinanceWebView with kind 6.
     */
    public KindDispatchWebViewClient(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLoadResource(final WebView view, final String url) {
        switch (this.kind) {
            case 3: {
                final zzbu consentWall = (zzbu) this.target;
                final int wallFlag = zzbu.f;
                if (url != null && url.startsWith("consent://")) {
                    consentWall.c.a(url);
                    return;
                }
                break;
            }
            default:
                super.onLoadResource(view, url);
                break;
        }
    }

    @Override
    public void onPageFinished(final WebView webView, final String url) {
        switch (this.kind) {
            case 0: {
                final AnyChartView anyChartView = (AnyChartView) this.target;
                String script;
                // When f is set, k is used as it stands; otherwise the credits, container and draw
                // calls are appended to k first.
                if (anyChartView.f) {
                    script = anyChartView.k.toString();
                } else {
                    final String packageName = anyChartView.getContext().getPackageName();
                    String credits = "";
                    // The labelled block lets the licence check leave with credits still empty, so
                    // no trial credits script is added.
                    creditsBlock: {
                        if (packageName != "com.anychart.anychart") {
                            final String licenseKey = anyChartView.l;
                            if (licenseKey != null && !licenseKey.isEmpty()) {
                                // MD5 hex digest of the licence key
                                String licenseHash;
                                try {
                                    final byte[] digest = MessageDigest.getInstance("MD5").digest(licenseKey.getBytes(StandardCharsets.UTF_8));
                                    final StringBuilder hex = new StringBuilder();
                                    for (int i = 0; i < digest.length; ++i) {
                                        // OR-ing with 0x100 forces three hex digits so
                                        // substring(1, 3) keeps a leading zero: the byte 0x0A
                                        // becomes 0x10A, "10a", then "0a", giving 32 characters
                                        // for the 16-byte digest.
                                        hex.append(Integer.toHexString((digest[i] & 0xFF) | 0x100).substring(1, 3));
                                    }
                                    licenseHash = hex.toString();
                                }
                                catch (NoSuchAlgorithmException ex) {
                                    // Without MD5 the hash is left empty and the check goes on
                                    // with that value.
                                    ex.printStackTrace();
                                    licenseHash = "";
                                }
                                if (licenseHash != "0df80e76aeca7dc40e01e876dca3542b") {
                                    break creditsBlock;
                                }
                            }
                            // Digits are stripped only for the chartType value, so a jsName of
                            // "pie1" is reported as 'pie', while the unchanged jsName still
                            // receives the credits call.
                            credits = android.support.v4.media.session.a_2.k(new StringBuilder("var btoa = window.btoa(JSON.stringify({\n    chartType: '").append(((PieChartBuilder) anyChartView.d).jsName.replaceAll("\\d", "")).append("',\n    apkName: \"").append(anyChartView.getContext().getPackageName()).append("\"\n}));"), ((PieChartBuilder) anyChartView.d).jsName, ".credits({\n         logoSrc: 'https://static.anychart.com/logo-for-android.png?data=' + btoa,\n         text: 'AnyChart Trial Version'\n       });\n");
                        }
                    }
                    // Appending to k changes the StringBuilder itself, so the container and draw
                    // calls stay in k after this callback.
                    script = android.support.v4.media.session.a_2.k(anyChartView.k.append(credits).append(((PieChartBuilder) anyChartView.d).jsName).append(".container(\"container\");"), ((PieChartBuilder) anyChartView.d).jsName, ".draw();");
                }
                // The script runs inside anychart.onDocumentReady after a theme call, and the
                // result goes to a ChartValueCallback built with this client and 0.
                anyChartView.c.evaluateJavascript(DateFormats.concat("anychart.theme({\n     chart: {\n       credits: {\n         logoSrc: 'https://static.anychart.com/logo-for-android.png',\n         text: 'AnyChart Trial Version'\n       }\n     }\n   });anychart.onDocumentReady(function () {\n", script, "});"), new ChartValueCallback(this, 0));
                // After each finished page, f is cleared and g is set, so the next page builds its
                // script from k again.
                anyChartView.f = false;
                anyChartView.g = true;
                break;
            }
            case 3: {
                final zzbu consentWall = (zzbu) this.target;
                // Only the first finished page of the wall is logged and flagged through d; later
                // pages break without calling super.
                if (!consentWall.d) {
                    Log.d("UserMessagingPlatform", "Wall html loaded.");
                    consentWall.d = true;
                    return;
                }
                break;
            }
            case 6: {
                // super runs first in kind 6, so the default handling happens even when the
                // quote-page branch returns early.
                super.onPageFinished(webView, url);
                final FinanceWebView financeView = (FinanceWebView) this.target;
                // The URL must equal quoteUrl plus the pair, for example quoteUrl + "USD-EUR" when
                // fromCurrency is "USD" and toCurrency is "EUR"; any other finished page is
                // ignored.
                if (Intrinsics.areEqual(url, FinanceWebView.quoteUrl + financeView.fromCurrency + "-" + financeView.toCurrency)) {
                    // The follow-up runnable is posted on the main thread 300 ms later, not run
                    // during the load callback.
                    new Handler(Looper.getMainLooper()).postDelayed(new com.applovin.mediation.nativeAds.b_2(financeView, 27), 300L);
                    return;
                }
                break;
            }
            default:
                super.onPageFinished(webView, url);
                break;
        }
    }

    @Override
    public void onReceivedError(final WebView webView, final int errorCode, final String description, final String failingUrl) {
        // On newer platform levels the default request-based onReceivedError forwards main-frame
        // errors to this overload, so kind 3 errors and kind 6 errors arrive here through super as
        // well.
        switch (this.kind) {
            case 3: {
                final zzbu consentWall = (zzbu) this.target;
                final com.google.android.gms.internal.consent_sdk.g_2 formLoader = consentWall.c;
                // getClass() throws NullPointerException when c is null, before any error is
                // built.
                formLoader.getClass();
                // With errorCode -2, failingUrl "u" and description "d", the message is
                // "WebResourceError(-2, u): d"; Locale.US keeps the number in ASCII digits.
                final zzg error = new zzg(2, String.format(Locale.US, "WebResourceError(%d, %s): %s", errorCode, failingUrl, description));
                // getAndSet(null) takes the listener and leaves null behind in one call, so a
                // second error finds null and only breaks.
                final com.google.android.gms.internal.consent_sdk.f_2 listener = (com.google.android.gms.internal.consent_sdk.f_2) formLoader.g.i.getAndSet(null);
                if (listener != null) {
                    listener.onConsentFormLoadFailure(error.zza());
                    return;
                }
                break;
            }
            default:
                super.onReceivedError(webView, errorCode, description, failingUrl);
                break;
        }
    }

    @Override
    public void onReceivedError(final WebView webView, final WebResourceRequest webResourceRequest, final WebResourceError webResourceError) {
        switch (this.kind) {
            // Kind 1 never calls super here, so the platform does not forward this error to the
            // older overload.
            case 1: {
                final zzt adController = (zzt)this.target;
                zzbh adListener = adController.i;
                if (adListener != null) {
                    try {
                        // Each listener call has its own try, so a RemoteException from zzf is
                        // logged and zze(0) is still attempted.
                        adListener.zzf(zzfiq.zzd(1, null, null));
                    }
                    catch (RemoteException e) {
                        zzm.zzl("#007 Could not call remote method.", (Throwable)e);
                    }
                }
                adListener = adController.i;
                if (adListener != null) {
                    try {
                        adListener.zze(0);
                    }
                    catch (RemoteException e2) {
                        zzm.zzl("#007 Could not call remote method.", (Throwable)e2);
                    }
                }
                break;
            }
            case 6: {
                // Any failed resource load, not only the main page, ends with onItemSelected(null)
                // on the view's listener.
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                final ItemSelectListener listener = ((FinanceWebView)this.target).listener;
                if (listener != null) {
                    listener.onItemSelected(null);
                    return;
                }
                break;
            }
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                break;
        }
    }

    @Override
    public void onReceivedHttpError(final WebView webView, final WebResourceRequest webResourceRequest, final WebResourceResponse webResourceResponse) {
        switch (this.kind) {
            case 6: {
                // HTTP error responses such as 404 get the same treatment as network errors: super
                // first, then onItemSelected(null).
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                final ItemSelectListener listener = ((FinanceWebView)this.target).listener;
                if (listener != null) {
                    listener.onItemSelected(null);
                    return;
                }
                break;
            }
            default:
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                break;
        }
    }

    @Override
    public boolean onRenderProcessGone(final WebView webView, final RenderProcessGoneDetail renderProcessGoneDetail) {
        // Returning true tells the platform the crash was handled so the app process keeps
        // running; the crashed WebView must not be used again.
        switch (this.kind) {
            case 2: {
                Log.w("NativeBridge", "WebView renderer gone: " + renderProcessGoneDetail.toString() + "for WebView: " + webView);
                final zzfps nativeBridge = (zzfpw) this.target;
                // Reference comparison: the bridge is swapped only when the WebView returned by
                // zza() is this very instance.
                if (nativeBridge.zza() == webView) {
                    Log.w("NativeBridge", "Deallocating the Native bridge as it is unusable. No further events will be generated for this session.");
                    nativeBridge.b = new zzfqw(null);
                }
                // The dead WebView is destroyed in each renderer branch, whether or not it was the
                // bridge's view.
                webView.destroy();
                return true;
            }
            case 5: {
                Log.w("NativeBridge", "WebView renderer gone: " + renderProcessGoneDetail.toString() + "for WebView: " + webView);
                final com.iab.omid.library.unity3d.publisher.a_2 publisher = (UnityWebViewPublisher) this.target;
                if (publisher.h() == webView) {
                    Log.w("NativeBridge", "Deallocating the Native bridge as it is unusable. No further events will be generated for this session.");
                    publisher.b = new EmptyBridge(null);
                }
                webView.destroy();
                return true;
            }
            case 4: {
                Log.w("NativeBridge", "WebView renderer gone: " + renderProcessGoneDetail.toString() + "for WebView: " + webView);
                final com.iab.omid.library.mmadbridge.publisher.a_2 publisher = (MmadWebViewPublisher) this.target;
                if (publisher.i() == webView) {
                    Log.w("NativeBridge", "Deallocating the Native bridge as it is unusable. No further events will be generated for this session.");
                    publisher.b = new EmptyBridge(null);
                }
                webView.destroy();
                return true;
            }
            default:
                // The platform default returns false, which lets the crash end the app process.
                return super.onRenderProcessGone(webView, renderProcessGoneDetail);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView webView, final WebResourceRequest webResourceRequest) {
        // For kinds not listed, the platform default forwards to the String overload below, so
        // kind 1 navigation handling also runs from here.
        switch (this.kind) {
            case 3: {
                final String string = webResourceRequest.getUrl().toString();
                final zzbu consentWall = (zzbu) this.target;
                final int wallFlag = zzbu.f;
                boolean isConsent = false;
                if (string != null && string.startsWith("consent://")) {
                    isConsent = true;
                }
                if (isConsent) {
                    consentWall.c.a(string);
                    return true;
                }
                break;
            }
            // Kind 0 consumes every navigation request, so the chart page never leaves its first
            // load.
            case 0:
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
        return false;
    }

    /**
     * Shortcut for the consent wall, equal to passing it with kind 3 to the other constructor.
     */
    public KindDispatchWebViewClient(final zzbu consentWall) {
        this.kind = 3;
        this.target = consentWall;
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView webView, String url) {
        switch (this.kind) {
            case 3: {
                final zzbu consentWall = (zzbu)this.target;
                final int wallFlag = zzbu.f;
                int isConsent = 0;
                if (url != null && url.startsWith("consent://")) {
                    isConsent = 1;
                }
                if (isConsent != 0) {
                    consentWall.c.a(url);
                    return true;
                }
                break;
            }
            case 1: {
                final zzt adController = (zzt)this.target;
                // url must be non-null here; a URL starting with zzq() is returned false so the
                // WebView loads it.
                if (url.startsWith(adController.zzq())) {
                    return false;
                }
                if (url.startsWith("gmsg://noAdLoaded")) {
                    final zzbh adListener = adController.i;
                    if (adListener != null) {
                        try {
                            adListener.zzf(zzfiq.zzd(3, null, null));
                        }
                        catch (RemoteException e) {
                            zzm.zzl("#007 Could not call remote method.", (Throwable)e);
                        }
                    }
                    final zzbh adListener2 = adController.i;
                    if (adListener2 != null) {
                        try {
                            adListener2.zze(3);
                        }
                        catch (RemoteException e2) {
                            zzm.zzl("#007 Could not call remote method.", (Throwable)e2);
                        }
                    }
                    // Called with 0 when no ad loaded or the script failed, the same value used
                    // when a resize carries no usable height.
                    adController.d(0);
                    return true;
                }
                if (url.startsWith("gmsg://scriptLoadFailed")) {
                    final zzbh adListener3 = adController.i;
                    if (adListener3 != null) {
                        try {
                            adListener3.zzf(zzfiq.zzd(1, null, null));
                        }
                        catch (RemoteException e3) {
                            zzm.zzl("#007 Could not call remote method.", (Throwable)e3);
                        }
                    }
                    final zzbh adListener4 = adController.i;
                    if (adListener4 != null) {
                        try {
                            adListener4.zze(0);
                        }
                        catch (RemoteException e4) {
                            zzm.zzl("#007 Could not call remote method.", (Throwable)e4);
                        }
                    }
                    adController.d(0);
                    return true;
                }
                if (url.startsWith("gmsg://adResized")) {
                    final zzbh adListener5 = adController.i;
                    if (adListener5 != null) {
                        try {
                            adListener5.zzi();
                        }
                        catch (RemoteException e5) {
                            zzm.zzl("#007 Could not call remote method.", (Throwable)e5);
                        }
                    }
                    int height = 0;
                    final String queryParameter = Uri.parse(url).getQueryParameter("height");
                    if (!TextUtils.isEmpty((CharSequence)queryParameter)) {
                        try {
                            zzay.zzb();
                            height = zzf.zzy(adController.f, Integer.parseInt(queryParameter));
                        }
                        catch (NumberFormatException ignored) {}
                    }
                    adController.d(height);
                    return true;
                }
                if (url.startsWith("gmsg://")) {
                    return true;
                }
                // zzh() is called through target.i again, and a RemoteException from zzc() skips
                // it.
                final zzbh adListener6 = adController.i;
                if (adListener6 != null) {
                    try {
                        adListener6.zzc();
                        ((zzt)this.target).i.zzh();
                    }
                    catch (RemoteException e6) {
                        zzm.zzl("#007 Could not call remote method.", (Throwable)e6);
                    }
                }
                // When j is set, the URI may be rewritten by zza; if that throws zzaxe the parsed
                // URI is kept unchanged.
                Uri uri = Uri.parse(url);
                if (adController.j != null) {
                    try {
                        uri = adController.j.zza(uri, adController.f, null, null);
                    }
                    catch (zzaxe e7) {
                        zzm.zzk("Unable to process ad data", (Throwable)e7);
                    }
                    url = uri.toString();
                }
                // Every other link opens through an ACTION_VIEW intent started from f, and
                // returning true keeps it out of this WebView.
                final Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                adController.f.startActivity(intent);
                return true;
            }
            default:
                return super.shouldOverrideUrlLoading(webView, url);
        }
        return false;
    }
}
