/*
 * Declares recording keyed time spans, resetting all entries or one key, submitting and listing
 * pending items, looking up entries by key and id, and three Boolean checks.
 */
package o;

import java.util.List;

public interface SessionRecorder {
    void reset();

    void flush();

    void record(String key, long start, long end);

    void reset(String key);

    void submit(List list);

    List pending();

    SessionEntry lookup(String key, long id);

    Boolean verify(long id, String key, String value);

    Boolean release(long id, String key, String value);

    Boolean checkDeadline(long deadline, long currentTime, boolean flag);
}
