package app.network.json;

import adapters.TaggedConverter;

import client.ApiClient;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.i_2;
import retrofit2.j_2;

import app.typetoken.TypeToken;

/** A converter factory which uses Gson for JSON. */
public final class GsonConverterFactory extends i_2 {
  public final com.google.gson.b_2 gson;

  public GsonConverterFactory(com.google.gson.b_2 gson) {
    this.gson = gson;
  }

  @Override
  public final j_2 a(Type type) {
    // The request side writes bodies with the Gson adapter looked up for the declared type.
    com.google.gson.i_2 adapter = gson.d(new TypeToken<>(type));
    return new GsonRequestBodyConverter(gson, adapter);
  }

  @Override
  public final j_2 b(Type type,
      Annotation[] parameterAnnotations, ApiClient retrofit) {
    // The response side uses the same adapter lookup but goes through TaggedConverter.
    com.google.gson.i_2 adapter = gson.d(new TypeToken<>(type));
    return new TaggedConverter(23, gson, adapter);
  }
}
