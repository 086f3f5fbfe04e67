/*
 * Runs a client connection session by handing most operations to a replaceable state object
 * (disconnected, connecting or connected), with a shared lock guarding state changes. Connection
 * callbacks take the lock and forward to the current state. State changes go through
 * enterConnecting, enterConnected and setResult: each one installs a new state, calls enter on it
 * and wakes every thread waiting on stateChanged. The two blockingConnect methods start a connect
 * and then wait on that condition until the state is no longer connecting. Work for the looper
 * thread is posted as handler messages 1 (a task) and 2 (an exception).
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class ClientSession
implements ClientConnection, ConnectionListener {
    private final Context context;
    private final Lock lock;
    private final ServiceAvailability manufacturers;
    /**
     * Holds per-key results that getResult returns for a client that is not connected; it is
     * cleared only when disconnect takes effect.
     */
    final Map resultCache;
    final Map stateByKey;
    final SessionSettings defaultValue;
    final Map selectionMap;
    final ApiDescriptor.Factory selectionPath;
    final SessionHost customerName;
    final SessionObserver sessionState;
    private final SessionHandler handler;
    private final Condition stateChanged;
    /**
     * Read without the lock in enqueue, execute, connect and the isConnecting/isConnected checks;
     * the transition methods below replace it while holding the lock, so volatile makes each new
     * state visible to those readers.
     */
    @NotOnlyInitialized
    private volatile ConnectionState currentState;
    private SessionResult lastResult;
    int pendingCount;

    public ClientSession(Context context, SessionHost configurationUpdate, Lock lock, Looper looper, ServiceAvailability manufacturers, Map serviceClients, SessionSettings controller, Map arrayMap, ApiDescriptor.Factory options, ArrayList callbackHandlers, SessionObserver custom) {
        this.resultCache = new HashMap();
        this.lastResult = null;
        this.context = context;
        this.lock = lock;
        this.manufacturers = manufacturers;
        this.stateByKey = serviceClients;
        this.defaultValue = controller;
        this.selectionMap = arrayMap;
        this.selectionPath = options;
        this.customerName = configurationUpdate;
        this.sessionState = custom;
        int size = callbackHandlers.size();
        for (int i = 0; i < size; i++) {
            SessionCallback callbackHandler = (SessionCallback) callbackHandlers.get(i);
            callbackHandler.attach(this);
        }
        this.handler = new SessionHandler(this, looper);
        this.stateChanged = lock.newCondition();
        // A session starts disconnected, and here enter is not called on the initial state, unlike
        // in every later transition.
        this.currentState = new DisconnectedState(this);
    }

    @Override
    public final ApiCalls.Call enqueue(ApiCalls.Call apiMethod) {
        // The call is prepared before the current state sees it, the same order execute uses.
        apiMethod.prepare();
        this.currentState.enqueueCall(apiMethod);
        return apiMethod;
    }

    @Override
    public final void disconnect() {
        // The cache survives if the current state refuses the disconnect, so getResult can still
        // report the earlier per-key results.
        if (this.currentState.tryDisconnect()) {
            this.resultCache.clear();
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.lock.lock();
        try {
            this.currentState.handleConnected(bundle);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void release() {
    }

    // Message 2 carries a runtime exception for the handler thread.
    final void postError(RuntimeException runtimeException) {
        this.handler.sendMessage(this.handler.obtainMessage(2, runtimeException));
    }

    // Message 1 carries a task for the handler thread.
    final void postResult(SessionTask task) {
        this.handler.sendMessage(this.handler.obtainMessage(1, task));
    }

    @Override
    public final ApiCalls.Call execute(ApiCalls.Call apiMethod) {
        apiMethod.prepare();
        return this.currentState.executeCall(apiMethod);
    }

    // Waits while the session is connecting, giving up once the timeout runs out.
    @Override
    public final SessionResult blockingConnect(long timeout, TimeUnit timeUnit) {
        connect();
        long nanos = timeUnit.toNanos(timeout);
        do {
            // After each wake-up, a state other than connecting ends the wait: connected gives
            // SUCCESS, otherwise the result stored by setResult, otherwise code 13.
            if (!(this.currentState instanceof ConnectingState)) {
                if (this.currentState instanceof ConnectedState) {
                    return SessionResult.SUCCESS;
                }
                if (this.lastResult != null) {
                    return this.lastResult;
                }
                return new SessionResult(13, null);
            } else if (nanos <= 0) {
                disconnect();
                return new SessionResult(14, null);
            } else {
                try {
                    // awaitNanos returns the time left, so a 5-second budget woken after 2 seconds
                    // waits at most about 3 seconds more.
                    nanos = this.stateChanged.awaitNanos(nanos);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return new SessionResult(15, null);
                }
            }
        } while (!(this.currentState instanceof ConnectedState));
        return SessionResult.SUCCESS;
    }

    @Override
    public final SessionResult getResult(ApiDescriptor api) {
        // The result is SUCCESS if the key's client is connected, otherwise the cached result for
        // that key. It is null if the key is unknown or nothing is cached for it.
        Map map = this.stateByKey;
        ApiDescriptor.Key key = api.getKey();
        if (map.containsKey(key)) {
            if (((ApiDescriptor.Client) this.stateByKey.get(key)).isConnected()) {
                return SessionResult.SUCCESS;
            }
            if (this.resultCache.containsKey(key)) {
                return (SessionResult) this.resultCache.get(key);
            }
        }
        return null;
    }

    @Override
    public final boolean canHandle(RequestInfo info) {
        return false;
    }

    @Override
    public final void connect() {
        this.currentState.startConnect();
    }

    @Override
    public final void onConnectionSuspended(int i) {
        this.lock.lock();
        try {
            this.currentState.handleSuspended(i);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        printWriter.append(prefix).append("mState=").println(this.currentState);
        // Every API in selectionMap is expected to have a client in stateByKey; the looked-up
        // client goes through Checks.checkNotNull before its dump is written with the prefix
        // indented by two spaces.
        for (ApiDescriptor api : (Iterable<ApiDescriptor>) this.selectionMap.keySet()) {
            String innerPrefix = String.valueOf(prefix);
            printWriter.append(prefix).append(api.getName()).println(":");
            Checks.checkNotNull((ApiDescriptor.Client) this.stateByKey.get(api.getKey()))
                    .dump(innerPrefix.concat("  "), fileDescriptor, printWriter, args);
        }
    }

    @Override
    public final void onConnectionFailed(SessionResult connectionResult, ApiDescriptor api, boolean flag) {
        this.lock.lock();
        try {
            this.currentState.handleFailure(connectionResult, api, flag);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void resumeIfConnected() {
        // In any state other than connected, this does nothing.
        if (this.currentState instanceof ConnectedState) {
            ((ConnectedState) this.currentState).resume();
        }
    }

    @Override
    public final SessionResult blockingConnect() {
        connect();
        // The untimed form waits with no limit, and it applies the same result rules as the timed
        // form once connecting ends.
        while (this.currentState instanceof ConnectingState) {
            try {
                this.stateChanged.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return new SessionResult(15, null);
            }
        }
        if (this.currentState instanceof ConnectedState) {
            return SessionResult.SUCCESS;
        }
        if (this.lastResult != null) {
            return this.lastResult;
        }
        return new SessionResult(13, null);
    }

    /**
     * Stores the result that later blockingConnect calls return, moves to a fresh disconnected
     * state and wakes all waiters.
     */
    final void setResult(SessionResult connectionResult) {
        this.lock.lock();
        try {
            this.lastResult = connectionResult;
            this.currentState = new DisconnectedState(this);
            this.currentState.enter();
            this.stateChanged.signalAll();
        } finally {
            this.lock.unlock();
        }
    }

    final void enterConnecting() {
        this.lock.lock();
        try {
            this.currentState = new ConnectingState(this, this.defaultValue, this.selectionMap, this.manufacturers, this.selectionPath, this.lock, this.context);
            this.currentState.enter();
            this.stateChanged.signalAll();
        } finally {
            this.lock.unlock();
        }
    }

    final void enterConnected() {
        this.lock.lock();
        try {
            // The host is told about the connection before the connected state is installed and
            // waiters are woken.
            this.customerName.onSessionConnected();
            this.currentState = new ConnectedState(this);
            this.currentState.enter();
            this.stateChanged.signalAll();
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final boolean isConnecting() {
        return this.currentState instanceof ConnectingState;
    }

    @Override
    public final boolean isConnected() {
        return this.currentState instanceof ConnectedState;
    }

    /**
     * Static accessors that give collaborators the shared lock and the current state.
     */
    static Lock getLock(ClientSession session) {
        return session.lock;
    }

    static ConnectionState getState(ClientSession session) {
        return session.currentState;
    }
}
