package o;

import javax.annotation.CheckForNull;

public final class ObjectUtils extends BaseFault
{
    /**
     * Two nulls are equal. A null first argument against a non-null one is false.
     */
    public static boolean equal(@CheckForNull Object v1, @CheckForNull Object v2)
    {

        if (v1 != v2)
        {
            if (v1 == null)
            {
                return false;
            }

            if (!v1.equals(v2))
            {
                return false;
            }
        }

        return true;
    }
}
