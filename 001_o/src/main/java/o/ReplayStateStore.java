/*
 * Contract to add FaultSolutionState items, query or remove them by timestampMs, flush and clear.
 */
package o;

import java.util.List;

public interface ReplayStateStore {

    boolean add(FaultSolutionState state);

    List getItems(long timestampMs);

    void remove(long timestampMs);

    void flush();

    void clear();

}
