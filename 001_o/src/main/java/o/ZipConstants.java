/*
 * Collects fixed values for code that uses this interface: ZIP record signatures, header offsets
 * and sizes, compression and encryption markers, charset and file-mode names, and other numeric
 * offsets. All are implicitly static and final; every one except the two system-property reads at
 * the end is a compile-time constant. Several names share the same number, so look values up by
 * name.
 */
package o;

public interface ZipConstants {
    String CHARSET_CP850 = "Cp850";
    String CHARSET_WINDOWS_1254 = "windows-1254";
    int ADD_CONTENT_VIEW_OFFSET = 12;
    int ADD_OBSERVER_LAMBDA_7 = 2;
    int ADD_OBSERVER_OFFSET = 22;
    int AES_EXTRA_DATA_ID = 39169;
    long ARCHIVE_EXTRA_DATA_SIGNATURE = 134630224;
    int BACK_PRESSED_OFFSET = 8;
    int BUFFER_SIZE_8 = 8;
    int CENTRAL_DIR_FIELD_35 = 35;
    long CENTRAL_DIR_SIGNATURE = 33639248;
    int COMPRESSED_SIZE_OFFSET = 34;
    int COMPRESSION_LEVEL_FAST = 2;
    int COMPRESSION_LEVEL_NORMAL = 3;
    int CONTEXT_AVAILABLE_FLAG = 1;
    int CRC_OFFSET = 38;
    int CUSTOM_ACTION_OFFSET = 34;
    int DEFLATE_BUFFER = 8;
    int DEFLATE_METHOD = 8;
    long DIGITAL_SIGNATURE = 84233040;
    /**
     * Shares its value with SPLIT_ARCHIVE_SIGNATURE, so a signature read from a file that equals
     * either cannot be told apart by value alone.
     */
    long DATA_DESCRIPTOR_SIGNATURE = 134695760;
    int ENCRYPTED_FLAG = 1;
    int ENCRYPTION_HEADER_SIZE = 16;
    int ENSURE_STORE_OFFSET = 26;
    int EOCD_HEADER_SIZE = 16;
    long END_OF_CENTRAL_DIR_SIGNATURE = 101010256;
    int EXTERNAL_ATTR_OFFSET = 33;
    int EXTERNAL_ATTR_SIZE = 38;
    int EXTRA_FIELD_OFFSET = 36;
    int FILE_NAME_LENGTH_OFFSET = 28;
    int FILE_NAME_OFFSET = 30;
    int FULLY_DRAWN_EXECUTOR = 4;
    int GENERAL_PURPOSE_FLAG_OFFSET = 42;
    int INIT_LAMBDA_2 = 2;
    int INIT_LAMBDA_3 = 6;
    int INIT_LAMBDA_4 = 30;
    int INIT_LAMBDA_5 = 28;
    int LAST_MOD_TIME_OFFSET = 24;
    int LOCAL_FILE_HEADER_VERSION = 4;
    long LOCAL_FILE_HEADER_SIGNATURE = 67324752;
    int LOCAL_HEADER_EXTRA = 32;
    int LOCAL_HEADER_SIZE = 12;
    String LIBRARY_NAME = "Zip4j";
    /**
     * Largest value of an unsigned 16-bit field, 2^16 - 1.
     */
    int MAX_UNSIGNED_SHORT = 65535;
    int NEW_INTENT_OFFSET = 18;
    int NO_COMPRESSION = 0;
    String OFFSET_CENTRAL_DIR_NAME = "offsetCentralDir";
    int PAGE_SIZE = 4096;
    String PATH_SEPARATOR = "/";
    int PICTURE_IN_PICTURE_BUFFER_SIZE = 2048;
    int RATING_OFFSET = 12;
    int REMOTE_ACTION_OFFSET = 22;
    /**
     * Mode strings in the form java.io.RandomAccessFile accepts for read-only and read-write
     * opening.
     */
    String READ_MODE = "r";
    String READ_WRITE_MODE = "rw";
    int REPORT_EXECUTOR_OFFSET = 18;
    int SAVED_STATE_CONTROLLER_SIZE = 10;
    int SET_ARCHIVE_OFFSET = 12;
    int SET_NATIVE_OFFSET = 6;
    int SET_TRACE_OFFSET = 4;
    int SEEK_PAD_A = 16;
    int SEEK_PAD_E = 1;
    int SEEK_PAD_C = 50;
    int SEEK_PAD_B = 48;
    int SEEK_PAD_D = 18;
    int SEEK_PAD_F = 14;
    long SPLIT_ARCHIVE_SIGNATURE = 134695760;
    int SPLIT_MARKER_SIZE = 16;
    int STORED_METHOD = 1;
    int TRIM_MEMORY_OFFSET = 14;
    int UNCOMPRESSED_SIZE_OFFSET = 32;
    String UTF8_CHARSET = "UTF8";
    int USER_LEAVE_HINT_OFFSET = 22;
    String VERSION_STRING = "1.3.2";
    int VERSION_MADE_BY = 46;
    int VERSION_NEEDED = 20;
    int READ_BUFFER_SIZE = 20;

    int ZIP_ENTRY_HEADER_SIZE = 16;
    int ZIP_VERSION_HEADER = 10;
    int ZIP_FILE_VERSION = 10;
    long ZIP64_EOCD_SIGNATURE = 101075792;
    long ZIP64_END_LOCATOR_CREATION_EXTRAS = 117853008;
    /**
     * Equals 2^32 - 1, the largest unsigned 32-bit value; it is beyond the int range, so it must
     * be a long.
     */
    long ZIP64_MAGIC = 4294967295L;
    int ZIP64_LIMIT = 65536;
    int ZIP64_VERSION = 10;

    /**
     * Read once from system properties when the interface is first initialized; each is null if
     * the property is unset, and later property changes are not picked up.
     */
    String FILE_ENCODING = System.getProperty("file.encoding");
    String FILE_SEPARATOR = System.getProperty("file.separator");
}
