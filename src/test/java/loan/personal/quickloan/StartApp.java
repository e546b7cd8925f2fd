package loan.personal.quickloan;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import app.prefs.AppPrefs;
import cashcount.CashCountServer;
import finance.FinanceQuoteServer;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import loan.personal.quickloan.ads.AdConfigManager;
import remoteconfig.AdConfigServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part of the start: runs the manifest's launcher activity in Robolectric, follows every
 * activity that gets started, and prints the screen in front after each step. Steps come from
 * -Dstart.steps, separated by ';': click:ID, type:ID=TEXT, pick:FILE, back, wait:MS, net:off, net:on;
 * an ID may be android:NAME (the platform's ids) and click:ID#N clicks the N-th shown view with that
 * id. The front window (the last opened pop-up or dialog, else the activity) takes the step. After
 * each step the intents handed to other apps and the toasts shown are printed too. See the README.
 * The stand-in servers (ad config, cash count, quote page) run on this machine unless
 * -Dstart.servers=off, and the app's settings point at them. Robolectric's WebView loads no page, so
 * this host plays the browser for the quote page: it fetches the loaded address and answers the
 * page script with the price that the page carries.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.LoadingWebView.class, qualifiers = "w411dp-h891dp")
public class StartApp {
  /** Keeps the web views asked to load a page, in or out of a window. */
  @Implements(WebView.class)
  public static class LoadingWebView extends ShadowWebView {
    public static final List<WebView> loading = new ArrayList<>();
    @RealObject WebView real;

    @Implementation
    @Override
    protected void loadUrl(String url) {
      super.loadUrl(url);
      loading.add(real);
    }
  }

  private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
  private final StringBuilder log = new StringBuilder();
  private final Set<String> answered = new HashSet<>();
  private final List<String> handedOn = new ArrayList<>();
  private int toastsSeen;
  private NetworkInfo online;

  @Test
  public void start() throws Exception {
    run(System.getProperty("start.steps", ""));
  }

  /** Starts the app, runs the steps and returns everything that was printed. */
  public String run(String steps) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    if (!"off".equals(System.getProperty("start.servers"))) {
      AdConfigManager.configApiOverride = AdConfigServer.start().configApi();
      AppPrefs.INSTANCE.setCashCountEndpoint(new CashCountServer().url());
      // read by widget.FinanceWebView.quoteUrl when the quote page is first used
      System.setProperty("quickloan.quoteUrl", FinanceQuoteServer.start().quoteUrl());
    }
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    open(launch);
    settle(Long.getLong("start.wait", 20_000L));
    print("start");
    for (String step : steps.split(";")) {
      step = step.trim();
      if (step.isEmpty()) continue;
      act(step);
      settle(step.startsWith("wait:") ? Long.parseLong(step.substring(5)) : 10_000L);
      print(step);
    }
    return log.toString();
  }

  public Activity front() {
    return stack.isEmpty() ? null : stack.peek().get();
  }

  private void open(Intent intent) throws ClassNotFoundException {
    @SuppressWarnings("unchecked")
    Class<? extends Activity> type =
        (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    // A new task that clears the task closes every screen below, as Android does.
    int clearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
    while ((intent.getFlags() & clearTask) == clearTask && !stack.isEmpty()) {
      stack.pop().pause().stop().destroy();
    }
    stack.push(Robolectric.buildActivity(type, intent).setup());
  }

  private void act(String step) {
    List<View> windows = windows();
    View root = windows.get(windows.size() - 1);
    Dialog dialog = dialogOf(root);
    if (step.equals("back")) {
      if (dialog != null) {
        dialog.onBackPressed();
      } else if (windows.size() > 1) {
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
      } else {
        ((androidx.activity.ComponentActivity) front()).getOnBackPressedDispatcher().onBackPressed();
      }
    } else if (step.startsWith("click:")) {
      find(root, step.substring(6)).performClick();
    } else if (step.startsWith("type:")) {
      String[] idText = step.substring(5).split("=", 2);
      editText(find(root, idText[0])).setText(idText.length > 1 ? idText[1] : "");
    } else if (step.startsWith("pick:")) {
      Intent picker = shadowOf(front()).getNextStartedActivityForResult().intent;
      shadowOf(front()).receiveResult(picker, Activity.RESULT_OK,
          new Intent().setData(Uri.fromFile(new File(step.substring(5)))));
    } else if (step.equals("net:off") || step.equals("net:on")) {
      ConnectivityManager net = front().getSystemService(ConnectivityManager.class);
      if (online == null) online = net.getActiveNetworkInfo();
      shadowOf(net).setActiveNetworkInfo(step.equals("net:off") ? null : online);
    } else if (!step.startsWith("wait:")) {
      throw new IllegalArgumentException("unknown step " + step);
    }
  }

  /** The field itself, or the first text field inside a compound input view. */
  private static EditText editText(View view) {
    if (view instanceof EditText) return (EditText) view;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        EditText inner = editText(group.getChildAt(i));
        if (inner != null) return inner;
      }
    }
    return null;
  }

  /** ID, android:NAME for the platform's ids, and ID#N for the N-th shown view with that id. */
  private View find(View root, String name) {
    Activity activity = front();
    String[] idIndex = name.split("#", 2);
    int id = idIndex[0].startsWith("android:")
        ? activity.getResources().getIdentifier(idIndex[0].substring(8), "id", "android")
        : activity.getResources().getIdentifier(idIndex[0], "id", activity.getPackageName());
    View view = null;
    if (id != 0 && idIndex.length > 1) {
      List<View> shown = new ArrayList<>();
      shownWithId(root, id, shown);
      int n = Integer.parseInt(idIndex[1]);
      if (n >= 1 && n <= shown.size()) view = shown.get(n - 1);
    } else {
      view = id == 0 ? null : root.findViewById(id);
      if (view == null && id != 0) view = activity.findViewById(id);
    }
    if (view == null) throw new IllegalArgumentException("no view with id " + name + " on screen");
    return view;
  }

  private static void shownWithId(View view, int id, List<View> out) {
    if (!view.isShown()) return;
    if (view.getId() == id) out.add(view);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) shownWithId(group.getChildAt(i), id, out);
    }
  }

  /** The front activity's window, then its shown dialogs and pop-ups in the order they opened. */
  private List<View> windows() {
    View decor = front().getWindow().getDecorView();
    List<View> windows = new ArrayList<>(List.of(decor));
    for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
      Context context = root.getContext();
      while (!(context instanceof Activity) && context instanceof ContextWrapper) {
        context = ((ContextWrapper) context).getBaseContext();
      }
      if (root != decor && context == front() && root.isShown()) windows.add(root);
    }
    return windows;
  }

  private static Dialog dialogOf(View root) {
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      if (dialog.isShowing() && dialog.getWindow().getDecorView() == root) return dialog;
    }
    return null;
  }

  /** Lets the main looper and the app's background work run, following started activities. */
  private void settle(long maxMillis) throws Exception {
    long end = System.currentTimeMillis() + maxMillis;
    int quiet = 0;
    Activity before = front();
    while (System.currentTimeMillis() < end && quiet < 50) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      boolean changed = follow();
      for (WebView web : new ArrayList<>(LoadingWebView.loading)) changed |= browse(web);
      while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
        stack.pop().pause().stop().destroy();
        changed = true;
      }
      if (stack.isEmpty()) return;
      quiet = changed ? 0 : quiet + 1;
      if (front() == before && front().getClass().getName().endsWith("SplashActivity")) quiet = 0;
      Thread.sleep(10);
    }
  }

  /** Loads the web view's page once, as a browser would, and answers its price script. */
  private boolean browse(WebView web) throws Exception {
    boolean changed = false;
    {
      String url = shadowOf(web).getLastLoadedUrl();
      if (url != null && url.startsWith("http") && answered.add(web.hashCode() + url)) {
        String page;
        try (InputStream in = new URL(url).openStream()) {
          page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
          page = "";
        }
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Matcher price = Pattern.compile("data-last-price=\"([^\"]+)\"").matcher(page);
        if (shadowOf(web).getLastEvaluatedJavascriptCallback() != null) {
          shadowOf(web).getLastEvaluatedJavascriptCallback()
              .onReceiveValue(price.find() ? "\"" + price.group(1) + "\"" : "null");
        }
        changed = true;
      }
    }
    return changed;
  }

  private boolean follow() throws ClassNotFoundException {
    boolean changed = false;
    Intent next;
    while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
      if (next.getComponent() != null
          && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
        open(next);
      } else {
        handedOn.add(describe(next));
      }
      changed = true;
    }
    return changed;
  }

  /** Action, data, type and text extras; a chooser's inner intent after "of". */
  private static String describe(Intent intent) {
    StringBuilder out = new StringBuilder(String.valueOf(intent.getAction()));
    if (intent.getData() != null) out.append(" data=").append(intent.getData());
    if (intent.getType() != null) out.append(" type=").append(intent.getType());
    Bundle extras = intent.getExtras();
    String[] keys = {Intent.EXTRA_TITLE, Intent.EXTRA_EMAIL, Intent.EXTRA_SUBJECT, Intent.EXTRA_TEXT};
    for (String key : keys) {
      Object value = extras == null ? null : extras.get(key);
      if (value != null) {
        out.append(' ').append(key.substring(key.lastIndexOf('.') + 1)).append('=')
            .append(value instanceof String[] ? Arrays.toString((String[]) value) : value);
      }
    }
    Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    if (Intent.ACTION_CHOOSER.equals(intent.getAction()) && inner != null) {
      out.append(" of ").append(describe(inner));
    }
    return out.toString();
  }

  private void print(String step) {
    StringBuilder screen = new StringBuilder("== after ").append(step).append(": ");
    if (stack.isEmpty()) {
      screen.append("(app closed)\n");
    } else {
      screen.append(front().getClass().getSimpleName()).append('\n');
      List<View> windows = windows();
      texts(windows.get(0), screen);
      for (View root : windows.subList(1, windows.size())) {
        Dialog dialog = dialogOf(root);
        screen.append(dialog != null ? "-- dialog " + dialog.getClass().getSimpleName() : "-- pop-up")
            .append('\n');
        texts(root, screen);
      }
    }
    for (String intent : handedOn) screen.append("-- to another app: ").append(intent).append('\n');
    handedOn.clear();
    List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
    for (Toast toast : toasts.subList(toastsSeen, toasts.size())) {
      screen.append("-- toast: ").append((String) ReflectionHelpers.getField(shadowOf(toast), "text"))
          .append('\n');
    }
    toastsSeen = toasts.size();
    log.append(screen);
    System.out.print(screen);
  }

  private void texts(View view, StringBuilder out) {
    if (!view.isShown()) return;
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text != null && text.length() > 0) {
        String id = view.getId() > 0 ? idName(view) : "";
        out.append("  ").append(id.isEmpty() ? "" : "[" + id + "] ").append(text).append('\n');
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
    }
  }

  private static String idName(View view) {
    try {
      String name = view.getResources().getResourceEntryName(view.getId());
      return "android".equals(view.getResources().getResourcePackageName(view.getId()))
          ? "android:" + name : name;
    } catch (RuntimeException e) {
      return "";
    }
  }
}
