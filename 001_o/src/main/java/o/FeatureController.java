/*
 * Static gate in front of the replies feature. Most setters and forwarders pass their argument to
 * RepliesManager or RepliesSettings only when isReady holds. Bundle and map forwarding instead
 * require both in-app messaging and replies to be enabled, and ignore restrictions. The bundle and
 * map checks and the count query call through with no gate. State updates are applied, saved and
 * then announced.
 */
package o;

import android.os.Bundle;

import com.instabug.library.Feature;

import java.util.Map;

public abstract class FeatureController {
    public static void setPrimaryFlag(boolean z) {
        if (isReady()) {
            RepliesManager.setPrimaryFlag(z);
        }
    }

    public static void setSecondaryFlag(boolean z) {
        if (isReady()) {
            RepliesSettings.setSecondaryFlag(z);
        }
    }

    public static void setTertiaryFlag(boolean z) {
        if (isReady()) {
            RepliesSettings.setTertiaryFlag(z);
        }
    }

    public static void setQuaternaryFlag(boolean z) {
        if (isReady()) {
            RepliesManager.setQuaternaryFlag(z);
        }
    }

    /**
     * Ungated, so it is read even when replies are disabled or blocked.
     */
    public static int getPrimaryCount() {
        return RepliesManager.getCount();
    }

    public static boolean hasActiveItems() {
        return ActiveItemsCache.getItems().size() > 0;
    }

    /**
     * Blocks only when a restriction exists and has no owner; an owned restriction does not block.
     */
    private static boolean isBlocked() {
        return SdkCore.hasRestriction() && SdkCore.getRestrictionOwner() == null;
    }

    public static boolean areFeaturesEnabled() {
        return SdkCore.isFeatureEnabled("IN_APP_MESSAGING") && SdkCore.isFeatureEnabled("REPLIES");
    }

    public static void forwardString(String str) {
        if (isReady()) {
            RepliesManager.handleText(str);
        }
    }

    public static boolean checkBundle(Bundle bundle) {
        return PayloadInspector.getInstance().matchesBundle(bundle);
    }

    /**
     * Notification comes only after applyState has both applied and saved the state.
     */
    public static void updateState(Feature.State state) {
        applyState(state);
        StateNotifier.getInstance().notifyStateChanged();
    }

    public static boolean checkMap(Map map) {
        return PayloadInspector.getInstance().matchesMap(map);
    }

    public static void forwardRunnable(Runnable runnable) {
        if (isReady()) {
            RepliesManager.setCallback(runnable);
        }
    }

    public static void forwardBundle(Bundle bundle) {
        // Uses areFeaturesEnabled rather than isReady, so an ownerless restriction does not stop
        // it but IN_APP_MESSAGING must also be on.
        if (areFeaturesEnabled()) {
            RepliesManager.handleBundle(bundle);
        }
    }

    public static void forwardInt(int i) {
        if (isReady()) {
            RepliesSettings.setValue(i);
        }
    }

    public static void forwardMap(Map map) {
        if (areFeaturesEnabled()) {
            RepliesManager.handleMap(map);
        }
    }

    public static void forwardName(String str) {
        if (isReady()) {
            RepliesSettings.setName(str);
        }
    }

    public static void applyState(Feature.State state) {
        SdkCore.applyFeatureState(state);
        SdkCore.saveFeatureState(state);
    }

    public static void dispatchIfActive() {
        // Dispatches only with at least one cached active item, the same test hasActiveItems
        // makes.
        if (isReady() && ActiveItemsCache.getItems().size() > 0) {
            RepliesManager.dispatch();
        }
    }

    // Replies must be enabled and no restriction may be active.
    private static boolean isReady() {
        return SdkCore.isFeatureEnabled("REPLIES") && !isBlocked();
    }
}
