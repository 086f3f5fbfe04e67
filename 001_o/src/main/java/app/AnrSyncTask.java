/*
 * Finds ANR exit records and stores them as reports, but only when the config section is enabled,
 * a provider is present and AnrEligibility accepts the context. Records are read either as the
 * latest five or as those since the stored migration time, depending on whether that time matches
 * the saved preference. They are filtered in three passes, built into reports and saved through
 * AnrStore. After a run without errors, the section's migration time is set to now. Any throwable
 * becomes a failure result that is passed to AnrLogger.
 */
package app;

import o.SdkLogger;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;

import org.json.JSONException;

public final class AnrSyncTask implements ContextTask {
    private final AnrConfig section;
    private final ExitInfoSource exitInfoProvider;

    public AnrSyncTask(AnrConfig section, ExitInfoSource provider) {
        Intrinsics.checkNotNullParameter(section, "");
        Intrinsics.checkNotNullParameter(provider, "");
        this.section = section;
        this.exitInfoProvider = provider;
    }

    private final void updateLastMigrationTime() {
        this.section.setLastMigrationTime(TimeProvider.currentTime());
    }

    @Override
    public void run(Context context, List internalSessions) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(internalSessions, "");
        Object outcome;
        try {
            // If any of the three conditions fails, the provider is null, nothing is read or
            // saved, and the migration time is still updated.
            ExitInfoSource exitInfoProvider = !this.section.isEnabled() || this.exitInfoProvider == null
                    || !AnrEligibility.isEligible(context) ? null : this.exitInfoProvider;
            List lastExitInfo;
            if (exitInfoProvider != null) {
                SdkLogger.debug("ANRs-V2 -> getting exit info");
                lastExitInfo = this.fetchExitInfo(exitInfoProvider, context);
            } else {
                lastExitInfo = null;
            }

            Iterable source;
            if (lastExitInfo != null) {
                SdkLogger.debug("ANRs-V2 -> filtering exit info list " + lastExitInfo);
                source = lastExitInfo;
                Collection destination = new ArrayList();
                Iterator iterator = source.iterator();

                Object element;
                while (iterator.hasNext()) {
                    element = iterator.next();
                    ExitInfo info = (ExitInfo) element;
                    // First pass: keep only records that both isAnr and isValid accept.
                    if (ExitInfoFilters.isAnr(info) && ExitInfoFilters.isValid(info)) {
                        destination.add(element);
                    }
                }

                source = destination;
                destination = new ArrayList();
                iterator = source.iterator();

                while (iterator.hasNext()) {
                    element = iterator.next();
                    ExitInfo info = (ExitInfo) element;
                    // Second pass: drop records whose session id appears in internalSessions.
                    if (!internalSessions.contains(info.getSessionId())) {
                        destination.add(element);
                    }
                }

                source = destination;
                destination = new ArrayList();
                iterator = source.iterator();

                while (iterator.hasNext()) {
                    element = iterator.next();
                    ExitInfo info = (ExitInfo) element;
                    // Third pass: records without a readable trace give null and are skipped.
                    AnrReport report = this.buildSyncItem(info, context);
                    if (report != null) {
                        destination.add(report);
                    }
                }

                // Saving starts only after every report is built, so an exception while building
                // means nothing is saved and the migration time is not updated.
                iterator = destination.iterator();

                while (iterator.hasNext()) {
                    AnrReport report = (AnrReport) iterator.next();
                    AnrStore.save(report);
                }
            }

            // Reached on success even when no records were read, so the next run's time window
            // starts from now.
            this.updateLastMigrationTime();
            outcome = (Unit.INSTANCE);
        } catch (Throwable e) {
            outcome = (ResultKt.createFailure(e));
        }

        // The outcome is Unit.INSTANCE on success or a failure wrapper around the throwable, and
        // the logger is given it in both cases.
        AnrLogger.logFailure(outcome, "ANRs-V2 -> something went wrong while capturing early anr", true);
    }

    private final List fetchExitInfo(ExitInfoSource provider, Context context) {
        // When the times match, the latest five records are read with no time bound; otherwise
        // only records since the stored time are read.
        if (this.isMigrationTimeUnchanged()) {
            return provider.readLatest(context, 5);
        } else {
            return provider.readSince(context, this.section.getLastMigrationTime()).getInfoList();
        }
    }

    private final AnrReport buildSyncItem(ExitInfo info, Context context) throws IOException, JSONException {
        // A null stream from get() means the record has no trace to build a report from.
        InputStream trace = (InputStream) info.getTraceStream().get();
        if (trace == null) {
            return null;
        } else {
            SdkLogger.debug("ANRs-V2 -> found Anr " + info + " and added for sync ");
            com.instabug.library.model.State diskState = com.instabug.library.model.State.JNIDtsCfgAndr_getDtsInstallPath(context);
            // The loaded state is updated before the factory receives it together with the trace.
            StateUpdater.update(diskState);
            AnrReport report = new AnrReport.Factory().create(context, trace, diskState, TraceOptions.Companion.createDefault(null, 1, null));
            return report;
        }
    }

    private final boolean isMigrationTimeUnchanged() {
        // Compares the section's stored time with the preference value; a mismatch selects the
        // time-bounded read.
        boolean unchanged = this.section.getLastMigrationTime() == ((Number) AnrPrefs.INSTANCE.getMigrationTimePreference().getValue()).longValue();
        if (unchanged) {
            SdkLogger.debug("ANRs-V2 -> last migration time is " + this.section.getLastMigrationTime());
        }

        return unchanged;
    }
}
