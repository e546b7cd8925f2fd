package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import c3.a_2;

/**
 * Both texts are the platform TextView, not the rey material one used elsewhere; b() returns the
 * LinearLayout root.
 */
public final class SummaryRowBinding implements a_2 {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public SummaryRowBinding(@NonNull LinearLayout rootLayout, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View b() {
    return rootLayout;
  }

}
