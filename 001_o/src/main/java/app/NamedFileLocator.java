package app;

import java.io.File;
import o.Preconditions;

/**
 * {@link Transformer} that resolves the configured file name against a given
 * file and yields {@code null} when the result does not exist.
 */
public final class NamedFileLocator implements Transformer {
	private final String fileName;

	public NamedFileLocator(String tempFileName) {
		Preconditions
				.checkNotNull((Object) tempFileName, "");
		fileName = tempFileName;
	}

	@Override
	public Object transform(Object param) {
		// Any argument that is not a File fails with ClassCastException.
		return locate((File) param);
	}

	/**
	 * Returns null when fileName, resolved against file, does not exist, so callers must check.
	 */
	public NamedFile locate(File file) {
		Preconditions.checkNotNull(file, "");
		NamedFile temporaryFile = new NamedFile
				(fileName, file);
		if (!temporaryFile.getFile().exists()) {
			return null;
		}
		return temporaryFile;
	}
}
