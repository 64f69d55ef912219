/*
 * Fills one small Compose slot per instance, chosen by kind: invoke skips unchanged groups,
 * otherwise it draws a back icon button, a dismiss TextButton, the consent links or a decline
 * button. The target field holds either a MutableState or the MainActivity, and each branch casts
 * it, so kinds 1 to 5 need the state constructor and any other kind the activity one; a mismatch
 * fails with ClassCastException. Click handlers are created once per slot through the composer's
 * remembered value, so recompositions hand the buttons the same Function0.
 */
package app.notify.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.c2345.lightnotify.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Small dialog and top-bar slots, picked by kind: 1 the top bar's back icon (away from the inbox),
 * 2-4 the dismiss buttons of the open-link, message-detail and delete dialogs, 5 the consent
 * dialog's privacy/terms links, 6 the consent dialog's "暂不使用" (finishes the activity).
 */
public final class ToggleContent implements Function2 {
    public final int kind;
    public final Object target;

    public ToggleContent(MutableState state, int kind) {
        this.kind = kind;
        this.target = state;
    }

    public ToggleContent(MainActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 1: {
                MutableState route = (MutableState) this.target;
                composer.startReplaceGroup(-1349627231);
                // The group is replaced as a whole so the button can appear or vanish between
                // compositions; on the inbox route, for example, only the empty group is recorded.
                if (!Intrinsics.areEqual(route.getValue(), "inbox")) {
                    Function0 onBack = remember(composer, route, 10);
                    ComposeApiKt.IconButton(onBack, null, false, null, ServerScreenLambda.BACK, composer, 196608, 30);
                }
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 2:
                // Cases 2 to 4 share one button shape and differ only in the StateSetter action
                // code and the label content passed.
                ComposeApiKt.TextButton(remember(composer, (MutableState) this.target, 18), null, false, null, null, null, ButtonLabelContent.cancelNoticeButton, composer, 805306368, 510);
                return Unit.INSTANCE;
            case 3:
                ComposeApiKt.TextButton(remember(composer, (MutableState) this.target, 19), null, false, null, null, null, ButtonLabelContent.closeButton, composer, 805306368, 510);
                return Unit.INSTANCE;
            case 4:
                ComposeApiKt.TextButton(remember(composer, (MutableState) this.target, 20), null, false, null, null, null, ButtonLabelContent.cancelActionButton, composer, 805306368, 510);
                return Unit.INSTANCE;
            case 5:
                CoroutineHelpers.consentLinks((MutableState) this.target, composer, 0);
                return Unit.INSTANCE;
            default: {
                MainActivity activity = (MainActivity) this.target;
                composer.startReplaceGroup(5004770);
                // On the first composition the slot is still Empty, so the ExitOrPipAction is
                // built and stored; later passes reuse it.
                Object onExit = composer.rememberedValue();
                if (onExit == Composer.Companion.getEmpty()) {
                    onExit = new ExitOrPipAction(activity, 0);
                    composer.updateRememberedValue(onExit);
                }
                composer.endReplaceGroup();
                ComposeApiKt.TextButton((Function0) onExit, null, false, null, null, null, ButtonLabelContent.declineButton, composer, 805306368, 510);
                return Unit.INSTANCE;
            }
        }
    }

    /** The StateSetter for state and action, built once per slot. */
    private static Function0 remember(Composer composer, MutableState state, int action) {
        composer.startReplaceGroup(5004770);
        Object setter = composer.rememberedValue();
        // Empty only on the first composition of this slot; afterwards the stored setter is
        // returned even if state or action differ.
        if (setter == Composer.Companion.getEmpty()) {
            setter = new StateSetter(state, action);
            composer.updateRememberedValue(setter);
        }
        composer.endReplaceGroup();
        return (Function0) setter;
    }
}
