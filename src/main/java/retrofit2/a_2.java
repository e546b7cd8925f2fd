/*
 * Gathers unrelated stateless helpers in one class that serves several interfaces at once. Callers
 * pick a shared instance such as b, which converts request parameter values with toString. The
 * static methods build ad dialogs and run JavaScript in a WebView; d assembles an OMID bridge call
 * and routes it through e on the WebView's thread. The other methods register transport encoders,
 * parse colors, resolve DNS names and rethrow checked exceptions through sneakyThrow.
 */
package retrofit2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.datastore.core.CorruptionException;

import arrays.ArrayUtils;

import com.airbnb.lottie.parser.moshi.JsonReader$Token;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import logging.OmidDebug;

import loan.personal.quickloan.R;

import kotlin.jvm.internal.Intrinsics;

import tasks.TaggedRunnable;

import transport.AndroidClientInfo;
import transport.AndroidClientInfoEncoder;
import transport.AndroidClientInfoImpl;
import transport.BatchedLogRequest;
import transport.BatchedLogRequestEncoder;
import transport.BatchedLogRequestImpl;
import transport.ClientInfo;
import transport.ClientInfoEncoder;
import transport.ClientInfoImpl;
import transport.LogEvent;
import transport.LogEventEncoder;
import transport.LogEventImpl;
import transport.LogRequest;
import transport.LogRequestEncoder;
import transport.LogRequestImpl;
import transport.NetworkConnectionInfo;
import transport.NetworkConnectionInfoEncoder;
import transport.NetworkConnectionInfoImpl;

/**
 * Stateless helpers behind several interfaces: string conversion, DataStore corruption handling,
 * SQLite open helper creation, OMID bridge calls, encoder registration, color parsing and DNS
 * lookup, plus the ad dialogs.
 */
public final class a_2 implements j_2,
    androidx.datastore.core.a_2,
    v2.SqliteOpenHelperFactory,
    shared.ValueParser,
    integrity.IntegrityResolver,
    okhttp3.n_2 {
  public static final int j;
  public static final int k = 0;
  public static final int l = 0;
  public static final int m = 0;
  /**
   * Seven separate instances with no state, so each behaves the same; the request parameter
   * classes use b.
   */
  public static final a_2 b;
  public static final a_2 c;
  public static final a_2 d;
  public static final a_2 f;
  public static final a_2 g;
  public static final a_2 h;
  public static final a_2 i;

  static {
    j = 0;
    b = new a_2();
    c = new a_2();
    d = new a_2();
    f = new a_2();
    g = new a_2();
    h = new a_2();
    i = new a_2();
  }

  @Override
  public Object b(Object value) {
    // A null value throws NullPointerException here, so callers check for null before converting.
    return value.toString();
  }

  /**
   * Runs a script in the WebView and does nothing when the view is null or the script is null or
   * empty.
   */
  public static void e(final WebView targetWebView, final String script) {
    if (targetWebView == null) {
      return;
    }

    if (!TextUtils.isEmpty(script)) {
      try {
        targetWebView.evaluateJavascript(script, null);
      } catch (IllegalStateException ex) {
        // When evaluateJavascript throws IllegalStateException, the script is loaded as a
        // javascript: URL instead.
        targetWebView.loadUrl("javascript: " + script);
      }

    }
  }

  /**
   * Fills an existing dialog with a centered white caption on a transparent vertical layout; with
   * a null dialog only the string is read.
   */
  public static void f(Activity context, Dialog realDialog) {
    Intrinsics.checkNotNullParameter(context, "context");
    String comingNext = "";
    // The empty literal always has length zero, so the caption always comes from the
    // ads_coming_next2 resource.
    if ("".length() == 0) {
      comingNext = context.getString(R.string.ads_coming_next2);
      Intrinsics.checkNotNullExpressionValue(comingNext, "context.getString(R.string.ads_coming_next2)");
    }
    if (realDialog != null) {
      LinearLayout contentLayout = new LinearLayout(context);
      contentLayout.setOrientation(LinearLayout.VERTICAL);
      contentLayout.setGravity(Gravity.CENTER);
      contentLayout.setBackgroundColor(Color.TRANSPARENT);
      TextView textView = new TextView(context);
      textView.setText(comingNext);
      textView.setTextColor(Color.WHITE);
      // A text size given without a unit is in scaled pixels, so 24 follows the user's font scale.
      textView.setTextSize(24);
      textView.setGravity(Gravity.CENTER);
      textView.setPadding(20, 20, 20, 20);
      LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      contentLayout.addView(textView, textParams);
      realDialog.setContentView(contentLayout);
    }
  }

  /**
   * Uses the same layout as f, with the loading_content caption at size 28; a null dialog is left
   * alone.
   */
  public static void h(Context context, Dialog dialog) {
    if (dialog != null) {
      LinearLayout contentLayout = new LinearLayout(context);
      contentLayout.setOrientation(LinearLayout.VERTICAL);
      contentLayout.setGravity(Gravity.CENTER);
      contentLayout.setBackgroundColor(Color.TRANSPARENT);
      TextView textView = new TextView(context);
      String comingNext = context.getString(R.string.loading_content);
      textView.setText(comingNext);
      textView.setTextColor(Color.WHITE);
      textView.setTextSize(28);
      textView.setGravity(Gravity.CENTER);
      textView.setPadding(20, 20, 20, 20);
      LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      contentLayout.addView(textView, textParams);
      dialog.setContentView(contentLayout);
    }
  }

  /**
   * Builds, shows and returns a title-less dialog the user cannot cancel, with an indeterminate
   * spinner above the given text; the caller keeps the returned dialog to dismiss it.
   */
  public static Dialog k(Context context, String text) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(text, "content");
    Dialog dialog = new Dialog(context);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setCancelable(false);
    LinearLayout contentLayout = new LinearLayout(context);
    contentLayout.setOrientation(LinearLayout.VERTICAL);
    contentLayout.setGravity(Gravity.CENTER);
    contentLayout.setBackgroundColor(Color.TRANSPARENT);

    ProgressBar progressBar = new ProgressBar(context);
    progressBar.setIndeterminate(true);
    progressBar.setPadding(20, 20, 20, 20);
    LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    contentLayout.addView(progressBar, progressParams);
    TextView textView = new TextView(context);
    textView.setText(text);
    textView.setTextColor(Color.WHITE);
    textView.setTextSize(24);
    textView.setGravity(Gravity.CENTER);
    textView.setPadding(20, 20, 20, 20);
    LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    contentLayout.addView(textView, textParams);
    dialog.setContentView(contentLayout);
    // The window can be null, so each setting is guarded; it is stretched to full screen and given
    // black at alpha 230 of 255, about 90 percent opaque.
    Window window = dialog.getWindow();
    if (window != null) {
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
    if (window != null) {
      window.setBackgroundDrawable(new ColorDrawable(Color.argb(230, 0, 0, 0)));
    }
    dialog.show();
    return dialog;
  }

  public static Dialog l(Context context) {
    // Captions the k dialog with the loading_ads resource.
    String text = context.getString(R.string.loading_ads);
    Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.string.loading_ads)");
    return k(context, text);
  }

  /**
   * Rethrows the corruption exception to the caller of the read or write.
   */
  @Override
  public Object a(CorruptionException e) {
    // No value is ever returned; the exception escapes even though the signature does not declare
    // it.
    throw sneakyThrow(e);
  }

  /*
   * Creates the framework SQLite open helper for the given configuration.
   */
  @Override
  public v2.SqliteOpenHelper c(v2.SqliteOpenHelperConfiguration configuration) {
    // Passes the configuration's context, name, callback and both flags in that order to the
    // framework helper.
    return new androidx.sqlite.db.framework.e_2(
        configuration.context,
        configuration.name,
        configuration.callback,
        configuration.useNoBackupDirectory,
        configuration.allowDataLossOnRecovery
    );
  }

  /**
   * For d(view, "setState", "foregrounded", 5) this builds
   * if(window.omidBridge!==undefined){omidBridge.setState("foregrounded",5)}, so pages without the
   * bridge ignore the call.
   */
  public void d(WebView webView, String methodName, Object... params) {
    if (webView != null) {
      StringBuilder stringBuilder = new StringBuilder(128);
      stringBuilder.append("if(");
      stringBuilder.append("window.omidBridge!==undefined").append(')').append('{')
          .append("omidBridge").append('.');
      stringBuilder.append(methodName).append('(');
      // Null becomes null, strings starting with { go in raw as object literals, other strings are
      // wrapped in double quotes as they stand, and anything else is appended in its string form.
      if (params.length > 0) {
        for (Object param : params) {
          String omidBridgeStr = null;
          if (param == null) {
            omidBridgeStr = "null";
            stringBuilder.append(omidBridgeStr);
          } else if (param instanceof String) {
            omidBridgeStr = param.toString();
            if (omidBridgeStr.startsWith("{")) {
              stringBuilder.append(omidBridgeStr);
            } else {
              stringBuilder.append('"');
              stringBuilder.append(omidBridgeStr);
              stringBuilder.append('"');
            }
          } else {
            stringBuilder.append(param);
          }

          stringBuilder.append(',');
        }

        // Drops the comma left after the last argument; with no arguments the parentheses stay
        // empty.
        stringBuilder.setLength(stringBuilder.length() - 1);
      }
      stringBuilder.append(")}");
      String scriptString = stringBuilder.toString();
      Handler handler = webView.getHandler();
      // When the WebView has a handler on another looper, the script is posted to it in a
      // TaggedRunnable; with no handler, or when already on that looper, it runs at once through
      // e.
      if (handler != null && Looper.myLooper() != handler.getLooper()) {
        handler.post(new TaggedRunnable(this, webView, scriptString, 25));
      } else {
        e(webView, scriptString);
      }
    } else {
      // A null WebView only logs under OMIDLIB, and only while OmidDebug.enabled is set.
      String errorMessage = "The WebView is null for ".concat(methodName);
      if (OmidDebug.enabled && !TextUtils.isEmpty(errorMessage)) {
        Log.i("OMIDLIB", errorMessage);
      }
    }
  }


  /**
   * Registers each encoder twice, once for the interface and once for its Impl class, so a lookup
   * by either class finds it: six encoders, twelve registrations.
   */
  public void g(encoding.EncoderConfig eventBuilder) {
    BatchedLogRequestEncoder ProtobufEncoder = BatchedLogRequestEncoder.INSTANCE;
    // The builder must be an EncoderRegistry; any other type fails here with ClassCastException.
    final encoders.EncoderRegistry eventBurdner = (encoders.EncoderRegistry) eventBuilder;
    eventBurdner.registerEncoder(BatchedLogRequest.class, ProtobufEncoder);
    eventBurdner.registerEncoder(BatchedLogRequestImpl.class, ProtobufEncoder);
    LogRequestEncoder ProtobufEncoder0 = LogRequestEncoder.INSTANCE;
    eventBurdner.registerEncoder(LogRequest.class, ProtobufEncoder0);
    eventBurdner.registerEncoder(LogRequestImpl.class, ProtobufEncoder0);
    ClientInfoEncoder ProtobufEncoder1 = ClientInfoEncoder.INSTANCE;
    eventBurdner.registerEncoder(ClientInfo.class, ProtobufEncoder1);
    eventBurdner.registerEncoder(ClientInfoImpl.class, ProtobufEncoder1);
    AndroidClientInfoEncoder ProtobufEncoder2 = AndroidClientInfoEncoder.INSTANCE;
    eventBurdner.registerEncoder(AndroidClientInfo.class, ProtobufEncoder2);
    eventBurdner.registerEncoder(AndroidClientInfoImpl.class, ProtobufEncoder2);
    LogEventEncoder ProtobufEncoder3 = LogEventEncoder.INSTANCE;
    eventBurdner.registerEncoder(LogEvent.class, ProtobufEncoder3);
    eventBurdner.registerEncoder(LogEventImpl.class, ProtobufEncoder3);
    NetworkConnectionInfoEncoder ProtobufEncoder4 = NetworkConnectionInfoEncoder.INSTANCE;
    eventBurdner.registerEncoder(NetworkConnectionInfo.class, ProtobufEncoder4);
    eventBurdner.registerEncoder(NetworkConnectionInfoImpl.class, ProtobufEncoder4);
  }

  /** Parses a color from three or four components, scaling values in 0..1 up to 0..255. */
  @Override public Object i(final com.airbnb.lottie.parser.moshi.a_2 reader,
      final float n) {
    // Only a leading array token triggers the reader calls before and after the component reads.
    final boolean value = reader.p() == JsonReader$Token.BEGIN_ARRAY;
    if (value) {
      reader.a();
    }
    double n2 = reader.k();
    double n3 = reader.k();
    double n4 = reader.k();
    double d;
    // Alpha is read only when a fourth number follows; otherwise it defaults to 1.0.
    if (reader.p() == JsonReader$Token.NUMBER) {
      d = reader.k();
    } else {
      d = 1.0;
    }
    if (value) {
      reader.f();
    }
    // Scaling happens only when red, green and blue are all at most 1.0, and alpha is scaled only
    // if it is also at most 1.0. For example, [1, 0.5, 0] gives alpha 255, red 255, green 127.5
    // and blue 0.
    if (n2 <= 1.0 && n3 <= 1.0 && n4 <= 1.0) {
      n2 *= 255.0;
      n3 *= 255.0;
      n4 *= 255.0;
      if (d <= 1.0) {
        d *= 255.0;
      }
    }
    // The int cast truncates, so 127.5 becomes 127 and the example yields argb(255, 255, 127, 0).
    return Color.argb((int)d, (int)n2, (int)n3, (int)n4);
  }

  /**
   * Always returns the default result.
   */
  @Override
  public integrity.IntegrityResult v(final integrity.IntegrityParams providedInstallIntegrityParams) {
    return integrity.DefaultIntegrityResult.INSTANCE;
  }

  /**
   * Resolves every address for the host name and returns them as a list.
   */
  public List j(String stringHostName) {
    Intrinsics.checkNotNullParameter(stringHostName, "hostname");

    try {
      try {
        InetAddress[] addresses = InetAddress.getAllByName(stringHostName);
        Intrinsics.checkNotNullExpressionValue(addresses, "getAllByName(hostname)");
        return ArrayUtils.toList(addresses);
      } catch (NullPointerException nullPointer) {
        UnknownHostException unknownHost = new UnknownHostException(
            "Broken system behaviour for dns lookup of " + stringHostName);
        unknownHost.initCause(nullPointer);
        throw unknownHost;
      }
    } catch (Throwable thrown) {
      // Any throwable, including the checked UnknownHostException, leaves through sneakyThrow
      // although this method has no throws clause.
      throw sneakyThrow(thrown);
    }
  }

  /** Throws a checked exception without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the compiler accepts throwing any Throwable; the
    // RuntimeException return type lets callers write throw sneakyThrow(e) to end the path.
    throw (T) thrown;
  }
}
