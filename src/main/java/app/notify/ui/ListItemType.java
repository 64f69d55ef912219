package app.notify.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * contentType of a lazy list's items(list): reads the item at the index and gives no content
 * type (null). Kind 0 serves the server list, kind 1 the lyrics list; both do the same.
 */
public final class ListItemType implements Function1 {
    public final int kind;
    public final List items;

    public ListItemType(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        this.items.get(((Number) index).intValue());
        return null;
    }
}
