/*
 * Converts both comparable bounds to doubles through NumberUtils and passes each through unwrap's
 * check, then leaves building the MinMaxRange to subclasses, which receive the converted doubles
 * and the two ints unchanged.
 */
package o;

public abstract class isTypeIdVisible implements idResolver {
    @Override
    public MinMaxRange<Double> buildTypeResolver(Comparable<?> first, Comparable<?> second, int i, int j) {
        double firstValue = NumberUtils.JNIDtsCfgAndr_getNativeLibPath(first);
        double secondValue = NumberUtils.JNIDtsCfgAndr_getNativeLibPath(second);
        unwrap.JNIDtsCfgAndr_getNativeLibPath(firstValue);
        unwrap.JNIDtsCfgAndr_getNativeLibPath(secondValue);
        return this.createTypeResolverBuilder(firstValue, secondValue, i, j);
    }

    protected abstract MinMaxRange<Double> createTypeResolverBuilder(double first, double second, int i, int j);
}
