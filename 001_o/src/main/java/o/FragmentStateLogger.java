package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs fragment lifecycle states to EventLog at most once each per fragment, using each
 * FragmentState's trace flags to remember what was already reported. logState checks the global
 * switch, skips a state whose bit is already set, replaces the flags through resolveFlag, then
 * reports the same state for the owner first when that owner is itself a fragment. logStateIfNew
 * is that owner path, and it forwards only states below 16.
 */
public final class FragmentStateLogger {
    public static final FragmentStateLogger INSTANCE = new FragmentStateLogger();

    private FragmentStateLogger() {
    }

    // Flags stored on the fragment after the given state was reported.
    private final int resolveFlag(int i) {
        // 16 yields exactly 16, so after a pause every earlier bit is dropped and those states can
        // be reported again; other values go to maskUpTo or maskFrom.
        return i < 16 ? TrackingFlags.maskUpTo(i) : i != 16 ? TrackingFlags.maskFrom(i) : 16;
    }

    private final String resumedStateName(FragmentState fragmentState) {
        String dialogName;
        String name;
        // Dialog fragments report their resume under a separate event name, while every other
        // state uses one name for both kinds.
        if (fragmentState.isDialog()) {
            dialogName = "DIALOG_FRAGMENT_RESUMED";
        } else {
            dialogName = null;
        }
        if (dialogName == null) {
            name = "FRAGMENT_RESUMED";
        } else {
            name = dialogName;
        }
        return name;
    }

    private final String stateName(int i, FragmentState fragmentState) {
        if (i == 1) {
            return "FRAGMENT_ATTACHED";
        }
        if (i == 2) {
            return "FRAGMENT_VIEW_CREATED";
        }
        if (i == 4) {
            return "FRAGMENT_STARTED";
        }
        if (i == 8) {
            return resumedStateName(fragmentState);
        }
        if (i == 16) {
            return "FRAGMENT_PAUSED";
        }
        if (i == 32) {
            return "FRAGMENT_STOPPED";
        }
        // Any value other than the seven single bits yields null, so the flags are still replaced
        // but no event is logged.
        if (i != 64) {
            return null;
        }
        return "FRAGMENT_DETACHED";
    }

    public final void logState(int i, FragmentState fragmentState, ContainerNode owner) {
        FragmentState ownerState;
        Intrinsics.checkNotNull(fragmentState, "");
        Intrinsics.checkNotNull(owner, "");
        if (!TrackingFlags.isEnabled()) {
            return;
        }
        // Each state is one bit, so this skips a state already recorded, for example 4 when the
        // flags already hold 4.
        if ((fragmentState.getTraceFlags() & i) > 0) {
            return;
        }
        fragmentState.setTraceFlags(resolveFlag(i));
        if (owner instanceof FragmentState) {
            ownerState = (FragmentState) owner;
        } else {
            ownerState = null;
        }
        if (ownerState != null) {
            // The owner's event is written before the child's, so a parent fragment's state
            // appears first in the log.
            INSTANCE.logStateIfNew(i, ownerState);
        }
        String stateName = stateName(i, fragmentState);
        if (stateName != null) {
            EventLog.getInstance().log(stateName, fragmentState.getName(), fragmentState.getClassName(), null);
        }
    }

    public final void logStateIfNew(int i, FragmentState fragmentState) {
        Intrinsics.checkNotNull(fragmentState, "");
        // Pause, stop and detach (16 and above) are never forwarded to owner fragments, only
        // states up to resumed.
        if ((fragmentState.getTraceFlags() & i) == 0 && i < 16) {
            fragmentState.setTraceFlags(resolveFlag(i));
            String stateName = stateName(i, fragmentState);
            if (stateName != null) {
                EventLog.getInstance().log(stateName, fragmentState.getName(), fragmentState.getClassName(), null);
            }
        }
    }
}
