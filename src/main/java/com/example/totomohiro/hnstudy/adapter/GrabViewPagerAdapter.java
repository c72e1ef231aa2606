/*
 * Serves a fixed set of fragments to a ViewPager, one page per entry in fragments, and names each
 * page for the tab bar with the title at the same index.
 */
package com.example.totomohiro.hnstudy.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments, each with its title for the tab bar.
 */
public class GrabViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    public GrabViewPagerAdapter(List<Fragment> fragments, List<String> titles, FragmentManager manager) {
        super(manager);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are looked up by the same index as fragments, so titles needs at least as many
        // entries as fragments; getCount reads only the fragments list.
        return titles.get(position);
    }
}
