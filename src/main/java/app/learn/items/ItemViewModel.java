/*
 * Holds the item for one page: ItemFragment writes _item, and observers read item, which is _item
 * passed through the identity ItemMapper.
 */
package app.learn.items;

import androidx.lifecycle.LiveData;

import com.garrerex.data.models.ItemModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

public final  class ItemViewModel extends ViewModel {
    public final MutableLiveData<ItemModel> _item = new MutableLiveData<>();
    public final LiveData<ItemModel> item;

    public ItemViewModel() {
        LiveData data = Transformations.map(this._item, ItemMapper.INSTANCE);
        this.item = data;
    }

}
