/*
 * Shows a data point chunk as five lines of text: a title (or "Mesh Data Point" when the title is
 * null), the cell z and x indices, then the X, Y and Z coordinates. The chunk's value is passed
 * separately to setValue.
 */
package o;

import android.content.Context;
import android.text.SpannableStringBuilder;

public class DataPointTextView extends ChunkTextView {

    public DataPointTextView(Context context, DataPointChunk<?> dataPointChunk) {
        super(context, dataPointChunk);
    }

    @Override
    protected void bind(ChunkBase _chunk) {
        // The cast throws ClassCastException if a chunk of another type is bound here.
        bindChunk((DataPointChunk<?>) _chunk);
    }

    protected void bindChunk(final DataPointChunk<?> dataPointChunk){
        final SpannableStringBuilder sb = new SpannableStringBuilder();
        final String name = dataPointChunk.title != null? dataPointChunk.title : "Mesh Data Point";
        sb.append(name).append("\n");
        sb.append("Cell index: z=").append(Integer.toString(dataPointChunk.cellZ)).append(", x=").append(Integer.toString(dataPointChunk.cellX)).append("\n");
        sb.append("X: ").append(dataPointChunk.getX()).append("\n");
        sb.append("Y: ").append(dataPointChunk.getY()).append("\n");
        sb.append("Z: ").append(dataPointChunk.getZ());
        setText(sb);
        setValue(dataPointChunk.value);
    }
}
