/*
 * Lets a decode pipeline accept animated WebP and, from API 31 on, animated AVIF, and decodes them
 * with the platform ImageDecoder. The variant, set once in the constructor, fixes the input type
 * for both methods. canDecode sniffs the image type using the parser list held by the
 * AnimatedDecodeSupport, and for streams also its array pool. decode turns the input into an
 * ImageDecoder.Source and passes it, with the target size and options, to
 * AnimatedDecodeSupport.decodeSource.
 */
package app.image.decode;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;

import decoding.DecodeOptions;
import decoding.SourceDecoder;

import header.HeaderParsing;

import pools.SharedArrayPool;

import resource.AnimatedDecodeSupport;
import resource.ImageResource;

import util.BufferUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Decodes animated WebP and AVIF images, from a ByteBuffer (variant 0)
 * or from an InputStream (any other variant).
 */
public final class AnimatedImageDecoder implements SourceDecoder {
    /**
     * Callers must pass an obj of the type the variant requires; any other type makes the casts
     * below throw ClassCastException.
     */
    public final int variant;
    public final AnimatedDecodeSupport downsampler;

    public AnimatedImageDecoder(AnimatedDecodeSupport downsampler, int i) {
        this.variant = i;
        this.downsampler = downsampler;
    }

    /**
     * Accepts animated WebP, and animated AVIF from API 31 on.
     */
    @Override
    public final boolean canDecode(
            Object obj,
            DecodeOptions options
    ) throws IOException {
        boolean animated = false;
        AnimatedDecodeSupport decoderSupport = this.downsampler;
        switch (variant) {
            case 0:
                ByteBuffer src = (ByteBuffer) obj;
                ImageHeaderParser.ImageType type =
                        HeaderParsing.getTypeFromBuffer((List) decoderSupport.primary, src);
                if (type == ImageHeaderParser.ImageType.ANIMATED_WEBP) {
                    animated = true;
                } else if (Build.VERSION.SDK_INT >= 31) {
                    if (type == ImageHeaderParser.ImageType.ANIMATED_AVIF) {
                        animated = true;
                    }
                }
                break;
            default:
                InputStream is = (InputStream) obj;
                List parsers = (List) decoderSupport.primary;
                ImageHeaderParser.ImageType type2 =
                        HeaderParsing.getTypeFromStream((SharedArrayPool) decoderSupport.arrayPool, is, parsers);
                if (type2 == ImageHeaderParser.ImageType.ANIMATED_WEBP) {
                    animated = true;
                } else if (Build.VERSION.SDK_INT >= 31) {
                    if (type2 == ImageHeaderParser.ImageType.ANIMATED_AVIF) {
                        animated = true;
                    }
                }
                break;
        }
        return animated;
    }

    /**
     * Wraps the input in an {@link ImageDecoder.Source} and decodes it.
     */
    @Override
    public final ImageResource decode(
            Object obj,
            int width,
            int height,
            DecodeOptions options
    ) throws IOException {

        AnimatedDecodeSupport decoderSupport = this.downsampler;
        switch (variant) {
            case 0:
                ByteBuffer source = (ByteBuffer) obj;
                ImageDecoder.Source source2 = ImageDecoder.createSource(source);
                // getClass on the field throws NullPointerException when downsampler is null.
                // decodeSource itself is static and does not use the instance.
                decoderSupport.getClass();
                return AnimatedDecodeSupport.decodeSource(source2, width, height, options);
            default:
                InputStream is = (InputStream) obj;
                // The whole stream is read into memory before decoding, so memory use grows with
                // the image's encoded size.
                ImageDecoder.Source source3 =
                        ImageDecoder.createSource(BufferUtils.readFully(is));
                decoderSupport.getClass();
                return AnimatedDecodeSupport.decodeSource(source3, width, height, options);
        }
    }
}
