package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c3.a_2;

/**
 * LinearLayout root holding a RecyclerView and a footer LinearLayout; b() returns the root, a
 * separate object from footerLayout.
 */
public final class RecyclerListBinding implements a_2 {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout footerLayout;

  public RecyclerListBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout footerLayout) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public View b() {
    return rootLayout;
  }

}
