/*
 * Collects captured camera frames into a bounded, newest-first queue and drops frames whose
 * capture metadata shows that focus, exposure or white balance has not settled. The class also
 * serves as a lazily filled cache of resource id arrays. The constructor used decides which role
 * an instance plays, because the same untyped fields hold the queue, lock, callback, context or
 * flow settings. onImageCaptured filters each frame and hands accepted ones to enqueue, which
 * closes the oldest frame when the queue is full; getResourceId reads through the SparseArray
 * cache that the int constructor creates.
 */
package app.camera2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.SparseArray;

import androidx.camera.core.impl.CameraCaptureMetaData;
import androidx.camera.core.impl.CameraCaptureResult;

import async.ImageCallback;

import app.camera.ConfigDelegate;

import image.CapturedImage;
import image.ImageDetails;

import java.util.ArrayDeque;

import kotlin.coroutines.h_2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.f_2;

// Shared holder: an image ring buffer, a cache of resource id arrays or flow buffer settings, depending on the constructor used.
public final class CaptureImagePool {
    /**
     * Set only through getInstance; volatile, so the double-checked lock never shows another
     * thread a partly built instance.
     */
    public static volatile CaptureImagePool instance;

    /**
     * Sets up only the resource cache: images stays null and maxSize stays 0, so getResourceId on
     * such an instance reads index 0 of each array.
     */
    public CaptureImagePool(int i) {
        resourceCache = new SparseArray<>();
    }

    /**
     * The second null check inside the lock stops two racing threads from each building an
     * instance.
     */
    public static CaptureImagePool getInstance() {
        if (instance == null) {
            synchronized (CaptureImagePool.class) {
                if (instance == null) {
                    instance = new CaptureImagePool(0);
                }
            }
        }
        return instance;
    }

    /**
     * Holds an ImageCallback in the queue role and the coroutine context in the flow role.
     */
    public Object callback;

    /**
     * Holds the queue's lock object, the SparseArray cache in the resource role, or the
     * BufferOverflow policy in the flow role.
     */
    public Object resourceCache;
    public int maxSize;
    public Object images;


    public final void onImageCaptured(CapturedImage it) {
        try {
            ImageDetails details = it.getDetails();
            CameraCaptureResult captureResult;
            // Only details that wrap a ConfigDelegate carry capture metadata; any other details
            // count as unsettled, so the frame is closed.
            if (details instanceof ConfigDelegate) {
                captureResult = ((ConfigDelegate) details).delegate;
            } else {
                captureResult = null;
            }
            // Keep only frames whose focus, exposure and white balance have settled.
            if (captureResult != null && (captureResult.getAfState()
                    == CameraCaptureMetaData.AfState.LOCKED_FOCUSED || captureResult.getAfState()
                    == CameraCaptureMetaData.AfState.PASSIVE_FOCUSED)
                    && captureResult.getAeState() == CameraCaptureMetaData.AeState.CONVERGED
                    && captureResult.getAwbState() == CameraCaptureMetaData.AwbState.CONVERGED) {
                enqueue(it);
            } else {
                ((ImageCallback) callback).getClass();
                // A rejected frame is closed at once; the getClass call before it throws if no
                // callback was given, so with a null callback the frame is not closed.
                it.close();
            }
        } catch (Throwable thrown) {
            // Passes checked exceptions from enqueue out unchanged without declaring them.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * New frames go in at the head, so the tail is always the oldest. Example with maxSize 3 and
     * three frames queued: the fourth removes the tail, then goes in front, and the size stays 3.
     */
    public final void enqueue(Object image) throws Exception {
        Object removed;
        synchronized (resourceCache) {
            if (((ArrayDeque<Object>) images).size() >= maxSize) {
                synchronized (resourceCache) {
                    removed = ((ArrayDeque<Object>) images).removeLast();
                }
            } else {
                removed = null;
            }
            ((ArrayDeque<Object>) images).addFirst(image);
        }
        // The evicted frame is closed outside the lock, and only when a callback is set; otherwise
        // it is just dropped from the queue.
        ImageCallback imageCallback = (ImageCallback) callback;
        if (imageCallback != null && removed != null) {
            imageCallback.getClass();
            ((CapturedImage) removed).close();
        }
    }

    /**
     * On first use for an index, loads the id array from the Context stored in images and caches
     * it. Then returns the entry at position maxSize, or 0 when no array could be loaded.
     */
    public final int getResourceId(int index) {
        int[] ids = null;
        SparseArray<int[]> cache = (SparseArray<int[]>) resourceCache;
        if (cache != null) {
            ids = cache.get(index);
            if (ids == null) {
                Context context = (Context) this.images;
                if (context != null) {
                    // With no Context, null is put in the cache, and the next call tries to load
                    // again.
                    TypedArray typedArray = context.getResources().obtainTypedArray(index);
                    int length = typedArray.length();
                    ids = new int[length];
                    for (int i = 0; i < length; i++) {
                        ids[i] = typedArray.getResourceId(i, 0);
                    }
                    // Recycled only after every id has been copied out, since a recycled
                    // TypedArray must not be read.
                    typedArray.recycle();
                }
                ((SparseArray<int[]>) resourceCache).put(index, ids);
            }
        }
        return ids != null ? ids[maxSize] : 0;
    }

    /**
     * Queue role: room for three frames, guarded by its own plain lock object.
     */
    public CaptureImagePool(ImageCallback callback) {
        resourceCache = new Object();
        maxSize = 3;
        images = new ArrayDeque<>(maxSize);
        this.callback = callback;
    }

    /**
     * Flow role: keeps the buffer settings in the shared fields, so images holds the flow and
     * callback holds the coroutine context.
     */
    public CaptureImagePool(int capacity, h_2 context, BufferOverflow overflow, f_2 flow) {
        this.images = flow;
        maxSize = capacity;
        this.resourceCache = overflow;
        this.callback = context;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked at run time, so the original throwable leaves unchanged,
        // checked or not.
        throw (T) thrown;
    }
}
