package app.data;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

import java.io.FileNotFoundException;

/**
 * Loads the stored inbox into the store's state, then releases ready.
 */
public final class StoreLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NodeManager $repository;

    public StoreLoader(NodeManager repository, Continuation completion) {
        super(2, completion);
        this.$repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StoreLoader(this.$repository, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Unit unit = Unit.INSTANCE;
        ((StoreLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(result);
        try {
            SavedState savedState;
            try {
                byte[] bytes = this.$repository.inboxFile.readFully();
                Intrinsics.checkNotNullExpressionValue(bytes, "readFully(...)");
                savedState = (SavedState) JsonHolder.json.decodeFromString(SavedState.Companion.serializer(), new String(bytes, Charsets.UTF_8));
            } catch (FileNotFoundException e) {
                // no stored file yet: start empty
                savedState = new SavedState();
            }
            // State is published before ready is completed, so anything waiting on the job sees
            // the loaded value.
            this.$repository.state.setValue(savedState);
            this.$repository.ready.complete();
            // A full sync is started only when keepAlive or inBackground is set (disconnectAll
            // starts syncAll then).
            if (this.$repository.keepAlive || this.$repository.inBackground) {
                this.$repository.disconnectAll();
            }
        } catch (Exception e) {
            // Any other failure, such as bad JSON, leaves the state unset and the file as it
            // was, shows a message and passes the exception to ready.
            this.$repository.storeError.setValue("消息存储无法读取，原文件已保留。请联系支持。");
            this.$repository.ready.completeExceptionally(e);
        }
        return unit;
    }
}
