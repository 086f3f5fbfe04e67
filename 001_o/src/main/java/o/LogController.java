/*
 * Queues log writes onto a named executor from ThreadPools. Each queued task checks, at run time,
 * that the SDK state is not DISABLED, that logging settings exist, that the level allows the write
 * and that a writer is present, and drops the entry silently otherwise. setLevel runs on the
 * caller's thread and swaps the writer field that the tasks read when they run. Only the
 * four-string log requires level exactly 2; the other write methods accept any non-zero level.
 */
package o;

import android.content.Context;

import com.instabug.library.InstabugState;

import java.util.concurrent.Executor;

/**
 * Hands log entries to a {@link LogWriter} on a dedicated executor.
 */
public final class LogController {

    // null while logging is switched off
    private LogWriter logWriter;

    /**
     * Tasks from every write method go through this one executor, so their run order depends on
     * the executor returned for "LoggingExecutor".
     */
    private Executor executor = ThreadPools.getExecutor("LoggingExecutor");

    private LoggingSettingsManager stateHolder;


    /**
     * A writer is created right away, so writes can proceed before setLevel is ever called, as
     * long as the settings level permits.
     */
    public LogController(Context context) {
        logWriter = new LogWriter(context);
        stateHolder = LoggingSettingsManager.getInstance();
    }

    public void log(final String tag, final String msg, final String custom_null_message, final long ts) {
        // all checks are done on the executor thread
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The state is read when the task runs, not when log was called, so a change in
                // between decides whether the entry is written.
                if (SdkStateHolder.getInstance().getState() == InstabugState.DISABLED) {
                    return;
                }
                LoggingSettings state = stateHolder.getSettings();
                if (state == null) {
                    return;
                }
                // written only at logging level 2
                if (state.getLevel() != 2) {
                    return;
                }

                // Copied to a local so that a setLevel(0) that nulls the field between the check
                // and the write cannot cause a null dereference.
                LogWriter writer = logWriter;
                if (writer == null) {
                    return;
                }

                writer.write(tag, msg, custom_null_message, ts);
            }
        });
    }

    public void logChecked(final String tag, final String msg, final String custom_null_message, final long ts) {
        // all checks are done on the executor thread
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (SdkStateHolder.getInstance().getState() == InstabugState.DISABLED) {
                    return;
                }
                LoggingSettings state = stateHolder.getSettings();
                if (state == null) {
                    return;
                }
                // written at any non-zero logging level
                if (state.getLevel() == 0) {
                    return;
                }

                LogWriter writer = logWriter;
                if (writer == null) {
                    return;
                }

                writer.write(tag, msg, custom_null_message, ts);
            }
        });
    }

    public void log(final LogEntry exceptLogLine) {
        // all checks are done on the executor thread
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (SdkStateHolder.getInstance().getState() == InstabugState.DISABLED) {
                    return;
                }
                LoggingSettings state = stateHolder.getSettings();
                if (state == null) {
                    return;
                }
                // Unlike the four-string log, this overload writes at levels 1 and 2 alike; for
                // example, level 1 writes here but is skipped there.
                if (state.getLevel() == 0) {
                    return;
                }

                LogWriter writer = logWriter;
                if (writer == null) {
                    return;
                }

                writer.write(exceptLogLine);
            }
        });
    }


    /**
     * Passes the count straight to writeCount under the same state and level checks as logChecked.
     */
    public void logCount(final long shouldCount) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (SdkStateHolder.getInstance().getState() == InstabugState.DISABLED) {
                    return;
                }
                LoggingSettings state = stateHolder.getSettings();
                if (state == null) {
                    return;
                }
                if (state.getLevel() == 0) {
                    return;
                }

                LogWriter writer = logWriter;
                if (writer == null) {
                    return;
                }

                writer.writeCount(shouldCount);
            }
        });
    }


    /**
     * Level 0 stops and drops the writer; any other level creates one if there is none yet.
     */
    public void setLevel(int level) {
        if (level == 0) {
            if (logWriter != null) {
                // Interrupts the writer and drops the reference; a later non-zero level builds a
                // fresh one.
                logWriter.interrupt();
                logWriter = null;
            }
        }
        // keep the existing writer if there already is one
        else if (logWriter == null && ApplicationHolder.getContext() != null) {
            logWriter = new LogWriter(ApplicationHolder.getContext());
        }
    }
}
