package app;

import kotlin.Metadata;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.PARAMETER, ElementType.TYPE_USE})
@app.Target(
        allowedTargets = {AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE}
)
@app.Retention(AnnotationRetention.SOURCE)
@Metadata(
        d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\u0002\b\u0002\b\u0087\u0002\u0018\0 \u00022\u00020\u0001:\u0001\u0002B\0\u00a8\u0006\u0003",
        d2 = {"Lcom/instabug/library/IssueType;", "", "Companion", "instabug-core_defaultUiRelease"},
        k = 1,
        mv = {1, 8, 0},
        xi = 48
)
public @interface SourceMetadata {

    int BIT_1 = Companion.BIT_1_NESTED;
    int BIT_2 = Companion.BIT_2_NESTED;
    int BIT_4 = Companion.BIT_4_NESTED;
    int BIT_8 = Companion.BIT_8_NESTED;
    int BIT_16 = Companion.BIT_16_NESTED;
    int BIT_32 = Companion.BIT_32_NESTED;
    int BIT_64 = Companion.BIT_64_NESTED;

    int MASK_ALL = Companion.MASK_ALL_NESTED;

    int BITS_1_2_4 = Companion.BITS_1_2_4_NESTED;
    int BITS_2_4 = Companion.BITS_2_4_NESTED;

    Companion COMPANION = Companion.INSTANCE;

    @Metadata(
            d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u000b\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u0016\u0010\t\u001a\u00020\u00048\u0006X\u0087T\u00a2\u0006\b\n\0\u0012\u0004\b\n\u0010\u0002R\u000e\u0010\u000b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f",
            d2 = {"Lcom/instabug/library/IssueType$Companion;", "", "()V", "ANR", "", "All", "AllCrashes", "AppHang", "Bug", "Crash", "getCrash$annotations", "Fatal", "ForceRestart", "NonFatal", "NorlaVo", "instabug-core_defaultUiRelease"},
            k = 1,
            mv = {1, 8, 0},
            xi = 48
    )
    final class Companion {
        public static final int BIT_1_NESTED = 1;
        public static final int BIT_2_NESTED = 2;
        public static final int BIT_4_NESTED = 4;
        public static final int BIT_8_NESTED = 8;
        public static final int BIT_16_NESTED = 16;
        public static final int BIT_32_NESTED = 32;
        public static final int BIT_64_NESTED = 64;

        public static final int MASK_ALL_NESTED = BIT_2_NESTED | BIT_4_NESTED | BIT_8_NESTED |
                                                          BIT_16_NESTED | BIT_32_NESTED | BIT_64_NESTED;

        public static final int BITS_1_2_4_NESTED = BIT_1_NESTED | BIT_2_NESTED | BIT_4_NESTED;
        public static final int BITS_2_4_NESTED = BIT_2_NESTED | BIT_4_NESTED;

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        @app.Deprecated(
                message = "Deprecated in favor of IssueType.AllCrashes that controls all types of crashes"
        )
        public static void getCrash() {
        }
    }
}
