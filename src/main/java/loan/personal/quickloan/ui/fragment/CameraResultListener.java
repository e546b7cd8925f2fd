/*
 * Reacts to the result of a camera permission request made from a HomeFragment. A grant opens
 * CashCountActivity. A denial while the fragment is detached posts a FragmentTask with action 1 to
 * the main thread after 300 ms. A denial while attached shows CameraPermissionExplainDialog with
 * an OpenAppSettingsTwo handler, but only when the activity reports that no rationale should be
 * shown.
 */
package loan.personal.quickloan.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import loan.personal.quickloan.ui.activity.camera.CashCountActivity;

import loan.personal.quickloan.ui.dialog.CameraPermissionExplainDialog;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResultCallback;

public final class CameraResultListener implements ActivityResultCallback<Boolean> {
    public final HomeFragment fragment;

    public CameraResultListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onActivityResult(Boolean o) {
        // Unboxing throws if the result is null.
        boolean granted = (Boolean) o;
        int flag = HomeFragment.flag;
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        if (granted) {
            homeFragment.startActivity(new Intent(homeFragment.requireActivity(), CashCountActivity.class));
        } else if (!homeFragment.isAdded()) {
            // Retry once the fragment is attached again
            new Handler(Looper.getMainLooper()).postDelayed(new FragmentTask(homeFragment, 1), 300L);
        } else if (!homeFragment.requireActivity().shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
            new CameraPermissionExplainDialog(new OpenAppSettingsTwo(homeFragment))
                    .show(homeFragment.getParentFragmentManager(), "CameraPermissionExplainer");
        }
    }
}
