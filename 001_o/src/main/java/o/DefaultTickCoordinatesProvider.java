package o;

public class DefaultTickCoordinatesProvider implements TickCoordinatesProvider {
    protected IAxisCore axis;

    @Override
    public void attachTo(IAxisCore axis) {
        this.axis = axis;
    }

    @Override
    public void detach() {
        axis = null;
    }
}
