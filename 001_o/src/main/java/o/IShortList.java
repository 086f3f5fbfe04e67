/*
 * Short form of IComparableList, adding an element count and primitive short-array accessors.
 */
package o;

public interface IShortList extends IComparableList<Short>
{
	int getCount();

	short[] getArray(boolean b);

	short[] toPrimitiveArray();
}
