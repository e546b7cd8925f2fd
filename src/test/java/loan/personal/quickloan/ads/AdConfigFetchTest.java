package loan.personal.quickloan.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import loan.personal.quickloan.ui.activity.SplashActivity;
import remoteconfig.AdConfigServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The waterfall config comes from the remote-settings stand-in when it serves and from the app's
 * defaults when it is off; the splash reads it and goes on to LanguageActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class AdConfigFetchTest {
    private AdConfigServer server;

    @After
    public void tearDown() {
        AdConfigManager.configApiOverride = null;
        if (server != null) server.stop();
    }

    @Test
    public void fetchReadsTheServedConfig() throws Exception {
        server = AdConfigServer.start();
        fetch(server.configApi());
        assertEquals(Arrays.asList("ca-app-pub-0000000000000000/0000000033", "ca-app-pub-0000000000000000/0000000034"),
                units("inter-splash"));
    }

    @Test
    public void fetchFallsBackToTheDefaultsWhenTheServerIsOff() throws Exception {
        server = AdConfigServer.start();
        String api = server.configApi();
        server.stop(); // nothing listens on that port any more
        server = null;
        fetch(api);
        assertEquals(WaterfallAdConfigManager.defaultWaterfallConfigs(), WaterfallAdConfigManager.configFlow.getValue());
    }

    @Test
    public void splashReadsTheServedConfigAndGoesOnToLanguage() throws Exception {
        server = AdConfigServer.start();
        AdConfigManager.configApiOverride = server.configApi();
        WaterfallAdConfigManager.configFlow.setValue(Collections.emptyList());

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        await(() -> !WaterfallAdConfigManager.configFlow.getValue().isEmpty());
        assertEquals("ca-app-pub-0000000000000000/0000000033", units("inter-splash").get(0));

        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(splash.get()).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        assertEquals("loan.personal.quickloan.ui.activity.LanguageActivity", next[0].getComponent().getClassName());
    }

    /** Runs the app's fetch for the splash screen (not created: only its lifecycle scope is used). */
    private static void fetch(String api) {
        WaterfallAdConfigManager.configFlow.setValue(Collections.emptyList());
        AdConfigManager.fetchConfig(api, Robolectric.buildActivity(SplashActivity.class).get());
        await(() -> !WaterfallAdConfigManager.configFlow.getValue().isEmpty());
    }

    private static List<String> units(String type) {
        for (WaterfallAdConfig config : WaterfallAdConfigManager.configFlow.getValue()) {
            if (config.getType().equals(type)) return config.getUnits();
        }
        return null;
    }

    /** Runs the main looper (and gives the fetch thread real time) until the condition holds, 30 s at most. */
    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
