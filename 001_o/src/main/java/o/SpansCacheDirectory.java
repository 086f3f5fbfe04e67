package o;

import java.util.List;
import java.util.concurrent.ExecutionException;

import kotlin.Metadata;

@Metadata(d2 = {"Lcom/instabug/library/SpansCacheDirectory;", "Lcom/instabug/library/a;", "Ljava/io/File;", "instabug-core_defaultUiRelease"}, d1 = "\0\u000e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001\u00a8\u0006\u0003", k = 1, mv = {1, 8, 0})
public interface SpansCacheDirectory extends CacheDirectory {
    @Override
    Object getValue();

    @Override
    List getDirectories() throws InterruptedException, ExecutionException;

    @Override
    void setCurrentId(String id);

    abstract class DefaultImpls {
        public static void cleanup(SpansCacheDirectory directory) {
            CacheDirectory.DefaultImpls.cleanup(directory);
        }
    }
}
