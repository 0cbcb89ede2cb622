/*
 * Feeds a ViewPager2 from a list of Fragment objects supplied by the caller. setFragments swaps in
 * the list and refreshes the pager. getItemCount reports the list's size. createFragment returns
 * the stored fragment for a position after attaching a Bundle that carries that position.
 */
package com.ixrenix.checker.ui.screen.collection;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentStateAdapter {

    private List<Fragment> mFragments = new ArrayList<>();

    public ViewPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public List<Fragment> getFragments() {
        return mFragments;
    }

    public void setFragments(List<Fragment> fragments) {
        // Empties the old list object before the field is pointed at the new list, so any
        // reference obtained earlier from getFragments is left empty.
        mFragments.clear();
        this.mFragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment createFragment(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        // Replaces the fragment's arguments with the "position" key; for position 2, the fragment
        // at index 2 receives a Bundle holding position=2. A position outside the list throws
        // IndexOutOfBoundsException.
        mFragments.get(position).setArguments(bundle);
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }
}
