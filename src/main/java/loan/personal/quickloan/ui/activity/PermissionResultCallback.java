/*
 * Serves two roles for an activity: it receives the map of results from a multiple-permission
 * request, and it handles item picks in MainActivity's bottom navigation. After every permission
 * result it posts ActivityAction type 0 to the main thread with a 300 ms delay, whether or not all
 * permissions were granted. When used as the navigation listener, the activity must be a
 * MainActivity.
 */
package loan.personal.quickloan.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.navigation.NavigationBarView;

import loan.personal.quickloan.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>>, NavigationBarView.OnItemSelectedListener {
    public final BaseActivity activity;

    public PermissionResultCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> obj) {
        Map<String, Boolean> map = (Map) obj;
        BaseActivity baseActivity = this.activity;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        // Compares how many permissions were requested with how many were granted. For example,
        // two results with one granted gives 2 against 1, so the denied set is built.
        int size = map.size();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry<String, Boolean> entry : map.entrySet()) {
            if (((Boolean) entry.getValue()).booleanValue()) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        if (size != linkedHashMap.size()) {
            // Collects the denied permissions.
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            for (Map.Entry<String, Boolean> entry2 : map.entrySet()) {
                if (!((Boolean) entry2.getValue()).booleanValue()) {
                    linkedHashMap2.put(entry2.getKey(), entry2.getValue());
                }
            }
            Intrinsics.checkNotNullParameter((String[]) ((Collection) linkedHashMap2.keySet()).toArray(new String[0]), "permissions");
        }
        // Posting through a main-looper Handler makes ActivityAction run on the UI thread after
        // this callback has returned.
        new Handler(Looper.getMainLooper()).postDelayed(new ActivityAction(baseActivity, 0), 300L);
    }

    /**
     * MainActivity's bottom navigation: the picked item records its tab and shows that tab's
     * fragment. selectTab sets the item too, so this must not call selectTab again.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        MainActivity mainActivity = (MainActivity) this.activity;
        int itemId = item.getItemId();
        if (itemId == R.id.navigation_tool) {
            mainActivity.setSelectedTab(1);
            mainActivity.showFragment(mainActivity.getToolFragment());
        } else if (itemId == R.id.navigation_history) {
            mainActivity.setSelectedTab(2);
            mainActivity.showFragment(mainActivity.getHistoryFragment());
        } else if (itemId == R.id.navigation_setting) {
            mainActivity.setSelectedTab(3);
            mainActivity.showFragment(mainActivity.getSettingFragment());
        } else {
            mainActivity.setSelectedTab(0);
            mainActivity.showFragment(mainActivity.getHomeFragment());
        }
        // Returning true tells NavigationBarView to show the picked item as selected.
        return true;
    }
}
