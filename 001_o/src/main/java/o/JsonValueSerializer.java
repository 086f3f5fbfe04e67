/*
 * Element group that holds two fixed elements, returned by getProgress and getDeterminate, and
 * builds any other element on demand. createElement delegates to create, which wraps the int in a
 * new ElementSpec and has the injected factory build it. The fourth constructor argument goes to
 * ElementGroup.
 */
package o;
import chart.ElementGroup;

final class JsonValueSerializer extends ElementGroup implements StringCollectionSerializer {
    private final ElementFactory badgeFactory;
    private final StyledElement progress;
    private final StyledElement determinate;

    protected StyledElement create(int j) {
        return this.badgeFactory.build(new ElementSpec(j));
    }

    public JsonValueSerializer(ElementFactory badgeFactory, StyledElement progress, StyledElement determinate, StyledElement shape) {
        super(shape);
        this.badgeFactory = badgeFactory;
        this.progress = progress;
        this.determinate = determinate;
    }

    @Override
    public Element getProgress() {
        return this.progress;
    }

    @Override
    public Element getDeterminate() {
        return this.determinate;
    }

    @Override
    protected Element createElement(int j) {
        return create(j);
    }
}
