package app.fragment;

import androidx.fragment.app.FragmentActivity;

import e3.e_2;

import java.util.ArrayList;

public final class FragmentTabAdapter extends e_2 {


    public final ArrayList fragments = new ArrayList();

    public FragmentTabAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        g8.a_2.i(fragmentActivity, "fragmentActivity");
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}
