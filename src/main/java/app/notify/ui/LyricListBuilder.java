/*
 * Fills a lazy list with one row per lyric line. It takes the LazyListScope, wraps an
 * ItemRowContent in a ComposableLambdaImpl and registers a single items interval whose count is
 * the list size. ListItemType is passed as the content type, and every row receives the same
 * selected index and click callback.
 */
package app.notify.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LyricListBuilder implements Function1 {

    public final List items;

    public final int selectedIndex;

    public final Function1 onLineClick;

    public LyricListBuilder(List items, int selectedIndex, Function1 onLineClick) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onLineClick = onLineClick;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyListScope lazyColumn = (LazyListScope) scope;
        List items = this.items;
        int size = items.size();
        ListItemType itemType = new ListItemType(1, items);
        ItemRowContent rowContent = new ItemRowContent(items, this.selectedIndex, this.onLineClick);
        ComposableLambdaImpl content = new ComposableLambdaImpl(-1091073711, true, rowContent);
        // One interval covering all items, without keys.
        lazyColumn.items(size, null, itemType, (Function4) content);
        return Unit.INSTANCE;
    }
}
