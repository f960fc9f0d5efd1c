package com.pelvavel.nafto.fragment;

import android.support.v4.app.ad;
import android.support.v4.app.ao;
import android.support.v4.app.t;

import com.pelvavel.nafto.R;

import java.util.ArrayList;

/**
 * Serves the fixed fragment list passed in by MainFragment. The list's size sets the page count,
 * and the list is held as given.
 */
class MainPagerAdapter extends ao {
    private final ArrayList<t> fragments;
    final MainFragment mainFragment;

    public MainPagerAdapter(MainFragment mainFragment, ad fm, ArrayList<t> fragments) {
        super(fm);
        this.mainFragment = mainFragment;
        this.fragments = fragments;
    }

    @Override
    public t a(int position) {
        return fragments.get(position);
    }

    @Override
    public int b() {
        return fragments.size();
    }

    /**
     * Titles come from the host fragment's resources by position. Any position outside 0 to 3 gets
     * "NaN".
     */
    @Override
    public CharSequence c(int position) {
        String title = "NaN";
        switch (position) {
            case 0:
                title = mainFragment.j().getString(R.string.market);
                break;
            case 1:
                title = mainFragment.j().getString(R.string.hub);
                break;
            case 2:
                title = mainFragment.j().getString(R.string.tank);
                break;
            case 3:
                title = mainFragment.j().getString(R.string.bank);
                break;
        }
        return  title;
    }
}
