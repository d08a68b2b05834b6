package app.learn.items;

import android.os.Bundle;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.garrerex.data.models.ItemModel;

import e.m.b.m;

import java.util.List;

public final  class ItemPagerAdapter extends FragmentStateAdapter {
    public final  List<ItemModel> items;

    @Override
    public m createFragment(final int position) {
        // Each page gets a new ItemFragment carrying its item under "section_number", the key
        // ItemFragment reads back in O.
        ItemModel itemModel = this.items.get(position);
        m fragment = new ItemFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("section_number", itemModel);
        fragment.v0(arguments);
        return fragment;
    }

    @Override
    public int getItemCount() {
        // The page count follows the list held by reference, not a copy.
        return this.items.size();
    }

    public ItemPagerAdapter(final List<ItemModel> items, final m fm) {
        super(fm);
        this.items = items;
    }
}
