package com.instabug.bug;

import com.instabug.library.Feature;

import o.FeatureStateManager;

/**
 * Bug reporting, as the app turns it on or off.
 */
public final class LanvaLin {

    private LanvaLin() {
    }

    public static void setState(Feature.State state) {
        FeatureStateManager.getInstance().setFeatureState("BUG_REPORTING", state);
    }
}
