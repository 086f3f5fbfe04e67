/*
 * Packs the regular files found directly in a job's source directory into one zip archive, then
 * clears the source directory. invoke casts its input to FileJob and calls zip, which lists the
 * directory. writeZip opens the archive through openZipStream and adds one entry per file with
 * addEntry. Each failure in that chain becomes a Kotlin Result failure and is rethrown wrapped in
 * monitoring.j.
 */
package o;

import kotlin.io.CloseableKt;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.Result;

public final class ZipFileWriter implements Invokable {
    private final ZipOutputStream openZipStream(File file)
            throws com.instabug.library.norlavo.monitoring.e, FileNotFoundException {
        File parentFile = file.getParentFile();
        File file1 = null;
        if (parentFile != null) {
            Intrinsics.checkNotNullExpressionValue(parentFile, "");
            // Missing parent directories are created before the file, and a missing file is then
            // created empty.
            if ((parentFile.exists() ? parentFile : null) == null) {
                FileUtils.createDirectories(parentFile);
                Unit unit = Unit.INSTANCE;
            }
        }
        if ((file.exists() ? file : file1) == null) {
            FileUtils.createFile(file);
            Unit unit = Unit.INSTANCE;
        }
        // If FileUtils.existingOrNull still gives null, the path is thrown as monitoring.e.
        File existingFile = FileUtils.existingOrNull(file);
        if (existingFile == null) {
            String path = file.toString();
            Intrinsics.checkNotNullExpressionValue(path, "");
            throw new com.instabug.library.norlavo.monitoring.e(path);
        }
        // The stream is opened without append, so an existing archive at this path is overwritten,
        // not extended.
        FileOutputStream stream = new FileOutputStream(existingFile);
        return new ZipOutputStream(stream);
    }

    @Override
    public Object invoke(Object input) {
        zip((FileJob) input);
        return Unit.INSTANCE;
    }

    public void zip(FileJob fileJob) {
        try {
            Intrinsics.checkNotNullParameter(fileJob, "");
            Object result;
            try {
                Result.Companion companion = Result.Companion;
                // listFiles gives null when the path is not a directory or cannot be read; then
                // nothing is written or deleted.
                File[] files = fileJob.getSourceDir().listFiles();
                if (files != null) {
                    ArrayList list = new ArrayList<>();
                    for (File file : files) {
                        // Subdirectories are skipped rather than recursed into, so their contents
                        // stay out of the archive.
                        if (!file.isDirectory()) {
                            list.add(file);
                        }
                    }
                    // An empty list becomes null, so no empty archive is created and the source
                    // directory is left alone.
                    if (list.isEmpty()) {
                        list = null;
                    }
                    if (list != null) {
                        writeZip(fileJob.getZipFile(), list);
                        Unit unit = Unit.INSTANCE;
                        // Deletion runs only after writeZip returns, so a failed archive leaves
                        // the source files in place.
                        FileCleaner.deleteAll(fileJob.getSourceDir());
                    }
                }
                result = (Unit.INSTANCE);
            } catch (Throwable error) {
                Result.Companion companion = Result.Companion;
                result = (ResultKt.createFailure(error));
            }
            Throwable failure = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
            if (failure != null) {
                throw new com.instabug.library.norlavo.monitoring.j(failure);
            }
            ResultKt.throwOnFailure(result);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private final void writeZip(File file, List list) throws com.instabug.library.norlavo.monitoring.e,
            IOException {
        ZipOutputStream zipStream = openZipStream(file);
        try {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                addEntry(zipStream, (File) iterator.next());
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable error) {
            // On error the zip stream is closed with the error attached, and then the error
            // propagates. Without an error, closing happens once below.
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(zipStream, error);
            }
        }
        CloseableKt.closeFinally(zipStream, null);
    }

    private final void addEntry(ZipOutputStream zipStream, File file) throws IOException {
        // Entries are named by file name only, which is unique here because all the files come
        // from one directory.
        FileInputStream inputStream = new FileInputStream(file);
        zipStream.putNextEntry(new ZipEntry(file.getName()));
        try {
            Streams.copy(zipStream, inputStream, 0, 2, null);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(inputStream, error);
            }
        }
        CloseableKt.closeFinally(inputStream, null);
    }

    // Lets checked exceptions pass through without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
