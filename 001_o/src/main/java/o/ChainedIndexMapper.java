/*
 * Maps an integer index to a node by wrapping it in an IndexKey and resolving it through the
 * source given at construction.
 */
package o;

final class ChainedIndexMapper extends IndexMapper {
    private final MappingSource delegate;

    public ChainedIndexMapper(MappingSource source, MappingNode parent) {
        super(parent);
        this.delegate = source;
    }

    protected MappingNode lookup(int columnIndex) {
        return this.delegate.resolve(new IndexKey(columnIndex));
    }

    @Override // o.IndexMapper
    protected Mapping map(int index) {
        return lookup(index);
    }
}
