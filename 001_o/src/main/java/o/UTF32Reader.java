/*
 * File helpers built on Java object serialization. Each read or write runs inside a try, and
 * exceptions become failure values instead of propagating. The two readers pass the value or
 * failure to ResultReporting.getOrReport with the same message. The writer keeps nothing. On
 * failure the stream is closed with the original error as the cause; on success it is closed with
 * null.
 */
package o;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import kotlin.Result;

public final class UTF32Reader {
    /**
     * Reads one object of any type; a missing file, an I/O error or an unknown class all end up as
     * a failure.
     */
    public static final Object readSerializableAsAny(File file) {
        Intrinsics.checkNotNull(file, "");
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            ObjectInputStream stream = new ObjectInputStream(new FileInputStream(file));
            Object value;
            try {
                value = stream.readObject();
            } catch (Throwable t) {
                // close the stream, keeping the original error as the cause
                try {
                    throw t;
                } catch (Throwable rethrown) {
                    ScreenCapturingFailedException.closeFinally(stream, t);
                    throw rethrown;
                }
            }
            // Success path: the stream is closed with no cause, and then the value becomes the
            // result.
            ScreenCapturingFailedException.closeFinally(stream, null);
            result = (value);
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = (ResultKt.createFailure(e));
        }
        return ResultReporting.getOrReport(result, null, "Error while reading serialized file.", false, 4, null);
    }

    /**
     * The new name is resolved against the parent's absolute path, so /d/old.bin with "new.bin"
     * becomes /d/new.bin. The file returns null when it has no parent, as with a bare relative
     * name such as "a.txt". Otherwise it returns renameTo's success flag.
     */
    public static final Boolean rename(File file, String newName) {
        Intrinsics.checkNotNull(file, "");
        Intrinsics.checkNotNull((Object) newName, "");
        File parentFile = file.getParentFile();
        return parentFile != null
                ? Boolean.valueOf(file.renameTo(new File(parentFile.getAbsolutePath() + File.separator + newName))) : null;
    }

    /**
     * Any exception is turned into a failure value that is neither returned nor reported, so the
     * method returns normally whether or not the write succeeded.
     */
    public static final void writeSerializable(File file, Serializable savable) {
        Intrinsics.checkNotNull(file, "");
        Intrinsics.checkNotNull(savable, "");
        try {
            Result.Companion companion = Result.Companion;
            ObjectOutputStream stream = new ObjectOutputStream(new FileOutputStream(file));
            Unit unit;
            try {
                stream.writeObject(savable);
                unit = Unit.INSTANCE;
            } catch (Throwable t) {
                // close the stream, keeping the original error as the cause
                try {
                    throw t;
                } catch (Throwable rethrown) {
                    ScreenCapturingFailedException.closeFinally(stream, t);
                    throw rethrown;
                }
            }
            ScreenCapturingFailedException.closeFinally(stream, null);
            Object value = unit;
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            ResultKt.createFailure(e);
        }
    }

    /**
     * The cast to T is unchecked and erased, so a stored object of another type is not caught
     * here. It fails with ClassCastException where the caller uses the result.
     */
    public static final <T> T readSerializable(File file) {
        Intrinsics.checkNotNull(file, "");
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            File fileRef = file;
            Closeable stream = new ObjectInputStream(new FileInputStream(file));
            Object value;
            try {
                value = ((ObjectInputStream) stream).readObject();
                Preconditions.checkState(2, "T");
                Object typed = value;
            } catch (Throwable t) {
                // close the stream, keeping the original error as the cause
                try {
                    throw t;
                } catch (Throwable rethrown) {
                    // On both paths the close is bracketed by ViewHelper.beginRead(1) and
                    // endRead(1).
                    ViewHelper.beginRead(1);
                    ScreenCapturingFailedException.closeFinally(stream, t);
                    ViewHelper.endRead(1);
                    throw rethrown;
                }
            }
            ViewHelper.beginRead(1);
            ScreenCapturingFailedException.closeFinally(stream, null);
            ViewHelper.endRead(1);
            result = (value);
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = (ResultKt.createFailure(e));
        }
        return (T) ResultReporting.getOrReport(result, null, "Error while reading serialized file.", false, 4, null);
    }

    /**
     * Returns the same file either way, so calls can be chained; the block receives the file
     * itself.
     */
    public static final File ifNotExists(File file, InstabugLogLogLevel<? super File, Unit> block) {
        Intrinsics.checkNotNull(file, "");
        Intrinsics.checkNotNull(block, "");
        // the block only runs when the file is missing
        if ((file.exists() ? file : null) == null) {
            block.invoke(file);
            Unit unit = Unit.INSTANCE;
        }
        return file;
    }
}
