/*
 * Subscribes to event id 5; each such event makes the owning ECMImageItems' delegate update.
 */
package o;

final class ImageItemsListener implements EventSubscriber {

	ImageItemsListener(ECMImageItems ecmitems)
	{
		super();

		owner = ecmitems;
	}



	@Override

	public final void onEvent(final AppEvent event)
	{
		ECMImageItems.getDelegate(owner).update();
	}


	private final ECMImageItems owner;



	@Override
	public final int getEventId()
	{
		return 5;
	}

}
