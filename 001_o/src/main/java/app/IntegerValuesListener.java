/*
 * Listener that receives IntegerValues through accept.
 */
package app;

import com.ixvevio.core.model.IntegerValues;

public interface IntegerValuesListener extends BaseListener {

    void accept(IntegerValues integerValues);

}
