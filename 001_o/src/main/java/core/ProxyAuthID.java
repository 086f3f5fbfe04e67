package core;

import kotlin.Metadata;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Metadata(d2 = {"Lcom/instabug/library/visualusersteps/ReproProxyAuthID;", "", "Companion", "instabug-core_defaultUiRelease"}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\u0002\b\u0002\b\u0086\u0002\u0018\0 \u00022\u00020\u0001:\u0001\u0002B\0\u00a8\u0006\u0003", k = 1, mv = {1, 8, 0}, xi = 48)
public @interface ProxyAuthID {
    int ANR = 1;
    int AppHangs = 3;
    int Bugs = 4;
    int Fatals = 5;
    int ForceRestarts = 6;
    int NonFatals = 7;
    int NorlaVo = 8;
    Kind Companion = Kind.INSTANCE;

    @Metadata(d2 = {"Lcom/instabug/library/visualusersteps/ReproProxyAuthID$Companion;", "", "()V", "ANR", "", "AppHangs", "Bugs", "Fatals", "ForceRestarts", "NonFatals", "NorlaVo", "instabug-core_defaultUiRelease"}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0007\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b", k = 1, mv = {1, 8, 0}, xi = 48)
    final class Kind {
        public static final int ANR = 1;
        public static final int AppHangs = 3;
        public static final int Bugs = 4;
        public static final int Fatals = 5;
        public static final int ForceRestarts = 6;
        public static final int NonFatals = 7;
        public static final int NorlaVo = 8;
        static final Kind INSTANCE = new Kind();

        private Kind() {
        }
    }
}
