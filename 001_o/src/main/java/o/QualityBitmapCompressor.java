/*
 * Encodes a Bitmap into a stream in a fixed format, with the quality taken from
 * CompressionSettings. save scales the setting by 100, truncates it and calls compress. compress
 * reports a recycled bitmap, a false return from Bitmap.compress, or any thrown error as
 * monitoring.d.
 */
package o;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import java.io.OutputStream;

import kotlin.Result;

public final class QualityBitmapCompressor implements BitmapCompressor {
    private final CompressionSettings settings;
    private final Bitmap.CompressFormat format;

    @Override
    public void save(Bitmap bitmap, OutputStream stream) throws com.instabug.library.norlavo.monitoring.d {
        Intrinsics.checkNotNullParameter(bitmap, "");
        Intrinsics.checkNotNullParameter(stream, "");
        // A setting of 0.856 becomes 85, because the cast truncates rather than rounds.
        int quality = (int) (settings.getQuality() * 100);
        compress(bitmap, format, quality, stream);
    }

    public QualityBitmapCompressor(CompressionSettings settings, Bitmap.CompressFormat format, int mask,
            UtilityHolder marker) {
        // When bit 2 of mask is set, the passed format is replaced by JPEG; otherwise it is kept.
        this(settings, (mask & 2) != 0 ? Bitmap.CompressFormat.JPEG : format);
    }

    public QualityBitmapCompressor(CompressionSettings settings, Bitmap.CompressFormat format) {
        Intrinsics.checkNotNullParameter(settings, "");
        Intrinsics.checkNotNullParameter(format, "");
        this.settings = settings;
        this.format = format;
    }

    private final void compress(Bitmap bitmap, Bitmap.CompressFormat format, int quality, OutputStream stream)
            throws com.instabug.library.norlavo.monitoring.d {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = (
                    Boolean.valueOf(!bitmap.isRecycled() && bitmap.compress(format, quality, stream)));
        } catch (Throwable error) {
            Result.Companion companion = Result.Companion;
            result = (ResultKt.createFailure(error));
        }
        Throwable failure = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (failure != null) {
            throw new com.instabug.library.norlavo.monitoring.d(failure);
        }
        ResultKt.throwOnFailure(result);
        // A false result is thrown as monitoring.d with a null cause, while thrown errors keep
        // theirs as the cause.
        if ((Boolean) (!((Boolean) result).booleanValue() ? null : result) == null) {
            throw new com.instabug.library.norlavo.monitoring.d(null);
        }
    }
}
