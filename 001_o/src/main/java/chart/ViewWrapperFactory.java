/*
 * Creates a ViewWrapper around each view passed to createWrapper.
 */
package chart;

import android.view.View;

public class ViewWrapperFactory extends WrapperFactory
{
    @Override
    protected Wrapper createWrapper(final View view)
    {
        return new ViewWrapper(view);
    }
}
