/*
 * Hosts the app's Compose UI in one activity and exposes two observable state values to it.
 * onCreate turns on edge-to-edge drawing and installs the composable content. It reuses a
 * ComposeView already in the content frame or creates a new one. New intents and
 * picture-in-picture changes come in through Android callbacks and are written into the Compose
 * state holders, so the UI reacts without the activity being recreated.
 */
package com.c2345.lightnotify;

import app.notify.ActivityContent;

import androidx.compose.runtime.MutableState;
import app.notify.ui.ComposeApiKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function2;

public final class MainActivity extends ComponentActivity {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    /**
     * Mirrors the picture-in-picture flag from onPictureInPictureModeChanged; starts false.
     */
    public final MutableState inPipMode = ComposeApiKt.mutableStateOf(Boolean.FALSE);

    /**
     * Starts at 0 and rises by one on each onNewIntent, so it changes even when two intents carry
     * identical data: 0 at launch, 1 after the first new intent.
     */
    public final MutableState intentCount = ComposeApiKt.mutableStateOf(0);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Status bar colours are both 0, while the navigation bar gets the light and dark scrims.
        // Dark mode is detected from the resources, as SystemBarStyle.auto does by default.
        SystemBarStyle statusBarStyle = SystemBarStyle.Companion.auto(0, 0);
        SystemBarStyle navigationBarStyle = SystemBarStyle.Companion.auto(EdgeToEdge.getDefaultLightScrim(), EdgeToEdge.getDefaultDarkScrim());
        EdgeToEdge.enable(this, statusBarStyle, navigationBarStyle);

        ActivityContent activityContent = new ActivityContent(this, 0);
        final ComposableLambdaImpl content = new ComposableLambdaImpl(1493838095, true, activityContent);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View firstChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView = firstChild instanceof ComposeView ? (ComposeView) firstChild : null;
        // When the content frame already holds a ComposeView as its first child, only its content
        // is replaced; otherwise a new view is created and attached below.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent((Function2) content);
        } else {
            final ComposeView contentView = new ComposeView(this, null, 0);
            contentView.setParentCompositionContext(null);
            contentView.setContent((Function2) content);
            View decorView = getWindow().getDecorView();
            // The owners are set on the decor view before setContentView attaches the ComposeView,
            // because the composition looks them up through the view tree once attached. Owners
            // already present are kept.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                ViewTreeViewModelStoreOwner.set(decorView, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                ViewTreeSavedStateRegistryOwner.set(decorView, this);
            }
            setContentView(contentView, layoutParams);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this one rather than the
        // launch intent.
        setIntent(intent);
        this.intentCount.setValue(((Number) this.intentCount.getValue()).intValue() + 1);
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        this.inPipMode.setValue(isInPictureInPictureMode);
    }
}
