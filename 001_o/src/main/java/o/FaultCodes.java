/*
 * Holds deprecated integer status code constants; the private constructor stops any instance from
 * being made.
 */
package o;

@Deprecated
public final class FaultCodes
{
    private FaultCodes()
    {
    }

    public final static int CODE_0 = 0;
    public final static int CODE_1 = 1;

    public final static int CODE_1000 = 1000;
    public final static int CODE_1001 = 1001;
    public final static int CODE_1002 = 1002;
}
