/*
 * Byte form of IComparableList, adding an element count and primitive byte-array accessors.
 */
package o;

public interface IByteList extends IComparableList<Byte>
{
	int getCount();

	byte[] getArray(boolean b);

	byte[] toPrimitiveArray();
}
