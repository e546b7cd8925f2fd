/*
 * One class that plays many callback and factory roles. The int kind picks the role, and the
 * Object target holds whatever that role casts it to: a chart view, a camera config, a ByteBuffer,
 * a future chain, a connection client, an ad object, a content resolver and more. Constructors set
 * kind and usually target, and some kinds build their own target. Apart from the constructor, only
 * create() looks at kind at run time. Every other method simply casts target, so calling a method
 * on an instance built for a different role fails with a ClassCastException or a null dereference.
 */
package app.webview.dispatch;

import accessibility.NodeInfo;
import accessibility.NodeProviderApi26;
import accessibility.NodeProviderBase;

import android.content.ContentResolver;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.r_2;
import androidx.appcompat.widget.w1_2;
import androidx.camera.core.ProcessingException;
import androidx.camera.core.impl.g0_2;
import androidx.camera.core.impl.h1_2;
import androidx.camera.core.impl.j0_2;
import androidx.camera.core.impl.n0_2;
import androidx.camera.core.impl.q0_2;
import androidx.camera.core.impl.r0_2;

import bridge.BoundaryReflection;

import callbacks.CallbackTarget;
import callbacks.ResultCallback;

import camera.OutputSurface;

import chain.ChainedFuture;
import chain.CompleterResolver;

import characteristics.CharacteristicsWrapper;

import checks.Guard;

import clock.TimeSource;

import com.anychart.AnyChartView;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.ads.mediation.facebook.rtb.FacebookRtbNativeAd;
import com.google.ads.mediation.pangle.renderer.PangleNativeAd;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig$Flag;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.ads.nonagon.signalgeneration.zzaj;
import com.google.android.gms.ads.nonagon.signalgeneration.zzax;
import com.google.android.gms.ads.nonagon.signalgeneration.zzp;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.b_2;
import com.google.android.gms.common.api.internal.zabz;
import com.google.android.gms.internal.ads.zzbep;
import com.google.android.gms.internal.ads.zzgfp;

import common.ConfigBuilder;
import common.KindTask;

import components.InstanceFactory;

import inject.ValueProvider;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import keys.DigestContainer;

import loader.ByteConverter;
import loader.FetcherFactory;
import loader.Loader;
import loader.LoaderFactory;
import loader.LocalUriLoader;
import loader.MultiLoaderFactory;

import logging.CameraLog;

import messaging.MessageData;
import messaging.MessageListener;

import node.ProcessorHolder;

import options.TargetOptions;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.json.JSONException;

import pools.PoolFactory;

import processing.ClosableOutput;
import processing.DefaultProcessor;
import processing.Processor;

import quirks.QuirkRegistry;
import quirks.SharedQuirk;
import quirks.StoredQuirk;

import ranges.RangeDefaults;
import ranges.RangeProfilesImpl;

import resources.JobCallback;

import scheduling.PriorityConfig;
import scheduling.SchedulingConfig;

import shared.EngineParts;
import shared.JsListener;

import support.EngineInput;
import support.KindBox;

import tasks.KindRunnable;

import webfeatures.FeatureRegistry;
import webfeatures.PeerFactory;
import webfeatures.ReplyProxyPeer;

/**
 * Multi-purpose implementation of several callback and factory interfaces; {@code kind} selects
 * the behaviour and {@code target} holds the object it works on.
 */
public class ProxyHolder implements w1_2, r_2, h1_2, ResultCallback, CompleterResolver, WebMessageListenerBoundaryInterface, PoolFactory, ByteConverter, LoaderFactory, FetcherFactory, com.bumptech.glide.load.data.g_2, MediaViewListener, PAGNativeAdInteractionListener, InstanceFactory, zzgfp, zabz {

    /**
     * Lazily created shared instance used by getInstance; volatile so the double-checked lock
     * publishes a fully built object.
     */
    public static volatile ProxyHolder instance;

    /**
     * Public and mutable; changing it after construction changes what create() builds but not what
     * target holds.
     */
    public int kind;

    /**
     * Role-specific payload; its runtime type must match the casts made by the methods that role
     * is used through.
     */
    public Object target;

    /**
     * Kinds 2, 6, 7, 8, 9 and 15 build their own target here; any other kind leaves target null
     * until a caller sets it.
     */
    public ProxyHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2: {
                target = new ArrayDeque<>();
                return;
            }
            case 6: {
                this.target = (StoredQuirk) QuirkRegistry.get(StoredQuirk.class);
                return;
            }
            case 7: {
                this.target = (SharedQuirk) QuirkRegistry.get(SharedQuirk.class);
                return;
            }
            case 8: {
                this.target = new LinkedHashSet<>();
                return;
            }
            case 9: {
                // Starts from the mutable config returned by n0_2.j() and then writes the defaults
                // into it.
                n0_2 config = n0_2.j();
                this.target = config;
                applyConfigDefaults(config);
                return;
            }
            case 15: {
                // SDK 26 and newer get NodeProviderApi26, older versions NodeProviderBase; both
                // are handed this holder.
                target = Build.VERSION.SDK_INT >= 26 ? new NodeProviderApi26(this) : new NodeProviderBase(this);
                return;
            }
            default: {
            }
        }
    }

    /**
     * Kind 28 serves zaa, zab and zac, which lock and update this target.
     */
    public ProxyHolder(b_2 client) {
        kind = 28;
        this.target = client;
    }

    /**
     * Kind 29 wraps any object.
     */
    public ProxyHolder(Object target) {
        super();
        kind = 29;
        this.target = target;
    }

    public ProxyHolder(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 12 keeps the callback target as given.
     */
    public ProxyHolder(CallbackTarget target) {
        super();
        kind = 12;
        this.target = target;
    }

    /**
     * Kind 17 stores the group's overlay rather than the group itself.
     */
    public ProxyHolder(ViewGroup group) {
        this.kind = 17;
        this.target = group.getOverlay();
    }

    /**
     * Copies the given set, so addLensFacing changes only the copy and later edits to the caller's
     * set do not reach this holder.
     */
    public ProxyHolder(LinkedHashSet linkedHashSet) {
        this.kind = 8;
        this.target = new LinkedHashSet<>(linkedHashSet);
    }

    /**
     * Same role as new ProxyHolder(9), but the caller supplies the config, and that object is
     * modified in place by applyConfigDefaults.
     */
    public ProxyHolder(n0_2 config) {
        this.kind = 9;
        target = config;
        applyConfigDefaults(config);
    }

    /** Validates the target class option, fills in a generated target name if none is set and sets option Z7 to 2. */
    private void applyConfigDefaults(n0_2 config) {
        // Both callers assign this.target to the same config before calling, so config and
        // this.target refer to one object throughout.
        androidx.camera.core.impl.c_2 classOption = TargetOptions.TARGET_CLASS;
        Object targetName = null;
        Object targetValue = null;
        try {
            // An IllegalArgumentException from d is treated as the option being unset.
            targetValue = config.d(classOption);
        } catch (IllegalArgumentException ignored) {}
        Class target = (Class) targetValue;
        // A class that is already set is accepted only if it is androidx.camera.core.b_2; an unset
        // value also passes.
        if (target != null && !target.equals(androidx.camera.core.b_2.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + target);
        }
        ((n0_2) this.target).o(TargetOptions.TARGET_CLASS, androidx.camera.core.b_2.class);
        q0_2 config2 = (n0_2) this.target;
        androidx.camera.core.impl.c_2 nameOption = TargetOptions.TARGET_NAME;
        try {
            targetName = config2.d(nameOption);
        } catch (IllegalArgumentException ignored) {}
        // An existing name is kept; only a missing one is generated.
        if (targetName == null) {
            // A generated name is the canonical name of androidx.camera.core.b_2, a dash, and a
            // random UUID, so two configs get distinct names.
            String targetNameStr = androidx.camera.core.b_2.class.getCanonicalName() + "-" + UUID.randomUUID();
            ((n0_2) this.target).o(TargetOptions.TARGET_NAME, targetNameStr);
        }

        // Written on every call, whatever the config held before.
        config.o(g0_2.Z7, 2);
    }

    /**
     * Returns a kind-5 holder around RangeProfilesImpl when the camera reports dynamic range
     * profiles on SDK 33 or later. Otherwise it returns the shared RangeDefaults.DEFAULT, so the
     * result is never null.
     */
    public static ProxyHolder fromCameraCharacteristics(CharacteristicsWrapper characteristics) {
        ProxyHolder instance = null;
        if (Build.VERSION.SDK_INT >= 33) {
            CameraCharacteristics.Key key = CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES;
            DynamicRangeProfiles profiles = (DynamicRangeProfiles) characteristics.get(key);
            if (profiles != null) {
                Guard.check("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", Build.VERSION.SDK_INT >= 33);
                instance = new ProxyHolder(new RangeProfilesImpl(profiles), 5);
            }
        }

        return instance == null ? RangeDefaults.DEFAULT : instance;
    }

    /**
     * The unlocked read skips the lock once the instance exists, and the second read inside the
     * lock stops two racing threads from each creating one.
     */
    public static ProxyHolder getInstance() {
        ProxyHolder instance = ProxyHolder.instance;
        if (instance == null) {
            synchronized (ProxyHolder.class) {
                instance = ProxyHolder.instance;
                if (instance == null) {
                    // Kind 0 builds no target, so the shared holder starts with target null.
                    instance = new ProxyHolder(0);
                    ProxyHolder.instance = instance;
                }
            }
        }

        return instance;
    }

    /**
     * ByteArrayInputStream reads the given array directly, so the caller must not change it while
     * the stream is in use. getDataClass reports InputStream to match.
     */
    @Override
    public final Object convert(byte[] data) {
        return new ByteArrayInputStream(data);
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final void b() {
    }

    /**
     * Rewinds the target ByteBuffer before returning it, so each caller reads from the start.
     * Casting to Buffer binds the call to Buffer.position(int) rather than the ByteBuffer
     * override. Every caller gets the same buffer object and position.
     */
    @Override
    public final Object c() {
        ((Buffer) (ByteBuffer) this.target).position(0);
        return (ByteBuffer) this.target;
    }

    /**
     * A completer can be attached to the target ChainedFuture only once; a second call fails the
     * guard. The returned string is a label built from the future.
     */
    @Override
    public final Object attachCompleter(androidx.concurrent.futures.b_2 completer) {
        Guard.check("The result can only set once!", ((ChainedFuture) target).completer == null);
        ((ChainedFuture) target).completer = completer;
        return "FutureChain[" + (ChainedFuture) target + "]";
    }

    /**
     * Kind 19 builds an engine object from the target EngineParts' input and callback. Every other
     * kind ignores target and returns a new DigestContainer around a fresh SHA-256 MessageDigest.
     */
    @Override
    public final Object create() {
        switch (this.kind) {
            case 19: {
                EngineParts target = (EngineParts) this.target;
                return new com.bumptech.glide.load.engine.a_2((EngineInput) target.input, (JobCallback) target.callback);
            }
            default: {
                try {
                    MessageDigest algorithm = MessageDigest.getInstance("SHA-256");
                    return new DigestContainer(algorithm);
                } catch (NoSuchAlgorithmException e) {
                    // Every Java platform must provide SHA-256, so this branch only converts the
                    // checked exception into an unchecked one.
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /**
     * Goes from the target chart through its JsListener to the listener's chart, then hands a
     * kind-7 KindRunnable carrying the code to that chart's c via post, so the code is not run
     * inside this call.
     */
    public final void runScript(String code) {
        AnyChartView view = ((AnyChartView) target);
        JsListener jsListener = (JsListener) view.getJsListener();
        AnyChartView chart = (AnyChartView) jsListener.chart;
        chart.c.post(new KindRunnable(7, chart, code));
    }

    public NodeInfo findSurface(int index) {
        return null;
    }

    @Override
    public final Object get() {
        // Pulls the clock from the target provider; a null clock is rejected below, after all
        // priorities are filled in.
        TimeSource clock = (TimeSource) ((ValueProvider) this.target).get();
        KindBox builder = new KindBox(23);
        Priority key = Priority.DEFAULT;
        // DEFAULT gets a delta of 30000 ms (30 s), a maximum delay of 86400000 ms (24 h) and no
        // flags.
        ConfigBuilder configBuilder = new ConfigBuilder(29);
        Set flags = Collections.emptySet();
        if (flags == null) {
            throw new NullPointerException("Null flags");
        }
        configBuilder.flags = flags;
        configBuilder.delta = 30000L;
        configBuilder.maxAllowedDelay = 86400000L;
        PriorityConfig config = configBuilder.build();
        ((Map) builder.second).put(key, config);
        // HIGHEST gets a delta of 1000 ms and the same 24 h maximum delay.
        key = Priority.HIGHEST;
        configBuilder = new ConfigBuilder(29);
        flags = Collections.emptySet();
        if (flags == null) {
            throw new NullPointerException("Null flags");
        }
        configBuilder.flags = flags;
        configBuilder.delta = 1000L;
        configBuilder.maxAllowedDelay = 86400000L;
        config = configBuilder.build();
        ((Map) builder.second).put(key, config);
        // VERY_LOW gets a delta and maximum delay of 86400000 ms each, and its empty flag set is
        // replaced by DEVICE_IDLE before build.
        key = Priority.VERY_LOW;
        configBuilder = new ConfigBuilder(29);
        flags = Collections.emptySet();
        if (flags == null) {
            throw new NullPointerException("Null flags");
        }
        configBuilder.flags = flags;
        configBuilder.delta = 86400000L;
        configBuilder.maxAllowedDelay = 86400000L;
        SchedulerConfig$Flag[] idleFlags = {SchedulerConfig$Flag.DEVICE_IDLE};
        // Wrapped as unmodifiable, so the built config's flags cannot be changed through this set.
        flags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
        if (flags == null) {
            throw new NullPointerException("Null flags");
        }
        configBuilder.flags = flags;
        config = configBuilder.build();
        ((Map) builder.second).put(key, config);
        builder.first = clock;
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        } else if (((Map) builder.second).keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        } else {
            Map configs = (Map) builder.second;
            // The builder gets a fresh map, so only the returned SchedulingConfig holds the filled
            // map.
            builder.second = new HashMap<>();
            TimeSource builtClock = (TimeSource) builder.first;
            return new SchedulingConfig(builtClock, configs);
        }
    }

    @Override
    public final String[] getSupportedFeatures() {
        // The two WebView feature names this listener reports as supported through the boundary
        // interface.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Only logs a warning; nothing is retried here.
        CameraLog.warn("SurfaceProcessorNode", "Downstream node failed to provide Surface.", throwable);
    }

    public NodeInfo findSurfaceOrNull(int index) {
        return null;
    }

    @Override
    public final r0_2 q() {
        return new r0_2(q0_2.a((n0_2) target));
    }

    public boolean handleBundleEvent(int mode, int windowToken, Bundle args) {
        return false;
    }

    /**
     * -1 fails the guard; any other value is wrapped in j0_2 and added to the target set, which
     * keeps insertion order.
     */
    public final void addLensFacing(int lensFacing) {
        Guard.check("The specified lens facing is invalid.", lensFacing != -1);
        ((LinkedHashSet) this.target).add(new j0_2(lensFacing));
    }

    @Override
    public final void onAdClicked() {
        // Forwards the click only when the target ad's y field is set; otherwise the event is
        // dropped.
        if (((PangleNativeAd) this.target).y != null) {
            ((PangleNativeAd) this.target).y.reportAdClicked();
        }
    }

    @Override
    public final void onAdDismissed() {}

    @Override
    public final void onAdShowed() {
        // Reports an impression the same way, only when y is set.
        if (((PangleNativeAd) this.target).y != null) {
            ((PangleNativeAd) this.target).y.reportAdImpression();
        }
    }

    @Override
    public final void onComplete(MediaView mediaView) {
        // Forwards video completion only when the target ad's v field is set.
        if (((FacebookRtbNativeAd) target).v != null) {
            ((FacebookRtbNativeAd) target).v.onVideoComplete();
        }
    }

    @Override
    public final void onEnterFullscreen(MediaView mediaView) {}

    @Override
    public final void onExitFullscreen(MediaView mediaView) {}

    @Override
    public final void onFullscreenBackground(MediaView mediaView) {}

    @Override
    public final void onFullscreenForeground(MediaView mediaView) {}

    @Override
    public final void onPause(MediaView mediaView) {}

    @Override
    public final void onPlay(MediaView mediaView) {}

    @Override
    public final void onPostMessage(WebView webView,
                              InvocationHandler webMessageBoundaryInterface,
                              Uri sourceOrigin,
                              boolean isMainFrame,
                              InvocationHandler replyProxy) throws JSONException {
        // Unwraps the raw message through the boundary interface and wraps each port handler in a
        // z_2, keeping the ports in the same order.
        WebMessageBoundaryInterface boundaryInterface = (WebMessageBoundaryInterface) BoundaryReflection.castTo(WebMessageBoundaryInterface.class, webMessageBoundaryInterface);
        InvocationHandler[] portHandlers = boundaryInterface.getPorts();
        androidx.appcompat.widget.z_2[] ports = new androidx.appcompat.widget.z_2[portHandlers.length];

        for (int index = 0; index < portHandlers.length; ++index) {
            ports[index] = new androidx.appcompat.widget.z_2(portHandlers[index]);
        }

        MessageData message;
        // With payload support, type 0 builds a string message and type 1 an ArrayBuffer message.
        // Any other type leaves message null, and the post is dropped. Without payload support,
        // only the plain data string is read.
        if (FeatureRegistry.payloadFeature.isSupported()) {
            WebMessagePayloadBoundaryInterface payload = (WebMessagePayloadBoundaryInterface) BoundaryReflection.castTo(WebMessagePayloadBoundaryInterface.class, boundaryInterface.getMessagePayload());
            switch (payload.getType()) {
                case 0:
                    message = new MessageData(payload.getAsString(), ports);
                    break;
                case 1:
                    message = new MessageData(payload.getAsArrayBuffer(), ports);
                    break;
                default:
                    message = null;
            }
        } else {
            message = new MessageData(boundaryInterface.getData(), ports);
        }

        if (message != null) {
            // The reply proxy is turned into a ReplyProxyPeer through getOrCreatePeer with a
            // kind-0 PeerFactory before the target MessageListener receives it.
            IsomorphicObjectBoundaryInterface replyInterface = (JsReplyProxyBoundaryInterface) BoundaryReflection.castTo(JsReplyProxyBoundaryInterface.class, replyProxy);
            ReplyProxyPeer peer = (ReplyProxyPeer) replyInterface.getOrCreatePeer(new PeerFactory(replyInterface, 0));
            ((MessageListener) target).onPostMessage(webView, message, sourceOrigin, isMainFrame, peer);
        }

    }

    @Override
    public final void onVolumeChange(MediaView mediaView, float volume) {}

    @Override
    public final n0_2 p() {
        return (n0_2) target;
    }

    /**
     * Ignores the multi-loader factory and gives the LocalUriLoader this holder, which implements
     * FetcherFactory.
     */
    @Override
    public final Loader build(MultiLoaderFactory factory) {
        return new LocalUriLoader(this);
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 buildFetcher(Uri uri) {
        // Kind-1 fetcher that reads the uri through the target ContentResolver.
        return new com.bumptech.glide.load.data.a_2(1, (ContentResolver) target, uri);
    }

    @Override
    public final void onSuccess(Object value) {
        OutputSurface surfaceOutput = (OutputSurface) value;
        surfaceOutput.getClass();

        try {
            // keeps the catch of the checked ProcessingException valid
            if (false) {
                throw (ProcessingException) null;
            }
            DefaultProcessor surfaceProcessorNode = (DefaultProcessor) (Processor) ((ProcessorHolder) target).processor;
            // If the processor has been released, the output is closed at once so it is not left
            // open. Otherwise it is submitted together with a kind-14 d_2 built around the same
            // output.
            if (surfaceProcessorNode.released.get()) {
                ((ClosableOutput) surfaceOutput).close();
            } else {
                surfaceProcessorNode.submit(new KindTask(24, surfaceProcessorNode, surfaceOutput), new androidx.activity.d_2(surfaceOutput, 14));
            }
        } catch (ProcessingException e) {
            CameraLog.error("SurfaceProcessorNode", "Failed to send SurfaceOutput to SurfaceProcessor.", e);
        }
    }

    /**
     * Under the target's lock o, stores the result in m and calls b_2.d. The finally releases the
     * lock even if d throws.
     */
    @Override
    public final void zaa(ConnectionResult connectionResult) {
        ((b_2) target).o.lock();
        try {
            ((b_2) this.target).m = connectionResult;
            b_2.d((b_2) this.target);
        } finally {
            ((b_2) this.target).o.unlock();
        }
    }

    /**
     * A successful connection is recorded as RESULT_SUCCESS through the same locked path as zaa.
     */
    @Override
    public final void zab(Bundle bundle) {
        ((b_2) target).o.lock();
        try {
            ((b_2) this.target).m = ConnectionResult.RESULT_SUCCESS;
            b_2.d((b_2) this.target);
        } finally {
            ((b_2) this.target).o.unlock();
        }
    }

    /**
     * Flag n alternates between calls. When n is clear, the call sets it and notifies
     * f.onConnectionSuspended. When n is set, the call clears it, forwards to c.zac, and clears m
     * and l. For example, two calls in a row first notify f and then forward to c.
     */
    @Override
    public final void zac(int i, boolean isLost) {
        ((b_2) target).o.lock();
        try {
            if (((b_2) target).n) {
                ((b_2) target).n = false;
                b_2 ticketClient = (b_2) target;
                ticketClient.c.zac(i, isLost);
                ticketClient.m = null;
                ticketClient.l = null;
            } else {
                ((b_2) target).n = true;
                ((b_2) target).f.onConnectionSuspended(i);
            }
        } finally {
            ((b_2) target).o.unlock();
        }
    }

    @Override
    public final void zza(Throwable th) {
        // On a failure to set up the webview, reports the throwable and sends an "sgf" ping that
        // carries its message and the current value of counter E.
        zzu.zzo().zzw(th, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
        Pair[] pairs = new Pair[6];
        pairs[0] = new Pair<>("sgf_reason", th.getMessage());
        pairs[1] = new Pair<>("se", "query_g");
        pairs[2] = new Pair<>("ad_format", AdFormat.BANNER.name());
        pairs[3] = new Pair<>("rtype", Integer.toString(6));
        pairs[4] = new Pair<>("scar", "true");
        pairs[5] = new Pair<>("sgi_rn", Integer.toString(((zzaj) target).E.get()));
        zzp.zzd(((zzaj) target).m, null, "sgf", pairs);
        zzm.zzh("Failed to initialize webview for loading SDKCore. ", th);
        // A retry through f() happens only while flag zzjI is on, D is still false, and E before
        // incrementing is below zzjJ. For example, with zzjJ equal to 3, failures seen at E = 0, 1
        // and 2 retry, and the fourth failure stops.
        if ((Boolean) zzba.zzc().zza(zzbep.zzjI) && !((zzaj) target).D.get() && ((zzaj) target).E.getAndIncrement() < (Integer) zzba.zzc().zza(zzbep.zzjJ)) {
            ((zzaj) target).f();
        }
    }

    @Override
    public final void zzb(Object value) {
        zzax result = (zzax) value;
        // On success, sends an "sgs" ping and sets D only when flag zzjI is on; once D is set,
        // later failures no longer retry.
        zzm.zze("Initialized webview successfully for SDKCore.");
        if ((Boolean) zzba.zzc().zza(zzbep.zzjI)) {
            Pair[] pairs = new Pair[5];
            pairs[0] = new Pair<>("se", "query_g");
            pairs[1] = new Pair<>("ad_format", AdFormat.BANNER.name());
            pairs[2] = new Pair<>("rtype", Integer.toString(6));
            pairs[3] = new Pair<>("scar", "true");
            pairs[4] = new Pair<>("sgi_rn", Integer.toString(((zzaj) target).E.get()));
            zzp.zzd(((zzaj) target).m, null, "sgs", pairs);
            ((zzaj) target).D.set(true);
        }
    }
}
