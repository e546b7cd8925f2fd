/*
 * Gives the splash screen's code its background and icon images. inflate builds activity_splash
 * with no parent and passes the root to bind, which finds both images by id with no null check, so
 * a missing id leaves a null field and a wrong view class throws at the cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import loan.personal.quickloan.R;

/**
 * View binding of activity_splash: the background and the icon that SplashActivity loads.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView backgroundSplash;

  @NonNull
  public final ImageView icSplash;

  public ActivitySplashBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView backgroundSplash,
      @NonNull ImageView icSplash) {
    this.rootLayout = rootLayout;
    this.backgroundSplash = backgroundSplash;
    this.icSplash = icSplash;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_splash, (ViewGroup) null, false));
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout for this cast to succeed.
    return new ActivitySplashBinding((FrameLayout) rootView,
        (ImageView) rootView.findViewById(R.id.background_splash),
        (ImageView) rootView.findViewById(R.id.ic_splash));
  }
}
