package app.data;

import java.io.FileNotFoundException;

/**
 * Loads the stored inbox into serversState, then releases syncJob.
 */
public final class StoreLoader extends u4.i_2 implements B4.e_2 {
    public final NodeManager $store;

    public StoreLoader(NodeManager nodeManager, s4.c_2 completion) {
        super(2, completion);
        this.$store = nodeManager;
    }

    @Override
    public final s4.c_2 b(Object value, s4.c_2 completion) {
        return new StoreLoader(this.$store, completion);
    }

    @Override
    public final Object i(Object scope, Object completion) {
        o4.x_2 unit = o4.x_2.a;
        ((StoreLoader) b((N4.u_2) scope, (s4.c_2) completion)).k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        o4.x_2 unit = o4.x_2.a;
        o4.a_2.e(result);
        try {
            SavedState savedState;
            try {
                byte[] bytes = this.$store.inboxFile.readFully();
                C4.k_2.d(bytes, "readFully(...)");
                savedState = (SavedState) JsonHolder.json.b((W4.a_2) SavedState.Companion.serializer(), new String(bytes, K4.a_2.a));
            } catch (FileNotFoundException e) {
                // no stored file yet: start empty
                savedState = new SavedState();
            }
            // State is published before syncJob is completed, so anything waiting on the job sees
            // the loaded value.
            this.$store.serversState.i(savedState);
            this.$store.syncJob.W(unit);
            // A full sync is started only when keepAlive or inBackground is set.
            if (this.$store.keepAlive || this.$store.inBackground) {
                NodeManager store = this.$store;
                SyncAllTask task = new SyncAllTask(store, null);
                N4.w_2.s(store.scope, null, null, task, 3);
            }
        } catch (Exception e) {
            // Any other failure, such as bad JSON, leaves serversState unset and the file as it
            // was, shows a message and passes the exception to syncJob.
            Q4.O_2 activeState = this.$store.activeState;
            activeState.j(null, "消息存储无法读取，原文件已保留。请联系支持。");
            this.$store.syncJob.W(new N4.o_2(e, false));
        }
        return unit;
    }
}
