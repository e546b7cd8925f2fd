/*
 * Walks the registered ad sessions to broadcast foreground or background state through the OMID
 * bridge, and reports whether any active session's view holds window focus.
 */
package app.tracking;

import adsession.WaterfallAdConfigManager;

import android.view.View;

import java.util.Collection;
import java.util.Collections;

import lifecycle.AdConfigListType;

import shared.CommonInstances;

/** Notifies the ad sessions when the app moves between foreground and background. */
public final class ForegroundNotifier extends AdConfigListType {
  public static final ForegroundNotifier INSTANCE = new ForegroundNotifier();

  public ForegroundNotifier() {
    super(1);
  }

  /** Informs the registered sessions about the transition. */
  @Override
  public final void onForegroundChanged(boolean inForeground) {
    for (Object item : Collections.unmodifiableCollection(SessionRegistry.instance.sessions)) {
      WaterfallAdConfigManager session = (WaterfallAdConfigManager) item;
      com.iab.omid.library.unity3d.publisher.a_2 publisher = session.publisher;
      // Sessions whose publisher.b reference is empty are skipped; the rest get setState with
      // foregrounded or backgrounded.
      if (publisher.b.get() != null) {
        CommonInstances.omidBridge.callMethod(
            publisher.h(), "setState", inForeground ? "foregrounded" : "backgrounded", publisher.a_5);
      }
    }
  }

  @Override
  public final boolean isAnyViewFocused() {
    for (WaterfallAdConfigManager session :
        (Collection<WaterfallAdConfigManager>) SessionRegistry.instance.activeSessions()) {
      View view = session.viewReference.get();
      // Returns at the first view that is still referenced and has window focus; with no active
      // sessions the result is false.
      if ((view != null) && view.hasWindowFocus()) {
        return true;
      }
    }
    return false;
  }
}
