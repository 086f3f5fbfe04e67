package common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Stand-in for the APK-expansion library's zip reader (library not available), on java.util.zip:
 * the entries of an expansion zip with their sizes and checksums, and their contents.
 */
public class ExpansionZipFile {

    private final ZipFile zip;
    private final File file;

    public ExpansionZipFile(String path) throws IOException {
        this.file = new File(path);
        this.zip = new ZipFile(file);
    }

    public Entry[] getAllEntries() {
        List<Entry> entries = new ArrayList<>();
        Enumeration<? extends ZipEntry> e = zip.entries();
        while (e.hasMoreElements()) {
            entries.add(new Entry(e.nextElement()));
        }
        return entries.toArray(new Entry[0]);
    }

    /**
     * An unknown name throws here; the library's zip resource file returns null.
     */
    public InputStream getInputStream(String fileName) throws IOException {
        return zip.getInputStream(zip.getEntry(fileName));
    }

    public class Entry {
        public final String fileName;
        public final long compressedLength;
        public final long uncompressedLength;
        public final long crc32;
        public final File file;

        Entry(ZipEntry entry) {
            fileName = entry.getName();
            compressedLength = entry.getCompressedSize();
            uncompressedLength = entry.getSize();
            crc32 = entry.getCrc();
            file = ExpansionZipFile.this.file;
        }

        /**
         * Gives only the file's name; the library's entry gives the zip's full path.
         */
        public String getZipFileName() {
            return file.getName();
        }
    }
}
