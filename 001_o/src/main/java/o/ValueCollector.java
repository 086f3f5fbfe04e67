/*
 * Named collector, initialized with a parent config, that tests paths against double values.
 */
package o;

import com.ixvevio.core.model.DoubleValues;

import java.util.List;

public interface ValueCollector<T extends Configurable> extends Named {
    void init(T parentConfig);

    boolean matches(List<CharSequence> path, DoubleValues value);
}
