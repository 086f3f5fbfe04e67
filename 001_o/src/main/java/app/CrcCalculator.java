/*
 * Computes a file's CRC32 by reading it in 16 KB chunks. When a ProgressTracker is given, it
 * reports bytes read and stops if cancellation is requested. Every failure surfaces as a
 * ZipException.
 */
package app;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;

import net.lingala.zip4j.exception.ZipException;

public class CrcCalculator {
    private static final int BUFFER_SIZE = 16384;

    public static long computeFileCrc(String fn) throws ZipException {
        // Passing no tracker means no progress reporting and no cancellation.
        return computeFileCrc(fn, null);
    }

    public static long computeFileCrc(String fn, ProgressTracker uc) throws ZipException {
        // A null or empty name is rejected before any file access.
        if (!ZipFileChecks.isNotEmpty(fn)) {
            throw new ZipException("input file is null or empty, cannot calculate CRC for the file");
        }
        InputStream is = null;
        try {
            ZipFileChecks.checkFile(fn);
            is = new FileInputStream(new File(fn));
            byte[] buff = new byte[BUFFER_SIZE];
            CRC32 crc32 = new CRC32();
            int readLen;
            while ((readLen = is.read(buff)) != -1) {
                crc32.update(buff, 0, readLen);
                if (uc != null) {
                    uc.addWork((long) readLen);
                    // Stop early and report it when the caller cancelled the task.
                    if (uc.isCancelRequested()) {
                        uc.setResult(3);
                        uc.setState(0);
                        // A cancelled run returns 0, which by value alone cannot be told apart
                        // from a real checksum, so the tracker's state tells the caller what
                        // happened.
                        return 0L;
                    }
                }
            }
            return crc32.getValue();
        } catch (IOException e) {
            throw new ZipException(e);
        } catch (java.lang.Exception e) {
            throw new ZipException(e);
        } finally {
            // The stream is closed on every path, and a failure to close replaces the result with
            // a ZipException.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    throw new ZipException("error while closing the file after calculating crc");
                }
            }
        }
    }
}
