/*
 * Groups a RelativeLayout root and two images into one object built by the constructor, which
 * stores each reference unchanged, so code using the item gets typed fields instead of searching
 * the view tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Two images on a RelativeLayout root; getRoot() returns that root, not either image.
 */
public final class BannerItemBinding implements ViewBinding {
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
  public View getRoot() {
    return rootLayout;
  }

}
