/*
 * Groups several unrelated callback implementations in one stateless class, reached through nine
 * shared static instances. The callbacks fully buffer a response body and then close it, and pass
 * request modifiers through unchanged. They also check whether a class is a zzjk subtype and build
 * its message info by reflection, and scale a float read from JSON. Logging goes to the
 * "FirebaseCrashlytics" tag and is gated by isLoggable, so info and higher levels always print
 * while debug and verbose depend on the tag's system setting. No method reads or writes instance
 * state, so any instance can be used from any thread.
 */
package app.support;

import android.util.Log;

import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.zzjk;

import resource.RequestModifier;

import parser.ReaderUtils;
import parser.ValueParser;

import kotlin.coroutines.g_2;

import buffer.ResponseBuffer;

import okhttp3.m0_2;
import okhttp3.n0_2;

import retrofit2.j_2;

public final class CrashLogger implements convert.ResponseConverter, a2_2, ValueParser, g_2, transcode.TagLogger, j_2 {

    public static final int zeroLevelL = 0;
    public static final int zeroLevelM = 0;
    public static final int zeroLevelN = 0;
    /**
     * Unlike its siblings, this value is set in the static block, so it is not a compile-time
     * constant and callers read it at run time rather than inlining it.
     */
    public static final int zeroLevelO;

    /**
     * The instances carry no fields and differ only by identity, so they behave the same for every
     * callback.
     */
    public static final CrashLogger instanceB;
    public static final CrashLogger instanceC;
    public static final CrashLogger instanceD;
    public static final CrashLogger instanceF;
    public static final CrashLogger instanceG;
    public static final CrashLogger instanceH;
    public static final CrashLogger instanceI;
    public static final CrashLogger instanceJ;
    public static final CrashLogger instanceK;

    static {
        zeroLevelO = 0;
        instanceB = new CrashLogger();
        instanceC = new CrashLogger();
        instanceD = new CrashLogger();
        instanceF = new CrashLogger();
        instanceG = new CrashLogger();
        instanceH = new CrashLogger();
        instanceI = new CrashLogger();
        instanceJ = new CrashLogger();
        instanceK = new CrashLogger();
    }

    // Reads the whole body into memory so it can be used after the original is closed
    @Override
    public final Object b(Object responseObject) {
        n0_2 responseBodySource = (n0_2)responseObject;
        try {
            ResponseBuffer responseBody = new ResponseBuffer();
            // readAll drains the source into the new in-memory buffer, so the returned object no
            // longer depends on the source stream.
            responseBodySource.f().readAll(responseBody);
            // The copy carries the source's c() and a() values alongside the filled buffer.
            return new m0_2(responseBodySource.c(), responseBodySource.a(), responseBody);
        }
        finally {
            // Runs whether or not readAll throws, so the source is released and any read error
            // still reaches the caller.
            responseBodySource.close();
        }
    }

    @Override
    public final RequestModifier modifyRequest(RequestModifier request, load.RequestOptions options) {
        // The options are ignored and the same request object is returned.
        return request;
    }

    @Override
    public final boolean d(Class objType) {
        // True for zzjk itself and for any subclass, false for unrelated types.
        return zzjk.class.isAssignableFrom(objType);
    }

    public final boolean isLoggable(int priority) {
        // Levels follow android.util.Log, where INFO is 4, WARN 5 and ERROR 6. So a warning at 5
        // always passes, while debug at 3 passes only if logging is enabled for the tag.
        return 4 <= priority || Log.isLoggable("FirebaseCrashlytics", priority);
    }

    public final void logDebug(String msg) {
        if(this.isLoggable(3)) {
            // A null throwable logs only the message text.
            Log.d("FirebaseCrashlytics", msg, null);
        }
    }

    public final void logVerbose(String msg) {
        if(this.isLoggable(2)) {
            Log.v("FirebaseCrashlytics", msg, null);
        }
    }

    public final void logWarning(String msg, Exception err) {
        // Since 5 is at least 4, the check always passes and warnings are never suppressed.
        if(this.isLoggable(5)) {
            Log.w("FirebaseCrashlytics", msg, err);
        }
    }

    @Override
    public final b2_2 h(Class messageType) {
        // The type is rejected up front so that asSubclass below cannot fail and the error names
        // the unsupported type.
        boolean assignable = zzjk.class.isAssignableFrom(messageType);
        if(!assignable) {
            throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
        }

        try {
            // Gets the default zzjk instance for the subclass and calls zza with zzc and two
            // nulls, casting the result to b2_2.
            return (b2_2)zzjk.d(messageType.asSubclass(zzjk.class)).zza(zzjk.zze.zzc, ((Object)null), ((Object)null));
        }
        catch(Exception e) {
            // Any failure is wrapped with the type name, including a ClassCastException from the
            // cast above.
            throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
        }
    }

    @Override
    public final Object parse(com.airbnb.lottie.parser.moshi.JsonReader jsonReader, float scale) {
        // The JSON number is multiplied by scale and boxed, so 1.5 with scale 2 yields 3.0f.
        return Float.valueOf(ReaderUtils.readFloat(jsonReader) * scale);
    }
}
