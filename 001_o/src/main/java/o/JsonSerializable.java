/*
 * Turns a directory path into a file source that is read each time it is asked: filesIn returns a
 * JsonSerializable whose files() lists the directory again on every call and maps each entry
 * through the subclass's toNode.
 */
package o;

import java.io.File;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public abstract class JsonSerializable {

    public abstract Collection files();

    public static abstract class FileLister {
        protected abstract JsonNode1 toNode(File file);

        /**
         * Returns an empty list when the directory is missing or cannot be listed; an exception
         * while listing or converting is logged through SdkLogger, and the entries gathered so far
         * are returned.
         */
        protected Collection listFiles(String path) {
            List list = new LinkedList<>();
            try {
                File directory = new File(path);
                File[] files = directory.listFiles();
                if (directory.exists() && files != null) {
                    for (File file : files) {
                        list.add(toNode(file));
                    }
                }
            } catch (java.lang.Exception e) {
                SdkLogger.JNIDtsCfgAndr_getNativeLibPath("IBG-Core",
                        "Error while getting files to delete", e);
            }
            return list;
        }

        public JsonSerializable filesIn(final String str) {
            return new JsonSerializable() {
                @Override
                public Collection files() {
                    return FileLister.this.listFiles(str);
                }
            };
        }
    }
}
