package app.learn.items;

public final  class ItemMapper implements e.c.a.c.a {
    public static final ItemMapper INSTANCE;

    /**
     * Identity mapping: returns the input unchanged, so mapped data mirrors its source.
     */
    @Override
    public final  Object a(final Object it) {
        return it;
    }

    static {
        INSTANCE = new ItemMapper();
    }
}
