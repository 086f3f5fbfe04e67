/*
 * Provides static checks on an Entry's type and code. Also offers a helper that opens an entry's
 * source, feeds the stream to a consumer and closes it afterwards.
 */
package app;

import kotlin.io.CloseableKt;

import kotlin.Unit;

import java.io.InputStream;

public abstract class EntryUtils {

    public static final boolean isType6(Entry reader) {
        return reader.getType() == 6;
    }

    public static final boolean isType100(Entry reader) {
        return reader.getCode() == 100;
    }

    public static final boolean isType100OrType125(Entry reader) {
        // Matches when getCode returns 100 or 125.
        return isType100(reader) || (reader.getCode() == 125);
    }

    public static final boolean isType10(Entry reader) {
        return reader.getType() == 10;
    }

    public static final boolean readBitmap(Entry reader, StreamConsumer bitmapFactoryOptions) {
        // A null stream skips the consumer and makes the method return false.
        InputStream inputStream = (InputStream) reader.getSource().open();
        Unit result = null;
        if (inputStream != null) {
            try {
                bitmapFactoryOptions.accept(inputStream);
            } catch (Throwable th) {
                // close the stream and rethrow the original failure
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(inputStream, th);
                }
            }
            // Reached only when the consumer returned normally, so the stream is closed with no
            // pending exception.
            CloseableKt.closeFinally(inputStream, null);
            result = Unit.INSTANCE;
        }

        // true only when a stream was available and consumed
        return result != null;
    }

}
