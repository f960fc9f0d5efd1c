/*
 * Supplies the main pager with a fixed list of page fragments built by the caller, and resolves
 * each tab title through the owning MainFragment's resources.
 */
package com.pelvavel.nafto.fragment;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;

import com.pelvavel.nafto.R;

import java.util.ArrayList;

class MainPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> fragments;
    /**
     * Used only to reach getResources for the tab titles.
     */
    final MainFragment mainFragment;

    public MainPagerAdapter(MainFragment mainFragment, FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.mainFragment = mainFragment;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the very instance placed in the list. FragmentPagerAdapter asks for it only when
        // it does not already hold a fragment for that position.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any position outside 0–3 keeps this placeholder as its title.
        String title = "NaN";
        switch (position) {
            case 0:
                title = mainFragment.getResources().getString(R.string.market);
                break;
            case 1:
                title = mainFragment.getResources().getString(R.string.hub);
                break;
            case 2:
                title = mainFragment.getResources().getString(R.string.tank);
                break;
            case 3:
                title = mainFragment.getResources().getString(R.string.bank);
                break;
        }
        return  title;
    }
}
