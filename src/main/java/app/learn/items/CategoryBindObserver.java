/*
 * Fills the learn screen from each category that the LiveData emits. It sets the title, loads the
 * icon with Picasso when there is an icon URL, and installs an ItemPagerAdapter so that each of
 * the category's items becomes one page.
 */
package app.learn.items;

import androidx.viewpager2.widget.ViewPager2;

import com.garrerex.data.models.CategoryModel;
import com.garrerex.data.models.ItemModel;
import com.garrerex.visuallearners.category.learn.LearnFragment;

import app.ui.binding.LearnBinding;

import androidx.lifecycle.Observer;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public final  class CategoryBindObserver implements Observer {
    public final  LearnFragment fragment;

    @Override
    public final  void onChanged(final Object value) {
        final LearnFragment fragment = this.fragment;
        CategoryModel it = (CategoryModel) value;
        LearnBinding binding = fragment.binding;
        binding.title.setText(it.getName());

        String iconUrl = it.getIconUrl();
        // A null or empty icon URL skips the load, so the image view keeps whatever it showed
        // before.
        if (iconUrl != null && iconUrl.length() != 0) {
            RequestCreator request = Picasso.get().load(it.getIconUrl());
            binding = fragment.binding;
            request.into(binding.image, null);
        }

        binding = fragment.binding;
        ViewPager2 viewPager = binding.viewPager;
        List<ItemModel> items = it.getItems();
        // A new adapter is set on every emission, so the pager rebuilds its pages from the latest
        // item list.
        viewPager.setAdapter(new ItemPagerAdapter(items, fragment));
    }

    public CategoryBindObserver(final LearnFragment fragment) {
        this.fragment = fragment;
    }
}
