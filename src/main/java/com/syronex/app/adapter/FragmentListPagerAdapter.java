package com.syronex.app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.h;
import androidx.fragment.app.l;

import java.util.List;

public class FragmentListPagerAdapter extends l {

    private List<Fragment> fragments;

    public FragmentListPagerAdapter(h fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment a(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
