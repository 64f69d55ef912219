package com.c2345.lightnotify;

import app.notify.MainContent;

import functions.ComposableBlock;

import state.MutableValue;
import state.SnapshotStateHelpers;

import runtime.ComposableBody;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.O_2;

import activity.BarStyle;
import activity.BarStyleDefaults;
import activity.BaseActivity;
import activity.EdgeToEdgeSetup;
import activity.EdgeToEdgeSetupApi28;
import activity.EdgeToEdgeSetupApi29;
import activity.EdgeToEdgeSetupApi30;
import activity.ScrimDefaults;

import compose.ComposeViewDefaults;

import savedstate.SavedStateOwners;

import ui.ContentView;

public final class MainActivity extends BaseActivity {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    /**
     * Snapshot state, so the UI recomposes when picture-in-picture mode changes.
     */
    public final MutableValue inPipMode = SnapshotStateHelpers.mutableStateOf(Boolean.FALSE);

    /**
     * Counts delivered intents. setIntent alone is not observable state, so this bump lets the
     * content react to each new intent.
     */
    public final MutableValue intentCount = SnapshotStateHelpers.mutableStateOf(0);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        final int scrim = ScrimDefaults.lightScrim;
        ComposableBlock darkCheck = BarStyleDefaults.darkModeCheck;
        // Status bar colours are both 0, while the navigation bar gets the light and dark scrims.
        BarStyle statusBarStyle = new BarStyle(0, 0, darkCheck);
        BarStyle navigationBarStyle = new BarStyle(ScrimDefaults.lightScrim, ScrimDefaults.darkScrim, darkCheck);

        final View view = getWindow().getDecorView();
        Resources resources = view.getResources();
        // Dark mode is read once from resources here and passed to the setup for both bars.
        boolean statusBarDark = ((Boolean) darkCheck.invoke(resources)).booleanValue();
        Resources resources2 = view.getResources();
        boolean navigationBarDark = ((Boolean) darkCheck.invoke(resources2)).booleanValue();
        // Picks the newest setup variant the running API level supports; below 28 the base one is
        // used.
        final EdgeToEdgeSetup edgeToEdge = Build.VERSION.SDK_INT >= 30 ? new EdgeToEdgeSetupApi30() : Build.VERSION.SDK_INT >= 29 ? new EdgeToEdgeSetupApi29() : Build.VERSION.SDK_INT >= 28 ? new EdgeToEdgeSetupApi28() : new EdgeToEdgeSetup();
        Window window = getWindow();
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarDark, navigationBarDark);
        Window window2 = getWindow();
        edgeToEdge.adjustLayout(window2);

        MainContent mainContent = new MainContent(this, 0);
        final ComposableBody content = new ComposableBody(1493838095, mainContent, true);
        ViewGroup.LayoutParams layoutParams = ComposeViewDefaults.layoutParams;
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ContentView existingView = childAt instanceof ContentView ? (ContentView) childAt : null;
        // An existing content view is reused with new content, so a second one is never stacked on
        // top.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            final ContentView contentView = new ContentView(this);
            contentView.setParentCompositionContext(null);
            contentView.setContent(content);
            View decorView = getWindow().getDecorView();
            // Each owner is attached to the decor view only if none is set yet, so existing owners
            // are not overwritten. This happens before setContentView attaches the new view.
            if (O_2.d(decorView) == null) {
                O_2.i(decorView, this);
            }
            if (O_2.e(decorView) == null) {
                decorView.setTag(2131230886, this);
            }
            if (SavedStateOwners.find(decorView) == null) {
                decorView.setTag(2131230885, this);
            }
            setContentView(contentView, ComposeViewDefaults.layoutParams);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls return the newest one.
        setIntent(intent);
        this.intentCount.setValue(((Number) this.intentCount.getValue()).intValue() + 1);
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        this.inPipMode.setValue(isInPictureInPictureMode);
    }
}
