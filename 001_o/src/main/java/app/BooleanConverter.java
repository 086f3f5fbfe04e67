/*
 * Maps a nullable Boolean to three int states: TRUE gives 1, FALSE gives 0, null gives -1.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public abstract class BooleanConverter
{
    public static final int toInt(final Boolean bool)
    {
        if (Intrinsics.areEqual(bool, Boolean.TRUE))
        {
            return 1;
        }
        else if (Intrinsics.areEqual(bool, Boolean.FALSE))
        {
            return 0;
        }
        else if (bool == null)
        {
            return -1;
        }
        else
        {
            // Every Boolean is TRUE, FALSE or null, so this branch is not reached.
            throw new NoWhenBranchMatchedException();
        }
    }
}
