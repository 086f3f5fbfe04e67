/*
 * A mapper whose apply ignores its item and always returns null.
 */
package o;

final class NullMapper implements Mappers.Mapper {
    @Override
    public final Object apply(MappedItem mappedItem) {
        return null;
    }
}
