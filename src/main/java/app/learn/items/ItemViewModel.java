package app.learn.items;

import androidx.lifecycle.LiveData;

import com.garrerex.data.models.ItemModel;

import e.p.a0;
import e.p.u;

public final  class ItemViewModel extends a0 {
    public final u<ItemModel> _item = new u<>();
    public final LiveData<ItemModel> item;

    public ItemViewModel() {
        // item mirrors _item unchanged. The fragment writes _item and observers watch item.
        LiveData data = e.i.b.f_2.T(this._item, ItemMapper.INSTANCE);
        this.item = data;
    }

}
