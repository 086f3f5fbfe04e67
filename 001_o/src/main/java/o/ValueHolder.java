/*
 * Wraps a host together with one Modifier and one Parser, and turns the parser's left, center and
 * right values into text. render copies the label, tracer and flag from the host and the render
 * buffer. Each text getter boxes its parser value as a Double and formats it with a format from
 * the host's tracer. clear resets the base state first, then the parser and the modifier.
 */
package o;
import core.Renderer;

public class ValueHolder<T extends Host> extends BaseHolder<T> implements Renderer {
    public final Modifier modifier = new Modifier();
    public final Parser parser = new Parser();

    public ValueHolder(T host) {
        super(host);
    }

    protected CharSequence formatA(Comparable<?> value) {
        return ((Host) this.host).getTracer().getFormatA().format(value);
    }

    protected CharSequence formatB(Comparable<?> value) {
        return ((Host) this.host).getTracer().getFormatB().format(value);
    }

    protected CharSequence formatC(Comparable<?> value) {
        return ((Host) this.host).getTracer().getFormatC().format(value);
    }

    @Override
    public void render(RenderBuffer buffer) {
        this.label = ((Host) this.host).getLabel();
        Format format = ((Host) this.host).getFormat();
        // The tracer is left null when the host has no format.
        this.tracer = format != null ? format.getTracer() : null;
        this.flag = buffer.flag;
    }

    @Override
    public final Host getHost() {
        return (Host) this.host;
    }

    @Override
    public void clear() {
        super.clear();
        this.parser.reset();
        this.modifier.reset();
    }

    /**
     * The letters do not follow position order: left uses format B, center uses A and right uses
     * C.
     */
    public final CharSequence getLeftText() {
        return formatB(Double.valueOf(this.parser.leftValue));
    }

    public final CharSequence getCenterText() {
        return formatA(Double.valueOf(this.parser.centerValue));
    }

    public final CharSequence getRightText() {
        return formatC(Double.valueOf(this.parser.rightValue));
    }
}
