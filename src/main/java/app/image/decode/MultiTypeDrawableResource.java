/*
 * Wraps either a plain Drawable (kind 0) or an AnimatedGifDrawable (any other kind) as a resource,
 * and the inherited get() hands out copies of it. The kind decides the reported class, the size
 * estimate, the prepare-to-draw step and the cleanup. For a GIF, recycle takes apart the frame
 * loader and its GIF frame decoder. It returns bitmaps and arrays to their pools and passes frame
 * targets to the loader's request manager.
 */
package app.image.decode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.m_2;

import gif.AnimatedGifDrawable;
import gif.FrameSequenceLoader;
import gif.FrameTarget;

import gifdecoder.GifFrameDecoder;

import pools.BitmapRecycler;
import pools.SharedArrayPool;

import resource.AnimatedDecodeSupport;

public final class MultiTypeDrawableResource extends DrawableResource {

    public final int kind;

    /**
     * @param drawable is [Drawable], [BitmapDrawable], [AnimatedGifDrawable]
     * @param kind 0 for a plain drawable, any other value for an animated GIF drawable
     */
    public MultiTypeDrawableResource(
            Drawable drawable,
            int kind
    ) {
        super(drawable);
        this.kind = kind;
    }

    @Override
    public final Class<?> getResourceClass() {
        switch (kind) {
            case 0:
                return this.drawable.getClass();
            default:
                // Any non-zero kind reports the GIF class, whatever the drawable's actual type.
                return AnimatedGifDrawable.class;
        }
    }

    @Override
    public final void recycle() {
        switch (kind) {
            case 0:
                break; /// Do nothing
            default:
                // The drawable is stopped and flagged as recycled before its frame loader is taken
                // apart.
                AnimatedGifDrawable gifDrawable = (AnimatedGifDrawable) this.drawable;
                gifDrawable.stop();
                gifDrawable.recycled = true;
                FrameSequenceLoader frameLoader = gifDrawable.state.frameLoader;
                frameLoader.callbacks.clear();
                Bitmap bitmap = frameLoader.firstFrame;
                if (bitmap != null) {
                    frameLoader.bitmapPool.release(bitmap);
                    // The field is cleared after release, so this loader no longer refers to a
                    // bitmap the pool may hand out again.
                    frameLoader.firstFrame = null;
                }
                frameLoader.running = false;
                FrameTarget current = frameLoader.currentFrame;
                m_2 requestManager = frameLoader.requestManager;
                if (current != null) {
                    // Each of the current, next and pending frame targets that is set is passed to
                    // requestManager.i and then dropped from the loader.
                    requestManager.i(current);
                    frameLoader.currentFrame = null;
                }
                FrameTarget next = frameLoader.nextFrame;
                if (next != null) {
                    requestManager.i(next);
                    frameLoader.nextFrame = null;
                }
                FrameTarget pending = frameLoader.pendingFrame;
                if (pending != null) {
                    requestManager.i(pending);
                    frameLoader.pendingFrame = null;
                }
                GifFrameDecoder gifDecoder = (GifFrameDecoder) frameLoader.decoder;
                gifDecoder.frameHeader = null;
                byte[] bArr = gifDecoder.block;
                AnimatedDecodeSupport provider = gifDecoder.provider;
                // The decoder's block, pixels and work buffer go back to the array pool only when
                // both the buffer and the pool are present. If the pool is missing, the buffers
                // are left to the garbage collector.
                if (bArr != null) {
                    SharedArrayPool arrayPool = (SharedArrayPool) provider.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.release(bArr);
                    }
                }
                int[] iArr = gifDecoder.pixels;
                if (iArr != null) {
                    SharedArrayPool arrayPool2 = (SharedArrayPool) provider.arrayPool;
                    if (arrayPool2 != null) {
                        arrayPool2.release(iArr);
                    }
                }
                Bitmap bitmap2 = gifDecoder.previousImage;
                if (bitmap2 != null) {
                    // previousImage goes to the bitmap pool held in provider.primary rather than
                    // to the array pool.
                    BitmapRecycler bitmapPool = (BitmapRecycler) provider.primary;
                    bitmapPool.release(bitmap2);
                }
                gifDecoder.previousImage = null;
                gifDecoder.rawData = null;
                gifDecoder.frameInfo = null;
                byte[] bArr2 = gifDecoder.workBuffer;
                if (bArr2 != null) {
                    SharedArrayPool arrayPool3 = (SharedArrayPool) provider.arrayPool;
                    if (arrayPool3 != null) {
                        arrayPool3.release(bArr2);
                    }
                }
                // Set last, once every resource above has been handed back.
                frameLoader.cleared = true;
        }
    }

    @Override
    public final int getSize() {
        Drawable drawable = this.drawable;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                int intrinsicWidth = drawable.getIntrinsicWidth();
                int intrinsicHeight = drawable.getIntrinsicHeight();
                // Estimates four bytes per pixel. Example: 100 by 50 gives 20000, while a zero
                // width gives 0, so the floor of 1 keeps the size positive.
                return Math.max(1, intrinsicWidth * intrinsicHeight * 4);
            }
            default:
                AnimatedGifDrawable gifDrawable = (AnimatedGifDrawable) drawable;
                FrameSequenceLoader frameLoader = gifDrawable.state.frameLoader;
                GifFrameDecoder gifState = (GifFrameDecoder) frameLoader.decoder;
                // Example: a rawData limit of 10000, a 256-byte block and a 2500-entry pixel array
                // give 10000 + 256 + 10000, plus firstFrameSize.
                int dataSize = gifState.rawData.limit() + gifState.block.length;
                int pixel4FrameInBytes = gifState.pixels.length * 4;
                int currentFrameSizeInBytes = frameLoader.firstFrameSize;
                return dataSize + pixel4FrameInBytes + currentFrameSizeInBytes;
        }
    }

    @Override
    public final void initialize() {
        Drawable drawable = this.drawable;
        int kind = this.kind;
        switch (kind) {
            // The default branch, listed first, serves kind 0 and every kind other than 1. It
            // checks the drawable's runtime type before preparing a bitmap.
            default:
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                } else if (drawable instanceof AnimatedGifDrawable) {
                    ((AnimatedGifDrawable) drawable)
                            .state
                            .frameLoader
                            .firstFrame
                            .prepareToDraw();
                }
                return;
            // Kind 1 skips the type check and assumes a GIF drawable whose first frame bitmap is
            // present.
            case 1:
                AnimatedGifDrawable gifDrawable = (AnimatedGifDrawable) drawable;
                Bitmap firstFrame = gifDrawable.state.frameLoader.firstFrame;
                firstFrame.prepareToDraw();
        }
    }
}
