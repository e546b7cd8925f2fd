/*
 * Stamps the moment the app turns from background to foreground and, when sessions exist, pushes a
 * copy of that time to every active session's publisher.
 */
package app.tracking;

import adsession.WaterfallAdConfigManager;

import androidx.work.p_2;

import java.util.Collection;
import java.util.Date;

import lifecycle.AdConfigListType;

/** Records when the app comes to the foreground and passes that time to the active ad sessions. */
public final class AppForegroundTracker implements ScriptResultCallback {
  public static final AppForegroundTracker INSTANCE =
      new AppForegroundTracker(new AdConfigListType(1));
  public final AdConfigListType dispatcher;
  public Date lastForegroundDate;
  public boolean foreground;
  public boolean hasSessions;
  public final p_2 throttle = new p_2(8);

  public AppForegroundTracker(AdConfigListType dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public final void setForeground(boolean foreground) {
    // Only a false-to-true change records a time; repeated true calls and moves to background skip
    // straight to storing the flag.
    if (!this.foreground && foreground) {
      Date currentDate;
      // Both cases build the current time, so throttle.b has no effect on the result.
      switch (throttle.b) {
        case 6:
          {
            currentDate = new Date();
            break;
          }
        default:
          {
            currentDate = new Date();
            break;
          }
      }
      if (this.lastForegroundDate == null || currentDate.after(this.lastForegroundDate)) {
        this.lastForegroundDate = currentDate;
        if (this.hasSessions) {
          for (WaterfallAdConfigManager session :
              (Collection<WaterfallAdConfigManager>) SessionRegistry.instance.activeSessions()) {
            // Each session gets its own clone, so no two holders share the stored Date object.
            session.publisher.b(this.lastForegroundDate != null ? ((Date) lastForegroundDate.clone()) : null);
          }
        }
      }
    }
    this.foreground = foreground;
  }
}
