/*
 * Holds the settings fragment's root and its five clickable row layouts, all passed to the
 * constructor. getRoot returns that root typed as View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_setting: the language, share, feedback, rate and policy rows.
 */
public final class SettingsFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout btnFeedback;

  @NonNull
  public final LinearLayout btnLang;

  @NonNull
  public final LinearLayout btnPolicy;

  @NonNull
  public final LinearLayout btnRate;

  @NonNull
  public final LinearLayout btnShare;

  public SettingsFragmentBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout btnFeedback, @NonNull LinearLayout btnLang, @NonNull LinearLayout btnPolicy, @NonNull LinearLayout btnRate, @NonNull LinearLayout btnShare) {
    this.rootLayout = rootLayout;
    this.btnFeedback = btnFeedback;
    this.btnLang = btnLang;
    this.btnPolicy = btnPolicy;
    this.btnRate = btnRate;
    this.btnShare = btnShare;
  }

  /**
   * Declared to return View, so code needing LinearLayout members on the root should use
   * rootLayout instead of casting this result.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
