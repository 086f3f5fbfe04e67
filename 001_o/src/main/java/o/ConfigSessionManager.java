/*
 * Contract for session-based value lookups: open starts a session with a Callback, register stores
 * a Listener under a key, and the fetch overloads take a session id, a callback or nothing.
 */
package o;

/**
 * The timed fetch overloads return a Handle; the other overloads return nothing.
 */
public interface ConfigSessionManager {

    void close();

    void register(String key, Listener listener);

    Handle fetchApkName(String sessionId, long timeout);

    void fetchApkName(Callback callback);

    Session open(String sessionId, Callback callback);

    Handle fetchPduApiInstallPath(String sessionId, long timeout);

    void fetchPduApiInstallPath();

    void fetchPduApiInstallPath(String sessionId);
}
