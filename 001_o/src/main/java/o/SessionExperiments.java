/*
 * Value holding the experiments of one session: a session serial, the experiment list kept after a
 * size limit, and how many the limit dropped. Companion.create builds one from a config snapshot,
 * returning null when the snapshot is disabled and trimming the list to the snapshot's maximum.
 * copy$default and create$default fill in parameters whose bit is set in mask, the pattern Kotlin
 * uses for default arguments; equals and hashCode cover all three fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SessionExperiments {
    public static final Companion Companion = new Companion(null);
    /**
     * Raw List; equals compares it with Intrinsics.areEqual, which accepts null, but hashCode
     * calls its hashCode directly, so it must be non-null there.
     */
    private final List experiments;
    private final int droppedCount;
    private final long sessionSerial;

    public SessionExperiments(long sessionSerial, List experiments, int droppedCount) {
        this.sessionSerial = sessionSerial;
        this.experiments = experiments;
        this.droppedCount = droppedCount;
    }

    public final long getSessionSerial() {
        return this.sessionSerial;
    }

    public final List getExperiments() {
        return this.experiments;
    }

    /**
     * Each set mask bit keeps the receiver's field instead of the argument: bit 1 the serial, bit
     * 2 the list, bit 4 droppedCount. A mask of 6 with serial 9 keeps the list and count under
     * serial 9.
     */
    public static SessionExperiments copy$default(SessionExperiments sessionExperiments, long sessionSerial, List list, int droppedCount, int mask, Object unused) {
        if ((mask & 1) != 0) {
            sessionSerial = sessionExperiments.sessionSerial;
        }
        if ((mask & 2) != 0) {
            list = sessionExperiments.experiments;
        }
        if ((mask & 4) != 0) {
            droppedCount = sessionExperiments.droppedCount;
        }
        return sessionExperiments.copy(sessionSerial, list, droppedCount);
    }

    public final int getDroppedCount() {
        return this.droppedCount;
    }

    public final SessionExperiments copy(long sessionSerial, List experiments, int droppedCount) {
        return new SessionExperiments(sessionSerial, experiments, droppedCount);
    }

    @Override
    public String toString() {
        return "IBGSessionExperiments(sessionSerial=" + this.sessionSerial + ", experiments=" + this.experiments + ", droppedCount=" + this.droppedCount + ')';
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination of serial, list and dropped count, the same fields
        // equals compares.
        return (((Long.hashCode(this.sessionSerial) * 31) + this.experiments.hashCode()) * 31) + Integer.hashCode(this.droppedCount);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionExperiments)) {
            return false;
        }
        SessionExperiments other = (SessionExperiments) obj;
        return this.sessionSerial == other.sessionSerial && Intrinsics.areEqual(this.experiments, other.experiments) && this.droppedCount == other.droppedCount;
    }

    public static final class Companion {
        /**
         * The argument is ignored; this delegates to the private constructor.
         */
        public Companion(jc marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Only mask bit 2 is checked: when set, the snapshot comes from
         * ExperimentsConfigProvider.getConfig(); sessionSerial is always passed through.
         */
        public static SessionExperiments create$default(Companion companion, long sessionSerial, BeanDeserializerModifier beanDeserializerModifier, int mask, Object unused) {
            if ((mask & 2) != 0) {
                beanDeserializerModifier = ExperimentsConfigProvider.getConfig();
            }
            return companion.create(sessionSerial, beanDeserializerModifier);
        }

        public final SessionExperiments create(long sessionSerial, BeanDeserializerModifier snapshot) {
            // A disabled snapshot produces no record at all, so callers must handle null.
            if (!snapshot.isEnabled()) {
                return null;
            }
            int maxExperimentsCount = snapshot.getMaxExperimentsCount();
            List<String> currentSessionExperiments = Settings_or_SettingsKt.getExperiments(1.0f);
            // When no experiment list is available, the list from
            // CrashesCacheDirg.JNIDtsCfgAndr_getPduApiInstallPath() takes its place.
            if (currentSessionExperiments == null) {
                currentSessionExperiments = CrashesCacheDirg.JNIDtsCfgAndr_getPduApiInstallPath();
            }
            List<String> limitedCurrentSessionExperiments = currentSessionExperiments;
            // Over the limit means strictly more than the maximum: 7 experiments with a maximum of
            // 5 are trimmed and report 2 dropped, while exactly 5 are kept with 0 dropped.
            boolean isOverLimit = limitedCurrentSessionExperiments.size() > maxExperimentsCount;
            return new SessionExperiments(sessionSerial, trimmedExperiments(isOverLimit, limitedCurrentSessionExperiments, maxExperimentsCount), droppedCountFor(isOverLimit, limitedCurrentSessionExperiments, maxExperimentsCount));
        }

        private final List trimmedExperiments(boolean isOverLimit, List currentSessionExperiments, int maxExperimentsCount) {
            // Only an over-limit list goes to the trimming call with the maximum; otherwise the
            // list object itself is stored.
            return isOverLimit ? CrashesCacheDirg.JNIDtsCfgAndr_getPduApiTracePath(currentSessionExperiments, maxExperimentsCount) : currentSessionExperiments;
        }

        private final int droppedCountFor(boolean isOverLimit, List currentSessionExperiments, int maxExperimentsCount) {
            if (isOverLimit) {
                return currentSessionExperiments.size() - maxExperimentsCount;
            }
            return 0;
        }
    }
}
