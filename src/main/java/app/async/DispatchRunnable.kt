/*
 * Turns a Runnable into a switch over many unrelated deferred actions. Each branch casts the three
 * captured arguments to the types its kind expects, so whoever builds the runnable must pair kind
 * and argument types, or run fails with ClassCastException. Branches cover camera callback
 * registration, surface and processor handling, emoji font loading, completion of task sources,
 * and forwarding to callbacks of several SDKs. Any kind not listed, including 2 and values above
 * 21, takes the final branch. No state is kept between runs beyond the constructor arguments.
 */
package app.async

import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCaptureSession
import android.os.Bundle
import android.util.Size
import android.view.Surface
import android.webkit.ValueCallback

import androidx.camera.core.ProcessingException

import com.applovin.sdk.AppLovinPostbackListener
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.gms.common.util.BiConsumer
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.core.properties.SdkProperties
import com.unity3d.services.core.webview.WebView

import compat.SessionCallbackCompat
import compat.SessionCallbackWrapper
import config.ConfigSnapshot
import core.EmojiConfigFactory
import core.SurfaceRequestHandle
import effects.ProcessorChecks
import effects.ProcessorWrapper
import emoji.BackgroundLoader
import emoji.FontMetadataLoader
import emoji.LoadCallbackWrapper
import loader.LoaderCallback
import log.Logger
import preview.SurfaceViewImpl
import processing.SurfaceLink
import processing.SurfaceOutputImpl
import processing.SurfaceReleaseListener
import service.IntentHandlerService
import service.LinkHandler
import tasks.TaskContinuation
import util.ResultConsumer

import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

import kotlin.jvm.internal.Ref.ObjectRef

// Runs one deferred action, selected by kind, on the three captured arguments.
class DispatchRunnable(val arg1: Any?, val arg2: Any?, val arg3: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val control = arg1 as CameraControlImpl
                val executor = arg2 as Executor
                val callback = arg3 as androidx.camera.core.impl.i_2
                // Kind 0 adds the callback to the registry set and maps it to its executor, so
                // both collections are keyed by the same callback; registering it again keeps one
                // set entry and replaces the executor.
                val registry = control.captureCallbacks
                (registry.callbacks as MutableSet<Any?>).add(callback)
                (registry.callbackExecutors as MutableMap<Any?, Any?>).put(callback, executor)
            }
            1 -> {
                val wrapper = arg1 as SessionCallbackWrapper
                val session = arg2 as CameraCaptureSession
                val surface = arg3 as Surface
                // Kind 1 forwards a surface-prepared event to the wrapped session callback.
                SessionCallbackCompat.onSurfacePrepared(wrapper.callback, session, surface)
            }
            3 -> {
                val holder = arg1 as androidx.appcompat.widget.z_2
                val previous = arg2 as androidx.camera.core.impl.k0_2?
                val next = arg3 as androidx.camera.core.impl.k0_2
                // Kind 3 hands previous on first only when it is non-null; next is always passed
                // afterwards.
                if (previous != null) {
                    (holder.c as androidx.lifecycle.f0_2).i(previous)
                }
                (holder.c as androidx.lifecycle.f0_2).f(next)
            }
            4 -> {
                val output = arg1 as SurfaceOutputImpl
                val whenClosed = arg2 as Runnable
                val otherwise = arg3 as Runnable
                // Exactly one of the two runnables runs, on this thread, chosen by the closed flag
                // as read at this moment.
                if (output.closed) {
                    whenClosed.run()
                } else {
                    otherwise.run()
                }
            }
            5 -> {
                val wrapper = arg1 as ProcessorWrapper
                val completer = arg3 as androidx.concurrent.futures.b_2
                // On ProcessingException the error listener is told before the completer fails,
                // and nothing further runs. Otherwise the completer completes with null.
                try {
                    ProcessorChecks.check(wrapper.processor)
                } catch (e: ProcessingException) {
                    (wrapper.errorListener as ResultConsumer).accept(e)
                    completer.b(e)
                    return
                }
                completer.a(null)
            }
            // Kind 6 only casts and forwards its arguments to the link handler.
            6 -> (arg1 as LinkHandler).handle(arg2 as SurfaceLink, arg3 as Map.Entry<*, *>)
            7 -> {
                val view = arg1 as SurfaceViewImpl
                val request = arg2 as SurfaceRequestHandle
                val listener = arg3 as SurfaceReleaseListener
                val callback = view.requestCallback
                // Any earlier request is cancelled first; a set skipNextRequest is consumed once,
                // and this request is marked not provided with its cancellation completer
                // completed with null.
                callback.cancelPreviousRequest()
                if (callback.skipNextRequest) {
                    callback.skipNextRequest = false
                    request.markNotProvided()
                    request.cancellationCompleter.complete(null)
                } else {
                    callback.surfaceRequest = request
                    callback.releaseListener = listener
                    val size: Size = request.resolution
                    callback.targetSize = size
                    // The new request, listener and target size replace the old ones and
                    // surfaceProvided is reset before completion is attempted.
                    callback.surfaceProvided = false
                    if (!callback.tryToComplete()) {
                        Logger.debug("SurfaceViewImpl", "Wait for new Surface creation.")
                        // When completion fails, the holder is resized to the request's
                        // resolution, e.g. 1920x1080, and completion waits for a new surface.
                        callback.owner.surfaceView.holder.setFixedSize(size.width, size.height)
                    }
                }
            }
            8 -> {
                val loader = arg1 as BackgroundLoader
                val loaderCallback = arg2 as LoaderCallback
                val executor = arg3 as ThreadPoolExecutor
                try {
                    // Kind 8: a missing config becomes a RuntimeException, and it or any other
                    // Throwable from loading goes to onFailed, after which the executor is shut
                    // down.
                    val config = EmojiConfigFactory.create(loader.context)
                    if (config == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val metadataLoader = config.metadataLoader as FontMetadataLoader
                    synchronized(metadataLoader.lock) {
                        // The executor is stored under the loader's lock before load is started.
                        metadataLoader.executor = executor
                    }
                    config.metadataLoader.load(LoadCallbackWrapper(loaderCallback, executor))
                } catch (e: Throwable) {
                    loaderCallback.onFailed(e)
                    executor.shutdown()
                }
            }
            // Kind 9 always throws NullPointerException.
            9 -> throw NullPointerException()
            // Kinds 10 to 14 and 18 to 20 only cast their arguments and forward them to static
            // methods of the named classes.
            10 -> com.applovin.impl.sdk.network.b_2.e(arg1 as com.applovin.impl.sdk.network.b_2, arg2 as com.applovin.impl.sdk.network.d_2, arg3 as AppLovinPostbackListener)
            11 -> InAppPurchaseAutoLogger.b(arg1 as ObjectRef<*>, arg2 as InAppPurchaseUtils.BillingClientVersion, arg3 as Context)
            12 -> Task.Companion.b(arg1 as CancellationToken?, arg2 as TaskCompletionSource<Any?>, arg3 as Callable<Any?>)
            13 -> CustomTabLoginMethodHandler.a(arg1 as CustomTabLoginMethodHandler, arg2 as LoginClient.Request, arg3 as Bundle)
            14 -> NativeAppLoginMethodHandler.a(arg1 as NativeAppLoginMethodHandler, arg2 as LoginClient.Request, arg3 as Bundle)
            15 -> {
                val callable = arg1 as Callable<*>
                val executor = arg2 as Executor
                val tcs = arg3 as com.google.android.gms.tasks.TaskCompletionSource<Any?>
                // Kind 15 continues the task returned by the callable on the given executor with
                // TaskContinuation(1, tcs); an Exception from call, the cast or continueWith sets
                // it on tcs instead.
                try {
                    (callable.call() as com.google.android.gms.tasks.Task<Any?>).continueWith(executor, TaskContinuation(1, tcs))
                } catch (e: Exception) {
                    tcs.setException(e)
                }
            }
            16 -> {
                val service = arg1 as IntentHandlerService
                val intent = arg2 as Intent
                val tcs = arg3 as com.google.android.gms.tasks.TaskCompletionSource<Void?>
                try {
                    service.processIntent(intent)
                } finally {
                    // The finally block gives tcs a null result even when processIntent throws;
                    // that exception still propagates out of run.
                    tcs.setResult(null)
                }
            }
            // Kind 17 passes the key and config snapshot to the consumer.
            17 -> (arg1 as BiConsumer<String, ConfigSnapshot>).accept(arg2 as String, arg3 as ConfigSnapshot)
            18 -> LoadOperationState.b(arg1 as LoadOperationState, arg2 as UnityAds.UnityAdsLoadError, arg3 as String)
            19 -> SdkProperties.a(arg1 as IUnityAdsInitializationListener, arg2 as UnityAds.UnityAdsInitializationError, arg3 as String)
            20 -> WebView.a(arg1 as WebView, arg2 as String, arg3 as ValueCallback<String>)
            21 -> {
                val holder = arg1 as androidx.recyclerview.widget.q1_2
                val callback = arg2 as retrofit2.f_2
                val response = arg3 as retrofit2.n0_2
                val call = holder.c as retrofit2.k_2
                // Kind 21 reports a cancelled call through a with an IOException("Canceled")
                // instead of delivering the response through b.
                if (call.c.isCanceled()) {
                    callback.a(call, IOException("Canceled"))
                } else {
                    callback.b(call, response)
                }
            }
            else -> {
                // The final branch passes the captured Throwable to a together with the holder's
                // call.
                val holder = arg1 as androidx.recyclerview.widget.q1_2
                val callback = arg2 as retrofit2.f_2
                val error = arg3 as Throwable
                callback.a(holder.c as retrofit2.k_2, error)
            }
        }
    }
}
