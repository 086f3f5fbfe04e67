/*
 * Supplies fixed answers for a family of ArrayComparator subclasses: support is always reported as
 * true and the count as two, both final, while the constructor hands its nine arguments to the
 * parent in the parent's ten-argument order.
 */
package o;

public abstract class ArrayComparatorBase extends ArrayComparator {
    protected ArrayComparatorBase(Class<?> pojoClass,
                                  Class<?> beanClass, Class<?> builderClass, int features, int methodFeatures,
                                  double minVisibility, double getterVisibility, double isGetterVisibility,
                                  double setterVisibility) {
        // the bean class is passed a second time in the fourth position
        super(pojoClass, beanClass, builderClass, beanClass,
                features, methodFeatures,
                minVisibility, getterVisibility, isGetterVisibility,
                setterVisibility);
    }

    @Override
    public final boolean isSupported() { return true; }

    @Override
    public final int getCount() { return 2; }
}
