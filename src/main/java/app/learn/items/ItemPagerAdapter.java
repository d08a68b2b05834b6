/*
 * Turns a list of items into ViewPager2 pages, building a fresh ItemFragment for each position;
 * the page count equals the list size.
 */
package app.learn.items;

import android.os.Bundle;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.garrerex.data.models.ItemModel;

import androidx.fragment.app.Fragment;

import java.util.List;

public final  class ItemPagerAdapter extends FragmentStateAdapter {
    public final  List<ItemModel> items;

    @Override
    public Fragment createFragment(final int position) {
        // Each page gets a new ItemFragment carrying its item under "section_number", the key
        // ItemFragment reads back in onCreate.
        ItemModel itemModel = this.items.get(position);
        Fragment fragment = new ItemFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("section_number", itemModel);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero pages. The list is read on each call, so changes to it must be
        // reported to the adapter.
        return this.items.size();
    }

    public ItemPagerAdapter(final List<ItemModel> items, final Fragment fm) {
        // The fragment passed here owns the pages as child fragments and drives their lifecycle.
        super(fm);
        this.items = items;
    }
}
