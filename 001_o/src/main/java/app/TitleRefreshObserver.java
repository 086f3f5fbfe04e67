/*
 * On each emitted title, fetches the owner's current presenter and refreshes it; completion does
 * nothing.
 */
package app;

final class TitleRefreshObserver<P extends Presenter<T>, T extends View> implements DataStream.Observer<Title>  {
	final PresenterOwner<P, T> owner;

	@Override
	public final void onNext(final Title t) {
		owner.getPresenter()
			.refresh();
	}

	@Override
	public final void onComplete() {
	}

	TitleRefreshObserver(final PresenterOwner<P, T> owner) {
		this.owner = owner;
	}
}
