/*
 * Integer form of IComparableList, adding an element count and primitive int-array accessors.
 */
package o;

public interface IIntList extends IComparableList<Integer>
{
	int getCount();

	int[] getArray(boolean b);

	int[] toPrimitiveArray();
}
