/*
 * Pager adapter that serves fragments straight from a list its caller keeps and changes; the count
 * and items are read on each call, so the caller must notify after every change.
 */
package com.renvanex.education.ui.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class HomePagerAdapter extends FragmentPagerAdapter {

  private List<Fragment> fragments;

  public HomePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
    super(fm);
    this.fragments = fragments;

  }

  @Override
  public int getCount() {
    return fragments.size();
  }

  @Override
  public Fragment getItem(int position) {
    // An empty list yields null; a non-empty list is indexed directly by position.
    return fragments != null && fragments.size() > 0 ? fragments.get(position) : null;
  }
}
