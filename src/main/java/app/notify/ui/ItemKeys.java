package app.notify.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * key of a lazy list's items(list, key): the key function applied to the item at the index.
 */
public final class ItemKeys implements Function1 {
    public final int kind;
    public final Function1 key;
    public final List items;

    public ItemKeys(int kind, Function1 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.key.invoke(this.items.get(((Number) index).intValue()));
    }
}
