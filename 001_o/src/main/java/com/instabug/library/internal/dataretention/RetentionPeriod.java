package com.instabug.library.internal.dataretention;

import o.DurationUtils;

public enum RetentionPeriod {
    USER_DATA {
        private static final int DAYS_TO_KEEP = 6;

        @Override
        public long getMaxAge() {
            return DurationUtils.daysToMillis(DAYS_TO_KEEP);
        }

        @Override
        public long getMaxSize() {
            // Maximum number of entries kept.
            return 100L;
        }
    };

    /**
     * Sentinel value; USER_DATA returns neither limit as -1.
     */
    public static final long NO_LIMIT = -1L;

    /**
     * @return The max age of retained data.
     */
    public abstract long getMaxAge();

    /**
     * @return The maximum amount of entries allowed to be retained.
     */
    public abstract long getMaxSize();
}
