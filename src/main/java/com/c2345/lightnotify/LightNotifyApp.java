package com.c2345.lightnotify;

import app.notify.DispatchFunction;
import app.notify.NotificationFunction;
import app.notify.StartupBlock;

import app.data.NodeManager;
import app.data.SavedState;

import app.playback.CacheHolder;

import coroutines.CoroutineLauncher;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.lifecycle.C_2;
import androidx.lifecycle.e_2;
import androidx.lifecycle.t_2;

import compat.NotificationAccess;

import com.c2345.lightnotify.notifications.MessageConnectionService;

import service.ServiceLauncher;

public class LightNotifyApp extends Application implements e_2 {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    public NodeManager repository;
    public CacheHolder mediaCache;

    @Override
    public final void onCreate() {
        super.onCreate();
        // The repository is built first because the cache holder takes it in its constructor.
        this.repository = new NodeManager(this);
        this.mediaCache = new CacheHolder(this, getRepository());
        getRepository().ackHandler = new DispatchFunction(0, this);
        // The "messages" channel is registered before any handler that could post a notification
        // is set.
        Object systemService = getSystemService(NotificationManager.class);
        NotificationChannel notificationChannel = new NotificationChannel("messages", "新消息", 3);
        notificationChannel.enableVibration(true);
        ((NotificationManager) systemService).createNotificationChannel(notificationChannel);
        // The startup block is launched last, so it runs with both handlers and the channel
        // already in place.
        getRepository().messageHandler = new NotificationFunction(0, this);
        C_2.q.n.a(this);
        NodeManager repository = getRepository();
        CoroutineLauncher.launch(repository.scope, null, null, new StartupBlock(this, null), 3);
    }

    @Override
    public final void i(t_2 owner) {
        NodeManager repository = getRepository();
        repository.keepAlive = true;
        repository.cancelAll();
        updateMessageService();
    }

    @Override
    public final void h(t_2 owner) {
        NodeManager repository = getRepository();
        repository.keepAlive = false;
        repository.cancelAll();
    }

    /**
     * Any failed condition stops the service, so clearing one setting or server list stops
     * background delivery. Returns true only when the launcher reports a start.
     */
    public final boolean updateMessageService() {
        if (isBackgroundAllowed()) {
            int flags = MessageConnectionService.initialFlags;
            return ServiceLauncher.start(this);
        }
        stopService(new Intent(this, MessageConnectionService.class));
        return false;
    }

    /**
     * All conditions must hold: consent, the background setting, at least one saved server, and
     * notifications enabled. Missing settings count as false.
     */
    public final boolean isBackgroundAllowed() {
        if (!getRepository().settings.getBoolean("privacy_consent", false)) {
            return false;
        }
        return getRepository().settings.getBoolean("background_messages", false) && !((SavedState) getRepository().serversFlow.state.getValue()).nodes.isEmpty() && new NotificationAccess(this).notificationManager.areNotificationsEnabled();
    }

    public final CacheHolder getMediaCache() {
        return this.mediaCache;
    }

    public final NodeManager getRepository() {
        return this.repository;
    }
}
