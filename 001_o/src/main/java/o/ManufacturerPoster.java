package o;

final class ManufacturerPoster implements EventSource.Listener {
    final Manufacturer manufacturer;

    ManufacturerPoster(Manufacturer manufacturer) {
        this.manufacturer = manufacturer;
    }

    // Posts a task wrapping this listener instead of handling the event inline.
    @Override
    public final void onEvent() {
        // The handler is looked up on every event from the manufacturer's current handlerTarget.
        HandlerProvider.handlerFor(this.manufacturer.handlerTarget).post(new PosterTask(this));
    }
}
