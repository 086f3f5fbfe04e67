/*
 * Error adapter for a CommunicationErrorScreen; all of its behavior comes from ErrorAdapter.
 */
package app;

public class CommunicationErrorAdapter extends ErrorAdapter
{

    public CommunicationErrorAdapter(CommunicationErrorScreen activity)
    {
        super(activity);
    }
}
