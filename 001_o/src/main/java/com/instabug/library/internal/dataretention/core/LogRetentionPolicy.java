/*
 * Decides how long logs are kept and whether they should be deleted outright. Both decisions use
 * retention attributes fetched from the retention manager on every call, and deletion also checks
 * the current Instabug state.
 */
package com.instabug.library.internal.dataretention.core;

import com.instabug.library.InstabugState;

import java.util.concurrent.TimeUnit;

import o.RetentionManager;
import o.StateManager;
import o.RetentionAttributes;

public enum LogRetentionPolicy {
    LOGS {
        @Override
        public long getRetentionMillis() {
            RetentionAttributes attributes = RetentionManager.getInstance().getAttributes();
            // Without attributes the period defaults to 7 days, which is 604,800,000 ms.
            int retentionDays = attributes == null ? 7 : attributes.getDays();
            return TimeUnit.DAYS.toMillis((long) retentionDays);
        }

        @Override
        public boolean shouldDelete() {
            RetentionAttributes attributes = RetentionManager.getInstance().getAttributes();
            // When the attributes are null, neither condition holds, so nothing is deleted.
            boolean deleteDueToSubscription = attributes != null && attributes.getLimit() == 0;
            boolean deleteDueToLocalWhileDisabled = StateManager.getInstance().getState() == InstabugState.DISABLED && attributes != null && !attributes.isSynced();
            return deleteDueToSubscription || deleteDueToLocalWhileDisabled;
        }
    };

    public static final long UNSET = -1L;

    /**
     * @return The retention period in milliseconds.
     */
    public abstract long getRetentionMillis();

    /**
     * @return `true` to delete the entries
     */
    public abstract boolean shouldDelete();
}
