/*
 * Base for components that track the ChartProperties service of the surface they attach to,
 * telling subclasses through onPropertiesChanged and onReset. attachTo marks the component
 * attached even if the lookup yields null; detach also drops the properties and clears that mark,
 * while reset keeps the attachment.
 */
package o;
import common.Clearable;

abstract class PropertyFilterBase extends ModifierComponentBase implements Attachable, Clearable {
    private boolean hasValue;

    protected ChartProperties currentProperties;

    @Override
    public void detach() {
        onReset();
        currentProperties = null;
        hasValue = false;
    }

    @Override
    public void reset() {
        onReset();
    }

    @Override
    public void attachTo(ServiceRegistry surface) {
        currentProperties = surface.getService(ChartProperties.class);
        hasValue = true;
        onPropertiesChanged(currentProperties);
    }

    @Override
    public final boolean isAttached() {
       return hasValue;
    }

    protected abstract void onPropertiesChanged(final ChartProperties properties);

    protected abstract void onReset();
}
