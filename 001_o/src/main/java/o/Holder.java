/*
 * Abstract subclass of Base that stores the object given to its constructor in mSbcId.
 */
package o;

public abstract class Holder
    extends Base
{

    final Object mSbcId;

    public Holder(Object obj)
    {
        mSbcId = obj;
    }
}
