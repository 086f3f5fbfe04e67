/*
 * An okio Sink that adds a writeTo(Buffer) method and a way to read its BufferSinkState.
 */
package o;

import okio.Buffer;
import okio.Sink;

public interface BufferSink
        extends Sink
{
    public abstract void writeTo(Buffer p0);

    public abstract BufferSinkState getState();
}
