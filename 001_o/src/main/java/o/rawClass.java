/*
 * Extends TypeBindingsTypeParamStash with one accessor that returns an IntegerValues model.
 */
package o;

import com.ixvevio.core.model.IntegerValues;

public interface rawClass extends TypeBindingsTypeParamStash {

    IntegerValues getIntegerValues();
}
