package loan.personal.quickloan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part of the start: runs the manifest's launcher activity in Robolectric, follows every
 * activity that gets started, and prints the screen in front after each step. Steps come from
 * -Dstart.steps, separated by ';': click:ID, type:ID=TEXT, back, wait:MS. See the README.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
  private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
  private final StringBuilder log = new StringBuilder();

  @Test
  public void start() throws Exception {
    run(System.getProperty("start.steps", ""));
  }

  /** Starts the app, runs the steps and returns everything that was printed. */
  public String run(String steps) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    open(launch);
    settle(Long.getLong("start.wait", 20_000L));
    print("start");
    for (String step : steps.split(";")) {
      step = step.trim();
      if (step.isEmpty()) continue;
      act(step);
      settle(step.startsWith("wait:") ? Long.parseLong(step.substring(5)) : 2_000L);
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
    stack.push(Robolectric.buildActivity(type, intent).setup());
  }

  private void act(String step) {
    Dialog dialog = ShadowDialog.getLatestDialog();
    View root = dialog != null && dialog.isShowing()
        ? dialog.getWindow().getDecorView() : front().getWindow().getDecorView();
    if (step.equals("back")) {
      if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
      else front().getOnBackPressedDispatcher().onBackPressed();
    } else if (step.startsWith("click:")) {
      find(root, step.substring(6)).performClick();
    } else if (step.startsWith("type:")) {
      String[] idText = step.substring(5).split("=", 2);
      ((EditText) find(root, idText[0])).setText(idText.length > 1 ? idText[1] : "");
    } else if (!step.startsWith("wait:")) {
      throw new IllegalArgumentException("unknown step " + step);
    }
  }

  private View find(View root, String name) {
    Activity activity = front();
    int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    View view = id == 0 ? null : root.findViewById(id);
    if (view == null && id != 0) view = activity.findViewById(id);
    if (view == null) throw new IllegalArgumentException("no view with id " + name + " on screen");
    return view;
  }

  /** Lets the main looper and the app's background work run, following started activities. */
  private void settle(long maxMillis) throws Exception {
    long end = System.currentTimeMillis() + maxMillis;
    int quiet = 0;
    Activity before = front();
    while (System.currentTimeMillis() < end && quiet < 20) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      boolean changed = follow();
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

  private boolean follow() throws ClassNotFoundException {
    boolean changed = false;
    Intent next;
    while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
      if (next.getComponent() != null
          && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
        open(next);
      } else {
        log.append("(intent: ").append(next).append(")\n");
      }
      changed = true;
    }
    return changed;
  }

  private void print(String step) {
    StringBuilder screen = new StringBuilder("== after ").append(step).append(": ");
    if (stack.isEmpty()) {
      screen.append("(app closed)\n");
    } else {
      screen.append(front().getClass().getSimpleName()).append('\n');
      texts(front().getWindow().getDecorView(), screen);
      Dialog dialog = ShadowDialog.getLatestDialog();
      if (dialog != null && dialog.isShowing()) {
        screen.append("-- dialog ").append(dialog.getClass().getSimpleName()).append('\n');
        texts(dialog.getWindow().getDecorView(), screen);
      }
    }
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
      return view.getResources().getResourceEntryName(view.getId());
    } catch (RuntimeException e) {
      return "";
    }
  }
}
