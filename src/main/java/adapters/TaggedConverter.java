package adapters;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Response side of app.network.json.GsonConverterFactory (kind 23): reads a reply body with the
 * Gson adapter of the declared type.
 */
public final class TaggedConverter<T> implements Converter<ResponseBody, T> {
  public final int kind;
  public final Gson gson;
  public final TypeAdapter<T> adapter;

  public TaggedConverter(int kind, Gson gson, TypeAdapter<T> adapter) {
    this.kind = kind;
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public T convert(ResponseBody value) throws IOException {
    JsonReader jsonReader = gson.newJsonReader(value.charStream());
    try {
      T result = adapter.read(jsonReader);
      // Anything after the one JSON value means the body was not a single document.
      if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
        throw new JsonIOException("JSON document was not fully consumed.");
      }
      return result;
    } finally {
      value.close();
    }
  }
}
