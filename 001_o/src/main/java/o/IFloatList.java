/*
 * Float form of IComparableList, adding an element count and primitive float-array accessors.
 */
package o;

public interface IFloatList extends IComparableList<Float>
{
	int getCount();

	float[] getArray(boolean b);

	float[] toPrimitiveArray();
}
