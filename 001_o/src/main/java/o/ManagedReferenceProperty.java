/*
 * Declares operations to clear state, set a timeout, register a source for an index, select by
 * index, await a future and count.
 */
package o;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public interface ManagedReferenceProperty {

    void clear();

    void setTimeout(long timeout);

    int register(ReferenceSource packageInfoVersion);

    void select(int index);

    void await(Future future) throws InterruptedException, ExecutionException;

    int count(BeanAsArrayBuilderDeserializer firmwareInfoRetriever);
}
