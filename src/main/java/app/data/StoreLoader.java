package app.data;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.KSerializer;

import java.io.FileNotFoundException;

/**
 * Loads the stored inbox into the store's state, then releases ready.
 */
public final class StoreLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NodeManager $store;

    public StoreLoader(NodeManager nodeManager, Continuation completion) {
        super(2, completion);
        this.$store = nodeManager;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StoreLoader(this.$store, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        ((StoreLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(result);
        try {
            SavedState savedState;
            try {
                byte[] bytes = this.$store.inboxFile.readFully();
                Intrinsics.checkNotNullExpressionValue(bytes, "readFully(...)");
                savedState = (SavedState) JsonHolder.json.decodeFromString((KSerializer) SavedState.Companion.serializer(), new String(bytes, Charsets.UTF_8));
            } catch (FileNotFoundException e) {
                // no stored file yet: start empty
                savedState = new SavedState();
            }
            // State is published before ready is completed, so anything waiting on the job sees
            // the loaded value.
            this.$store.state.setValue(savedState);
            this.$store.ready.complete();
            // A full sync is started only when keepAlive or inBackground is set (disconnectAll
            // starts syncAll then).
            if (this.$store.keepAlive || this.$store.inBackground) {
                this.$store.disconnectAll();
            }
        } catch (Exception e) {
            // Any other failure, such as bad JSON, leaves the state unset and the file as it
            // was, shows a message and passes the exception to ready.
            MutableStateFlow activeState = this.$store.active;
            activeState.setValue("消息存储无法读取，原文件已保留。请联系支持。");
            this.$store.ready.completeExceptionally(e);
        }
        return unit;
    }
}
