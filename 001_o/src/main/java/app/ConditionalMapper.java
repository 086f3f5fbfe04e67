/*
 * Maps a numeric id to a MappedItem through the wrapped mapper, but only while the FeatureGate
 * from generatorSource is present and enabled. The gate is read again on each call. Each non-null
 * result is also added to the ItemSink from valueSource when that sink exists.
 */
package app;

import o.Checks;
import o.ValueMapper;

public final class ConditionalMapper implements ValueMapper {
	private final ValueMapper mapper;
	private final LazyValue generatorSource;
	private final LazyValue valueSource;
	
	@Override
	public Object map(Object input) {
		// The input must be a Number, or the cast throws ClassCastException; its long value is
		// passed to get.
		return this.get(((Number) input).longValue());
	}
	
	public MappedItem get(long id) {
		ValueMapper mapper = this.mapper;
		FeatureGate generator = (FeatureGate) generatorSource.get();
		
		// Nothing is mapped unless the gate is present and enabled.
		if (! (generator != null && generator.isEnabled())) {
			mapper = null;
		}
		
		MappedItem ret = null;
		
		if (mapper != null) {
			ret = (MappedItem) mapper.map(id);
			if (ret != null) {
				ItemSink disposable = (ItemSink) valueSource.get();
				if (disposable != null) {
					disposable.add(ret);
				}
			}
		}
		
		return ret;
	}

	public ConditionalMapper(ValueMapper mapper, LazyValue generatorSource, LazyValue valueSource) {
		Checks.requireNonNull(mapper, "");
		Checks.requireNonNull(generatorSource, "");
		Checks.requireNonNull(valueSource, "");
		
		this.mapper = mapper;
		this.generatorSource = generatorSource;
		this.valueSource = valueSource;
	}
}
