/*
 * Holds the current list of waterfall ad configurations in a state flow that starts with built-in
 * defaults, and starts a background download of a replacement list. fetchConfig only prepares the
 * client and the request, then launches a coroutine in the splash screen's lifecycle scope and
 * hands both objects to it. defaultWaterfallConfigs both seeds the flow and can be called on its
 * own.
 */
package loan.personal.quickloan.ads;

import collections.CollectionUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import loan.personal.quickloan.ui.activity.SplashActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public abstract class WaterfallAdConfigManager {

    /**
     * The initial value is computed during class initialization, so collectors always find a list
     * present.
     */
    public static final MutableStateFlow<List<WaterfallAdConfig>> configFlow = StateFlowKt.MutableStateFlow(defaultWaterfallConfigs());

    /**
     * Only the request is built here. Sending it and handling the response happen in
     * WaterfallAdConfigManager$fetchConfig$1, launched on Dispatchers.IO.
     */
    public static void fetchConfig(String apiUrl, SplashActivity lifecycleOwner) {
        long timestamp = System.currentTimeMillis();
        // The pattern yields twelve digits at minute precision, so calls within the same minute
        // produce the same URL and calls in a later minute produce a different one.
        String formattedTime = new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault()).format(new Date(timestamp));
        // Each call creates a new client and hands it to the coroutine together with the request.
        OkHttpClient client = new OkHttpClient();
        Request.Builder requestBuilder = new Request.Builder();
        // Appends a per-minute version parameter to the request URL
        requestBuilder.url(apiUrl + "?v=" + formattedTime);
        Request request = requestBuilder.build();
        // This returns right away. The launched work runs on the IO dispatcher and is cancelled
        // along with the SplashActivity's lifecycle scope when that activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), Dispatchers.getIO(), CoroutineStart.DEFAULT, new WaterfallAdConfigManager$fetchConfig$1(client, request, null));
    }


    /**
     * Returns four configs with three unit ids each. The third id of native-language-1,
     * native-language-2 and native-ob-1 equals the unit id of nativeLanguagePool,
     * nativeLanguage2Pool and nativeOb1Pool in AdUnitPools, in that order.
     */
    public static List<WaterfallAdConfig> defaultWaterfallConfigs() {
        return CollectionUtils.listOf(new WaterfallAdConfig[]{new WaterfallAdConfig("native-language-1", CollectionUtils.listOf(new String[]{"ca-app-pub-0000000000000000/0000000019", "ca-app-pub-0000000000000000/0000000020", "ca-app-pub-0000000000000000/0000000001"})), new WaterfallAdConfig("native-language-2", CollectionUtils.listOf(new String[]{"ca-app-pub-0000000000000000/0000000021", "ca-app-pub-0000000000000000/0000000022", "ca-app-pub-0000000000000000/0000000002"})), new WaterfallAdConfig("inter-splash", CollectionUtils.listOf(new String[]{"ca-app-pub-0000000000000000/0000000023", "ca-app-pub-0000000000000000/0000000024", "ca-app-pub-0000000000000000/0000000025"})), new WaterfallAdConfig("native-ob-1", CollectionUtils.listOf(new String[]{"ca-app-pub-0000000000000000/0000000026", "ca-app-pub-0000000000000000/0000000027", "ca-app-pub-0000000000000000/0000000010"}))});
    }

}
