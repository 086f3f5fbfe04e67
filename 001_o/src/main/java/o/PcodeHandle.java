/*
 * Declares keyed counting, entry checks, name listing, two resets and closing for implementations.
 */
package o;

import java.util.List;

public interface PcodeHandle {
    int count(String key, long value);

    boolean check(String key, PcodeEntry entry);

    void reset();

    void reset(long value);

    List listNames(String key);

    void close();
}
