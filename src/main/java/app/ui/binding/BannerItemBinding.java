package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import c3.a_2;

/**
 * Two images on a RelativeLayout root; b() returns that root, not either image.
 */
public final class BannerItemBinding implements a_2 {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView imageStart;

  @NonNull
  public final ImageView imageEnd;

  public BannerItemBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView imageStart,
      @NonNull ImageView imageEnd) {
    this.rootLayout = rootLayout;
    this.imageStart = imageStart;
    this.imageEnd = imageEnd;
  }

  @Override
  @NonNull
  public View b() {
    return rootLayout;
  }

}
