package app.network.json;

import androidx.datastore.core.n_2;

import buffer.DataBuffer;

import com.google.gson.i_2;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

import jsonstream.JsonStreamWriter;

import okhttp3.g0_2;
import okhttp3.i0_2;
import okhttp3.k_2;
import okhttp3.y_2;

import okio.ByteString;

import retrofit2.j_2;

import runtime.Intrinsics;

/**
 * Converts an object into a JSON request body by using the given {@code adapter}.
 */
public final class GsonRequestBodyConverter implements j_2 {

  /** {MediaType} for UTF-8 encoded json data */
  public static final y_2 MEDIA_TYPE;

  /** Default charset to UTF-8 */
  public static final Charset UTF_8;

  static {
    Pattern pattern = y_2.d;
    // Every body written here carries this JSON type with an explicit UTF-8 charset.
    MEDIA_TYPE = k_2.m("application/json; charset=UTF-8");
    UTF_8 = Charset.forName("UTF-8");
  }

  public final com.google.gson.b_2 gson;
  public final i_2 adapter;

  /**
   * Constructor
   *
   * @param gson current {Gson} instance to use to bind the given object to an actual json data.
   * @param adapter the respective {TypeAdapter} to use to bind the given object to an actual json data using the
   *                given {Gson} instance.
   */
  public GsonRequestBodyConverter(com.google.gson.b_2 gson, i_2 adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  /**
   * Writes the given object as JSON.
   *
   * @param value {Object} to bind to json data.
   * @return the bound json data as {RequestBody}.
   */
  @Override
  public final Object b(Object value) {
    // A new buffer for each call, so one converter can serve many requests.
    final DataBuffer buffer = new DataBuffer();
    final n_2 out = new n_2(buffer);
    // The writer encodes UTF-8 to match the charset declared in MEDIA_TYPE.
    final OutputStreamWriter writer = new OutputStreamWriter(out, UTF_8);
    final com.google.gson.b_2 currentGson = this.gson;

    final JsonStreamWriter gsonWriter = currentGson.f(writer);
    this.adapter.c(gsonWriter, value);
    // Must close before reading the bytes, so that characters still held by the writers reach
    // buffer.
    gsonWriter.close();
    // A snapshot of everything written, used as the body content.
    final ByteString buffer2 = buffer.readByteString();
    int ignored = i0_2.a;
    Intrinsics.checkNotNullParameter(buffer2, "content");

    return new g0_2(MEDIA_TYPE, buffer2);
  }
}
