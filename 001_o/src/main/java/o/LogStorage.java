/*
 * Resolves fixed locations inside one storage directory, the child called name under root: two log
 * text files, a screenshots directory and a screenshots zip. Each getter builds a new path object
 * from the two fields on every call and creates nothing on disk. Cleanup goes to the interface's
 * default implementation.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import com.instabug.library.internal.filestore.Directory;

import java.io.File;

public final class LogStorage implements StorageDirectory {
	private final String name;
	private final File root;

	@Override
	public void cleanUp() {
		StorageDirectory.DefaultImpls.cleanUp(this);
	}

	@Override
	public File getFileDirectory() {
		return new File(root, name);
	}

	public final File getLogsCpFile() {
		return new File(this.getFileDirectory(), "logs-cp.txt");
	}

	public final Directory getScreenshotsDirectory() {
		return new Directory(this.getFileDirectory(), "screenshots");
	}

	public final File getLogsFile() {
		return new File(this.getFileDirectory(), "logs.txt");
	}

	public final File getScreenshotsZipFile() {
		return new File(this.getFileDirectory(), "screenshots-cp.zip");
	}

	/**
	 * Both arguments are checked for null, so a bad value fails at construction rather than at the
	 * first path lookup.
	 */
	public LogStorage(String name, File root) {
		Intrinsics.checkNotNull((Object) name, "");
		Intrinsics.checkNotNull(root, "");
		this.name = name;
		this.root = root;
	}

	public final String getName() {
		return this.name;
	}
}
