/*
 * Gives a ViewPager2 its fragments from a list, in the order addFragment received them; position n
 * returns the nth fragment added.
 */
package app.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentTabAdapter extends FragmentStateAdapter {


    public final ArrayList fragments = new ArrayList();

    public FragmentTabAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    /**
     * The adapter is not notified here, so fragments should be added before the adapter is
     * attached to a pager.
     */
    public final void addFragment(Fragment fragment) {
        this.fragments.add(fragment);
    }

    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) this.fragments.get(position);
    }
}
