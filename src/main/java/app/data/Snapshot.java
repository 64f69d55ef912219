/*
 * Represents one page of messages: the message list, a cursor, a flag for further pages, and
 * nullable history and node display fields. The only constructor is the mask form, which requires
 * messages and cursor and fills defaults for the other six. SnapshotSerializer reads and writes
 * the same eight properties in the same index order, and equals, hashCode and toString cover all
 * eight.
 */
package app.data;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

/** A page of messages with its paging cursor and optional node details. */
public final class Snapshot {
    public static final SnapshotCompanion Companion = new SnapshotCompanion();

    /** Companion.serializer(), typed for Kotlin callers. */
    public static KSerializer<Snapshot> serializer() {
        return Companion.serializer();
    }

    /**
     * Eight slots, one per property. Only slot 0, for messages, is filled, lazily, from
     * DependencyProvider(7), and SnapshotSerializer reads it when encoding, decoding and listing
     * child serializers.
     */
    public static final Lazy[] $childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DependencyProvider(7)), null, null, null, null, null, null, null};

    public final List<Message> messages;

    public final long cursor;
    public final boolean hasMore;
    public final Long historyBefore;
    public final Boolean hasHistory;
    public final String name;
    public final String icon;
    public final Background background;

    /**
     * Mask values 1 and 2 mark messages and cursor; 4 through 128 mark hasMore, historyBefore,
     * hasHistory, name, icon and background in that order. Example: mask 3 gives hasMore false and
     * every nullable field null.
     */
    public Snapshot(final int mask, final List messages, final long cursor, final boolean hasMore, final Long historyBefore, final Boolean hasHistory, final String name, final String icon, final Background background) {
        if (3 != (mask & 0x3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, SnapshotSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.messages = messages;
        this.cursor = cursor;
        if ((mask & 0x4) == 0x0) {
            this.hasMore = false;
        }
        else {
            this.hasMore = hasMore;
        }
        if ((mask & 0x8) == 0x0) {
            this.historyBefore = null;
        }
        else {
            this.historyBefore = historyBefore;
        }
        if ((mask & 0x10) == 0x0) {
            this.hasHistory = null;
        }
        else {
            this.hasHistory = hasHistory;
        }
        if ((mask & 0x20) == 0x0) {
            this.name = null;
        }
        else {
            this.name = name;
        }
        if ((mask & 0x40) == 0x0) {
            this.icon = null;
        }
        else {
            this.icon = icon;
        }
        if ((mask & 0x80) == 0x0) {
            this.background = null;
        }
        else {
            this.background = background;
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Snapshot)) {
            return false;
        }
        final Snapshot snapshot = (Snapshot)o;
        // Intrinsics.areEqual compares the boxed historyBefore and hasHistory by value, so two
        // separately boxed equal values match.
        return Intrinsics.areEqual(this.messages, snapshot.messages) && this.cursor == snapshot.cursor && this.hasMore == snapshot.hasMore && Intrinsics.areEqual(this.historyBefore, snapshot.historyBefore) && Intrinsics.areEqual(this.hasHistory, snapshot.hasHistory) && Intrinsics.areEqual(this.name, snapshot.name) && Intrinsics.areEqual(this.icon, snapshot.icon) && Intrinsics.areEqual(this.background, snapshot.background);
    }

    @Override
    public int hashCode() {
        // Starts from messages.hashCode() * 31 and passes cursor and hasMore through
        // DataClassSupport.hashStep. Each nullable field then adds 0 when null and multiplies by
        // 31, except background, which is added last with no multiply.
        final int result = DataClassSupport.hashStep(DataClassSupport.hashStep(this.messages.hashCode() * 31, 31, this.cursor), 31, this.hasMore);
        final Long historyBefore = this.historyBefore;
        final int withHistoryBefore = (result + (historyBefore == null ? 0 : historyBefore.hashCode())) * 31;
        final Boolean hasHistory = this.hasHistory;
        final int withHasHistory = (withHistoryBefore + (hasHistory == null ? 0 : hasHistory.hashCode())) * 31;
        final String name = this.name;
        final int withName = (withHasHistory + (name == null ? 0 : name.hashCode())) * 31;
        final String icon = this.icon;
        final int withIcon = (withName + (icon == null ? 0 : icon.hashCode())) * 31;
        final Background background = this.background;
        return withIcon + (background != null ? background.hashCode() : 0);
    }

    @Override
    public String toString() {
        final List messages = this.messages;
        final long cursor = this.cursor;
        final boolean hasMore = this.hasMore;
        final Long historyBefore = this.historyBefore;
        final Boolean hasHistory = this.hasHistory;
        final String name = this.name;
        final String icon = this.icon;
        final Background background = this.background;
        // Prints Snapshot(name=value, ...) in property order, with null fields shown as "null".
        final StringBuilder sb = new StringBuilder("Snapshot(messages=");
        sb.append(messages);
        sb.append(", cursor=");
        sb.append(cursor);
        sb.append(", hasMore=");
        sb.append(hasMore);
        sb.append(", historyBefore=");
        sb.append(historyBefore);
        sb.append(", hasHistory=");
        sb.append(hasHistory);
        sb.append(", name=");
        sb.append(name);
        sb.append(", icon=");
        sb.append(icon);
        sb.append(", background=");
        sb.append(background);
        sb.append(")");
        return sb.toString();
    }
}
