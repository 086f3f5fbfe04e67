package com.instabug.library.internal.filestore;

import java.util.List;

/**
 * A folder of spans: the current span's directory and the directories of the older spans.
 */
public interface SpanDirectoryGroup {

    /** The current span's directory, or null when there is none. */
    Directory getCurrentSpanDirectory();

    /** The older spans' directories. */
    List getOldSpanDirectories();

    /** Every span directory, the current one included. */
    List getDirectories();
}
