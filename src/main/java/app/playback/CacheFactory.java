package app.playback;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.c2345.lightnotify.LightNotifyApp;

import java.io.File;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The lazy initializers of the media cache holder (CacheHolder kind 0): kind 0 builds the
 * SimpleCache, kind 1 a data source factory that reads through it, kind 2 a media source factory
 * on that data source, for the player.
 */
public final class CacheFactory implements Function0 {
    public final CacheHolder holder;
    public final int kind;

    public CacheFactory(CacheHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        LightNotifyApp app = (LightNotifyApp) this.holder.primary;
        switch (this.kind) {
            case 0:
                return new SimpleCache(new File(app.getCacheDir(), "media"), (CacheEvictor) this.holder.tertiary, new StandaloneDatabaseProvider(app));
            case 1:
                return new CacheDataSource.Factory().setCache(this.holder.getSimpleCache()).setUpstreamDataSourceFactory(new DefaultDataSource.Factory(app));
            default:
                return new DefaultMediaSourceFactory((DataSource.Factory) ((Lazy) this.holder.extra).getValue());
        }
    }
}
