/*
 * Long form of IComparableList, adding an element count and primitive long-array accessors.
 */
package o;

public interface ILongList extends IComparableList<Long>
{
	int getCount();

	long[] getArray(boolean b);

	long[] toPrimitiveArray();
}
