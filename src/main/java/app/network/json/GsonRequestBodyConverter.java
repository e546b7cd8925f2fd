package app.network.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.ByteString;

import retrofit2.Converter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts an object into a JSON request body by using the given {@code adapter}.
 */
public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

  /** {MediaType} for UTF-8 encoded json data */
  public static final MediaType MEDIA_TYPE;

  /** Default charset to UTF-8 */
  public static final Charset UTF_8;

  static {
    // Every body written here carries this JSON type with an explicit UTF-8 charset.
    MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    UTF_8 = Charset.forName("UTF-8");
  }

  public final Gson gson;
  public final TypeAdapter<T> adapter;

  /**
   * Constructor
   *
   * @param gson current {Gson} instance to use to bind the given object to an actual json data.
   * @param adapter the respective {TypeAdapter} to use to bind the given object to an actual json data using the
   *                given {Gson} instance.
   */
  public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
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
  public final RequestBody convert(T value) throws IOException {
    // A new buffer for each call, so one converter can serve many requests.
    final Buffer buffer = new Buffer();
    final OutputStream out = buffer.outputStream();
    // The writer encodes UTF-8 to match the charset declared in MEDIA_TYPE.
    final OutputStreamWriter writer = new OutputStreamWriter(out, UTF_8);
    final Gson currentGson = this.gson;

    final JsonWriter gsonWriter = currentGson.newJsonWriter(writer);
    this.adapter.write(gsonWriter, value);
    // Must close before reading the bytes, so that characters still held by the writers reach
    // buffer.
    gsonWriter.close();
    // A snapshot of everything written, used as the body content.
    final ByteString buffer2 = buffer.readByteString();
    Intrinsics.checkNotNullParameter(buffer2, "content");

    return RequestBody.create(MEDIA_TYPE, buffer2);
  }
}
