/*
 * Gives the main screen's code its fragment frame, banner views and bottom navigation. inflate
 * builds activity_main with no parent and hands the root to bind, which can also take a root
 * inflated elsewhere. bind makes no null checks: an id the layout lacks leaves null in a field
 * marked @NonNull, which fails only when that field is used, while a view of the wrong class fails
 * at its cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import loan.personal.quickloan.R;

/**
 * View binding of activity_main: the fragment frame, the banner group and the bottom navigation.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout adsGroup;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final BottomNavigationView navigation;

  public ActivityMainBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout frameContainer,
      @NonNull LinearLayout adsGroup, @NonNull FrameLayout adsContainer,
      @NonNull BottomNavigationView navigation) {
    this.rootLayout = rootLayout;
    this.frameContainer = frameContainer;
    this.adsGroup = adsGroup;
    this.adsContainer = adsContainer;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_main, (ViewGroup) null, false));
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each cast is checked at runtime, and the root must be a LinearLayout for the first one to
    // pass.
    return new ActivityMainBinding((LinearLayout) rootView,
        (FrameLayout) rootView.findViewById(R.id.frame_container),
        (LinearLayout) rootView.findViewById(R.id.ads_group),
        (FrameLayout) rootView.findViewById(R.id.ads_container),
        (BottomNavigationView) rootView.findViewById(R.id.navigation));
  }
}
