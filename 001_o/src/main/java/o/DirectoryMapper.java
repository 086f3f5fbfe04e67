package o;

import com.instabug.library.internal.filestore.Directory;

/**
 * @param <In> input type.
 * @param <SpanDir> output directory type.
 */
public interface DirectoryMapper<In extends com.instabug.library.internal.filestore.SpanDirectoryGroup, SpanDir extends Directory>
        extends Module {
}
