/*
 * Tracks the single running APM session, creating it through the store when started and saving an
 * ended copy when stopped. Starting goes through taskRunner, then executor, then APMPlugin.lock.
 * Ending goes through taskRunner and saves asynchronously on executor. currentSession is volatile
 * and is also written and read under the instance monitor. pendingStartRunnable is cleared only by
 * endSession, so one start request stays pending until the session is ended. Queries and updates
 * of stored sessions go straight to sessionStore.
 */
package o;

import com.instabug.apm.APMPlugin;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class SessionController implements SessionHandler {
    private final ApmLogger logger;
    private final ApmConfiguration configuration;
    private final SessionListener sessionListener;
    private final ApmTaskRunner taskRunner;
    private volatile SessionModel currentSession;
    /**
     * Non-null from the first accepted startSession until endSession clears it. While it is set,
     * further startSession calls return without doing anything.
     */
    private Runnable pendingStartRunnable;
    private final SessionStore sessionStore;
    private final Executor executor;

    public void trimSessionsIfNeeded() {
        // Trimming needs both a listener and an enabled limit. When the store drops sessions, the
        // listener hears the count, for example 3 if five sessions are cut to a limit of two.
        if (this.sessionListener != null) {
            ApmConfiguration config = this.configuration;
            if (config != null && config.isSessionLimitEnabled()) {
                int limit = this.configuration.getSessionLimit();
                int removedCount = this.sessionStore.trimToLimit(limit);
                if (removedCount > 0) {
                    this.sessionListener.onSessionsRemoved(removedCount);
                }
            }
        }
    }

    public SessionModel getCurrentSession() {
        SessionModel session;
        synchronized (this) {
            session = this.currentSession;
        }
        return session;
    }

    @Override
    public Session getRunningSession() {
        return getCurrentSession();
    }

    private void notifySessionEnded(SessionModel session) {
        // Sessions whose version is "V3" do not notify the end listener.
        if (session.getVersion().equals("V3")) {
            return;
        }
        SessionEndListener endListener = ServiceLocator.getSessionEndListener();
        if (endListener != null) {
            endListener.onSessionEnded(session.getId());
        }
    }

    @Override
    public void endSession(final int terminationCode) {
        this.taskRunner.run(new ApmRunnable() {
            @Override
            public void execute() {
                SessionController.this.pendingStartRunnable = null;
                SessionModel session = SessionController.this.getCurrentSession();
                if (session != null) {
                    // The duration is measured with the monotonic clock. For example, a start of
                    // 1,000,000,000 ns and a now of 3,500,000,000 ns give 2,500,000 µs.
                    final long startNanoTime = session.getStartNanoTime();
                    long micros = TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - startNanoTime);
                    // This copies the running session with the measured duration and the
                    // termination code, passing -1 as the last argument.
                    final SessionModel endedSession = new SessionModel(session.getId(), session.getCoreSessionId(), session.getOs(), session.getAppVersion(), session.getUuid(), micros, session.getStartTimestamp(), session.getStartNanoTime(), session.getVersion(), terminationCode, -1);
                    // The current session is cleared before the save is queued, so a new start can
                    // proceed while the ended copy is still being written.
                    SessionController.this.setCurrentSession(null);
                    SessionController.this.executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            SessionController.this.sessionStore.saveEndedSession(endedSession);
                        }
                    });
                    SessionController.this.notifySessionEnded(endedSession);
                    SessionController.this.logger.logInfo("Ending session #" + endedSession.getId());
                } else {
                    SessionController.this.logger.logWarning("Attempted to end session without calling start");
                }
                // The last end time is recorded even when no session was running.
                SessionController.this.configuration.setLastSessionEndTime(ApmTask.currentTime());
            }
        });
    }

    @Override
    public String getCurrentCoreSessionId() {
        // The volatile field is read once into a local, so the null check and the returned id come
        // from the same session.
        SessionModel session = this.currentSession;
        if (session != null) {
            return session.getCoreSessionId();
        }
        return null;
    }

    @Override
    public void updateSessions(List list, int i) {
        this.sessionStore.updateSessions(list, i);
    }

    @Override
    public String getPreviousSessionId(String sessionId) {
        SessionModel previousSession;
        // A null id returns null without querying the store.
        if (sessionId != null && (previousSession = this.sessionStore.getPreviousSession(sessionId)) != null) {
            return previousSession.getId();
        }
        return null;
    }

    @Override
    public void removeSessions(List list) {
        this.sessionStore.removeSessions(list);
    }

    private Runnable createStartRunnable(final Session coreSession) {
        return new Runnable() {
            @Override
            public void run() {
                SessionController.this.taskRunner.run(new ApmRunnable() {
                    @Override
                    public void execute() {
                        SessionController.this.executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                synchronized (APMPlugin.lock) {
                                    // Null is checked again under the lock because another queued
                                    // start may have set a session after startSession ran its own
                                    // check.
                                    if (SessionController.this.getCurrentSession() == null) {
                                        SessionController.this.setCurrentSession(SessionController.this.sessionStore.createSession(coreSession));
                                        SessionModel session = SessionController.this.getCurrentSession();
                                        if (session != null) {
                                            SessionController.this.notifyIfFirstSession(session);
                                            SessionController.this.trimSessionsIfNeeded();
                                            // This must run after the store has created the
                                            // session, so the previous-session lookup can find the
                                            // session just created.
                                            SessionStartNotifier.onSessionStarted(session, SessionController.this.sessionStore.getPreviousSession(session.getId()));
                                        }
                                        return;
                                    }
                                    SessionController.this.logger.logWarning("Attempted to start session while another session is already running. Skipping..");
                                }
                            }
                        });
                    }
                });
            }
        };
    }

    @Override
    public void updateSessionsStatus(int i) {
        this.sessionStore.updateSessionsStatus(i);
    }

    @Override
    public SessionModel getSession(String sessionId) {
        return this.sessionStore.getSession(sessionId);
    }

    @Override
    public List getSessions(List list) {
        return this.sessionStore.getSessions(list);
    }

    private void setCurrentSession(SessionModel session) {
        synchronized (this) {
            this.currentSession = session;
        }
    }

    @Override
    public List getAllSessions() {
        return this.sessionStore.getAllSessions();
    }

    public void notifyIfFirstSession(SessionModel session) {
        // Only a session whose id is exactly "1" triggers onFirstSession.
        if ("1".equals(session.getId()) && this.sessionListener != null) {
            this.sessionListener.onFirstSession();
        }
    }

    @Override
    public void startSession(Session coreSession) {
        // A start is accepted only when APM is enabled, no session is running and no start is
        // pending. The work then runs asynchronously, so currentSession is still null when this
        // returns.
        if (this.configuration.isEnabled() && getCurrentSession() == null && this.pendingStartRunnable == null) {
            this.pendingStartRunnable = createStartRunnable(coreSession);
            if (this.configuration.isEnabled()) {
                this.pendingStartRunnable.run();
            }
        }
    }

    @Override
    public void updateSessionDetails(final String sessionId, final long value, final int type) {
        // The write runs on the shared background executor rather than this controller's session
        // executor, so it is not ordered with session saves.
        ServiceLocator.getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                SessionController.this.sessionStore.updateSessionDetails(sessionId, value, type);
            }
        });
    }

    public SessionController(ApmConfiguration configuration, SessionListener sessionListener, SessionStore sessionStore, ApmTaskRunner taskRunner, ApmLogger logger) {
        this.configuration = configuration;
        this.sessionListener = sessionListener;
        this.sessionStore = sessionStore;
        this.taskRunner = taskRunner;
        this.logger = logger;
        // The executor comes from ServiceLocator rather than the caller and is used for session
        // creation and ended-session saves.
        this.executor = ServiceLocator.getSessionExecutor();
    }
}
