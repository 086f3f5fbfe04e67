/*
 * Double form of IComparableList, adding an element count and primitive double-array accessors.
 */
package o;

public interface IDoubleList extends IComparableList<Double>
{
	int getCount();

	double[] getArray(boolean b);

	double[] toPrimitiveArray();
}
