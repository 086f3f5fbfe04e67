/*
 * Maps a subscription ID to its SIM slot index, answering INVALID_SUBSCRIPTION_ID itself with
 * INVALID_SIM_SLOT_INDEX and passing any other ID to SubscriptionManager.getSlotIndex through a
 * nested holder class.
 */
package o;

import android.telephony.SubscriptionManager;

import java.lang.reflect.Method;

/**
 * Maps a subscription ID to its SIM slot index.
 */
public class SubscriptionSlots {
    private static Method slotIndexMethod;

    public static int slotIndex(int subscriptionId) {
        if (subscriptionId == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
            return SubscriptionManager.INVALID_SIM_SLOT_INDEX;
        } else {
            return SlotIndexHolder.slotIndex(subscriptionId);
        }
    }

    private SubscriptionSlots() {
        /* Disallow instantiation */
    }

    static class SlotIndexHolder {
        private SlotIndexHolder() { /* Disallow instantiation */}

        /**
         * Returns what the platform reports for this ID, with no further checks.
         */
        static int slotIndex(int subscriptionId) {
            return SubscriptionManager.getSlotIndex(subscriptionId);
        }

    }
}
