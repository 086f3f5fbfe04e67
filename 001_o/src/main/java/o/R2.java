/*
 * Holds only named integer constants in nested holder classes for attr, color, dimen, string and
 * styleable, with no mutable state and no call order to respect. Each constant is a static final
 * int set to a literal, so Java inlines its value into the code that uses it. A changed value
 * therefore reaches those users only after they are recompiled.
 */
package o;

public final class R2 {
    /**
     * The private constructor keeps this holder from being instantiated, and each nested class
     * does the same.
     */
    private R2() {
    }

    public static final class attr {
        /**
         * All twelve values in attr are distinct, so each one can serve as a unique key within
         * this group.
         */
        public static final int SolveRo = 2130968691;
        public static final int JNIDtsCfgAndr_getApkName = 2130968690;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2130968689;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2130968688;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2130968687;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2130968755;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2130968693;
        public static final int JNIDtsCfgAndr_setApkName = 2130968756;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2130968692;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2130968754;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2130968758;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2130968757;

        private attr() {
        }
    }

    public static final class color {
        public static final int SolveRo = 2131099691;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131099692;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131099693;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131099690;

        private color() {
        }
    }

    public static final class dimen {
        public static final int SolveRo = 2131165266;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131165265;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131165264;

        private dimen() {
        }
    }

    public static final class string {
        public static final int SolveRo = 2131951868;
        public static final int JNIDtsCfgAndr_getApkName = 2131951869;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131951642;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131951870;

        private string() {
        }
    }

    public static final class styleable {
        /**
         * The int fields here take each value from 0 to 12 exactly once, so each one is a valid
         * position in the thirteen-element array below.
         */
        public static final int SolveRo = 0;
        public static final int GetDtsInstallPath = 10;
        public static final int JNIDtsCfgAndr_getApkName = 1;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 3;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 6;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 4;
        public static final int JNIDtsCfgAndr_setApkName = 7;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 5;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 8;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 12;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 11;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 9;
        /**
         * Elements 2 to 12 are attr values in ascending order; only attr's 2130968693 is missing,
         * and positions 0 and 1 hold values outside attr.
         */
        public static final int[] JNIDtsCfgAndr_getNativeLibPath = new int[]{16843071, 16843072, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758};

        private styleable() {
        }
    }
}
