/*
 * Base for converters over Identified chunks that leaves formatting and applying to subclasses,
 * while tryApply by default declines every header and data input by returning false.
 */
package internal;
import o.Converter;

import com.ixvevio.core.model.DoubleValues;

import java.util.List;

public abstract class AbstractConverter<T extends Identified> implements Converter<T> {
	@Override public abstract CharSequence formatValue(double val);

	@Override public abstract void applyTo(T chunk);

	@Override public abstract CharSequence formatOther(double val);

	@Override public boolean tryApply(List<CharSequence> headers, DoubleValues primaryData) { return false; }
}
