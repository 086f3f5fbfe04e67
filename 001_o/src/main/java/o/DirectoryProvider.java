/*
 * Supplies a raw file list together with an Instabug file-store Directory.
 */
package o;

import com.instabug.library.internal.filestore.Directory;

import java.util.List;

public interface DirectoryProvider {
    List getFiles();

    Directory getDirectory();
}
