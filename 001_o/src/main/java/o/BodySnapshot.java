/*
 * Captures a response body into its source's buffer and reports the buffered size and, while
 * within the size limit, the text as UTF-8.
 */
package o;

import java.io.IOException;
import java.nio.charset.Charset;
import okio.Buffer;
import okio.BufferedSource;

class BodySnapshot {
    private final Buffer buffer;

    public BodySnapshot(ResponseBody responseBody) throws IOException {
        BufferedSource source = responseBody.source();
        source.request(Integer.MAX_VALUE);
        buffer = source.getBuffer();
    }

    public long size() {
        return buffer.size();
    }

    public String getText() {
        if (BodyUtils.INSTANCE.isWithinLimit(buffer.size())) {
            Charset charset = Charset.forName("UTF-8");
            // Reading a clone leaves the source buffer unconsumed, so the caller can still read
            // the response body.
            Buffer clone = buffer.clone();
            return clone.readString(charset);
        } else {
            return "Body omitted due to its large size > 1MB";
        }
    }
}
