/*
 * Draws an element whose state is an ElementState: nothing at all is drawn when the max length is
 * zero. Otherwise the chip-icon effect, if present and enabled, is rendered through an
 * EffectRenderer between begin and end, and the content is then drawn at the state's x and y.
 * update keeps the state's transformedValue in step with its value, and draw passes that value to
 * the renderer. applyStyle copies the style's effect style into effectStyle after the base class
 * has applied the rest.
 */
package o;

public class FilteredEnumSerializer extends BaseElement
{
    /**
     * Wires a fresh ElementState, a layout combining content and decoration layouts, and the
     * default behavior.
     */
    public FilteredEnumSerializer() {
        this(
                new ElementState(),
                new CombinedLayout(new ContentLayout(), new DecorationLayout()),
                new DefaultBehavior());
    }

    protected FilteredEnumSerializer(ElementState elementKeySerializer,
                                   ElementLayout valueTypeSerializer, ElementBehavior contentConverter)
    {
        super(elementKeySerializer, valueTypeSerializer, contentConverter);
    }

    @Override
    protected void draw(RenderTarget gen, RenderContext provider,
                                             BaseState value)
    {
        float maxLength = getMaxLength();
        // A zero max length skips the effect and the content alike.
        if (maxLength == 0) {
            return;
        }
        // Throws ClassCastException if the state passed in is not an ElementState.
        ElementState _filteredElementSerializer = (ElementState) value;
        Effect unwrapping = getChipIcon();
        // With no chip icon, or a disabled one, only the content below is drawn.
        if (unwrapping != null && unwrapping.isEnabled()) {
            EffectResource originalProvider = provider.obtainEffect(unwrapping, maxLength);

            // The renderer is looked up by class from the type key; the begin and end calls
            // bracket each render call.
            EffectRenderer ser = getTypeKey().get(EffectRenderer.class);
            ser.begin(gen, _filteredElementSerializer);
            RenderSettings cc = GlobalRenderSettings.get();
            Shape propertySerializers = getShape();
            // Path shapes are rendered with the effect bound to the current context
            if (propertySerializers instanceof PathShape) {
                ser.renderWrapped(cc, new BoundEffectResource(provider, originalProvider),
                        _filteredElementSerializer.x, _filteredElementSerializer.y,
                        (PathShape) propertySerializers,
                        _filteredElementSerializer.transformedValue);
            } else {
                ser.render(cc, originalProvider,
                        _filteredElementSerializer.x, _filteredElementSerializer.y,
                        _filteredElementSerializer.transformedValue);
            }
            ser.end();
        }

        drawContent(gen, provider, _filteredElementSerializer.x,
                _filteredElementSerializer.y);
    }

    @Override
    protected void update(RenderContext prov, ChangeSet type)
    {
        super.update(prov, type);
        ElementState flt = (ElementState) getState();
        // Runs after the base update, so transform sees the value as just updated, and the next
        // draw renders this result.
        flt.transformedValue = transform(flt.getValue());
    }


	@Override
    public void applyStyle(ElementStyle t)
    {
        super.applyStyle(t);
        // The base style is applied first; only the effect style is copied here.
        effectStyle.set(t.getEffectStyle());
    }

}
