/*
 * Sets up process-wide state at startup and ties the background message connection to whether the
 * app is in the foreground. onCreate builds the repository, then the media cache from it, installs
 * the repository's message callbacks, registers the notification channel, observes the process
 * lifecycle and launches a startup coroutine in the repository's scope. The lifecycle callbacks
 * set the repository's keepAlive flag and drop all its connections. On the way to the foreground
 * they also start or stop the background service, according to isBackgroundAllowed.
 */
package com.c2345.lightnotify;

import app.notify.DispatchFunction;
import app.notify.NotificationFunction;
import app.notify.StartupBlock;

import app.data.NodeManager;
import app.data.SavedState;

import app.playback.CacheHolder;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.c2345.lightnotify.notifications.MessageConnectionService;

public class LightNotifyApp extends Application implements DefaultLifecycleObserver {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    public NodeManager repository;
    public CacheHolder mediaCache;

    @Override
    public final void onCreate() {
        super.onCreate();
        this.repository = new NodeManager(this);
        // Must come after the repository is assigned, because the cache is built from
        // getRepository().
        this.mediaCache = new CacheHolder(this, getRepository());
        getRepository().onMessageRemoved = new DispatchFunction(0, this);
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        // Notifications posted to the "messages" channel use default importance with vibration;
        // creating a channel whose id already exists does not add a second one.
        NotificationChannel notificationChannel = new NotificationChannel("messages", "新消息", NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.enableVibration(true);
        notificationManager.createNotificationChannel(notificationChannel);
        getRepository().onMessage = new NotificationFunction(0, this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        BuildersKt.launch(getRepository().scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupBlock(this, null));
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        NodeManager repository = getRepository();
        repository.keepAlive = true;
        repository.disconnectAll();
        updateMessageService();
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        NodeManager repository = getRepository();
        repository.keepAlive = false;
        repository.disconnectAll();
    }

    /**
     * When background messaging is allowed, returns the result of the start call. Otherwise it
     * stops the service and returns false, so calling it after a settings change brings the
     * service in line with the current checks.
     */
    public final boolean updateMessageService() {
        if (isBackgroundAllowed()) {
            return MessageConnectionService.Companion.start(this);
        }
        stopService(new Intent(this, MessageConnectionService.class));
        return false;
    }

    public final boolean isBackgroundAllowed() {
        // Both settings default to false when absent, so a fresh install is never allowed; missing
        // consent returns before the server list is read.
        if (!getRepository().settings.getBoolean("privacy_consent", false)) {
            return false;
        }
        // Also needs at least one saved server node and notifications enabled for the app.
        return getRepository().settings.getBoolean("background_messages", false) && !((SavedState) getRepository().getServers().getValue()).nodes.isEmpty() && NotificationManagerCompat.from(this).areNotificationsEnabled();
    }

    public final CacheHolder getMediaCache() {
        return this.mediaCache;
    }

    public final NodeManager getRepository() {
        return this.repository;
    }
}
