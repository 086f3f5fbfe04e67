/*
 * Maps a numeric id to a PatternModel. The model is built from a new record with that id, a key
 * looked up by the record's key id, a suffix derived from the record and an alphabet fetched from
 * the supplier on every call.
 */
package o;

public final class PatternMapper implements MapFunction {

    private final MapFunction keyMapper;

    private final MapFunction suffixMapper;

    private final ValueSupplier alphabeticSource;

    public PatternMapper(MapFunction keyMapper, MapFunction suffixMapper, ValueSupplier alphabeticSource) {
        Preconditions.checkNotNull(suffixMapper, "");
        Preconditions.checkNotNull(alphabeticSource, "");
        this.keyMapper = keyMapper;
        this.suffixMapper = suffixMapper;
        this.alphabeticSource = alphabeticSource;
    }

    public PatternModel createPattern(long j) {
        PatternRecord record = new PatternRecord();
        record.setId(j);
        PatternKey key = null;
        // Unlike the other two, the key mapper is optional; without it the model gets a null key.
        if (this.keyMapper != null) {
            key = (PatternKey) this.keyMapper.apply(Long.valueOf(record.getKeyId()));
        }
        return new PatternModel(record, key, (PatternSuffix) this.suffixMapper.apply(record), (PatternAlphabet) this.alphabeticSource.get());
    }

    @Override
    public Object apply(Object obj) {
        return createPattern(((Number) obj).longValue());
    }
}
