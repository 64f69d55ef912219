package app.notify.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Registers every item as one block in the lazy column. ItemRowContent draws each row and marks
 * the row at selectedIndex.
 */
public final class LazyListBuilder implements Function1 {

    public final List items;

    public final int selectedIndex;

    public final Function1 itemContent;

    public LazyListBuilder(List list, int selectedIndex, Function1 function1) {
        this.items = list;
        this.selectedIndex = selectedIndex;
        this.itemContent = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        x.e_2 lazyColumn = (x.e_2) obj;
        List items = this.items;
        // The size is fixed when the block is registered. Rows later index the same list by
        // position.
        int size = items.size();
        ListItemType itemType = new ListItemType(1, items);
        ItemRowContent rowContent = new ItemRowContent(items, this.selectedIndex, this.itemContent);
        V.d_2 content = new V.d_2(-1091073711, rowContent, true);
        // One interval covering all items, without keys.
        I2.X_2 interval = new I2.X_2(null, itemType, content);
        lazyColumn.a.a(size, interval);
        return Unit.INSTANCE;
    }
}
