/*
 * Identity mapping: it returns its input unchanged, so ItemViewModel.item mirrors _item.
 */
package app.learn.items;

public final  class ItemMapper implements androidx.arch.core.util.Function {
    public static final ItemMapper INSTANCE;

    @Override
    public final  Object apply(final Object it) {
        return it;
    }

    static {
        INSTANCE = new ItemMapper();
    }
}
