package loan.personal.quickloan.ads;

import collections.CollectionUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.flow.h_2;
import kotlinx.coroutines.flow.o0_2;
import kotlinx.coroutines.l0_2;

import loan.personal.quickloan.ui.activity.SplashActivity;

import okhttp3.d0_2;
import okhttp3.e0_2;
import okhttp3.f0_2;

public abstract class WaterfallAdConfigManager {

    /**
     * configFlow is seeded with defaultWaterfallConfigs(), so it holds the built-in lists before
     * any fetch has run.
     */
    public static final o0_2 configFlow = h_2.c(defaultWaterfallConfigs());

    /**
     * Only the request is built here. Sending it and handling the response happen in
     * WaterfallAdConfigManager$fetchConfig$1, launched on l0_2.b.
     */
    public static void fetchConfig(String apiUrl, SplashActivity lifecycleOwner) {
        long timestamp = System.currentTimeMillis();
        // yyyyMMddHHmm yields twelve digits in the device's time zone. All calls within the same
        // minute therefore produce the same URL.
        String formattedTime = new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault()).format(new Date(timestamp));
        d0_2 client = new d0_2();
        e0_2 requestBuilder = new e0_2();
        // Appends a per-minute version parameter to the request URL
        requestBuilder.e(apiUrl + "?v=" + formattedTime);
        f0_2 request = requestBuilder.a();
        com.bumptech.glide.c_2.J(com.bumptech.glide.c_2.B(lifecycleOwner), l0_2.b, null, new WaterfallAdConfigManager$fetchConfig$1(client, request, null), 2);
    }


    /**
     * Four named waterfalls. In three of them the last id is the unit used by the matching
     * AdUnitPools pool: …0001 for language, …0002 for language2 and …0010 for ob1.
     */
    public static List defaultWaterfallConfigs() {
        return CollectionUtils.listOf(new WaterfallAdConfig[]{new WaterfallAdConfig("native-language-1", CollectionUtils.listOf(new String[]{"ca-app-pub-0000000000000000/0000000019", "ca-app-pub-0000000000000000/0000000020", "ca-app-pub-0000000000000000/0000000001"})), new WaterfallAdConfig("native-language-2", CollectionUtils.listOf(new String[]{"ca-app-pub-0000000000000000/0000000021", "ca-app-pub-0000000000000000/0000000022", "ca-app-pub-0000000000000000/0000000002"})), new WaterfallAdConfig("inter-splash", CollectionUtils.listOf(new String[]{"ca-app-pub-0000000000000000/0000000023", "ca-app-pub-0000000000000000/0000000024", "ca-app-pub-0000000000000000/0000000025"})), new WaterfallAdConfig("native-ob-1", CollectionUtils.listOf(new String[]{"ca-app-pub-0000000000000000/0000000026", "ca-app-pub-0000000000000000/0000000027", "ca-app-pub-0000000000000000/0000000010"}))});
    }

}
