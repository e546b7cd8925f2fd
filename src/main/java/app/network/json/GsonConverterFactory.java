/*
 * Builds Retrofit converters from one shared Gson instance. For each requested type it asks Gson
 * for a TypeAdapter, then wraps that adapter in either a request-body writer or a response-body
 * reader.
 */
package app.network.json;

import adapters.TaggedConverter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** A converter factory which uses Gson for JSON. */
public final class GsonConverterFactory extends Converter.Factory {
  public final Gson gson;

  public GsonConverterFactory(Gson gson) {
    this.gson = gson;
  }

  @Override
  public final Converter<?, RequestBody> requestBodyConverter(Type type,
      Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    return new GsonRequestBodyConverter(gson, adapter);
  }

  @Override
  public final Converter<ResponseBody, ?> responseBodyConverter(Type type,
      Annotation[] parameterAnnotations, Retrofit retrofit) {
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    // Response bodies go through TaggedConverter with tag 23, which receives the same Gson and
    // adapter used for the lookup.
    return new TaggedConverter(23, gson, adapter);
  }
}
