/*
 * Holds integer resource identifiers grouped by resource kind, with one non-instantiable nested
 * holder class per kind. Callers read the static final constants directly, and each kind keeps its
 * own set of values. The same field name can therefore appear under several kinds with different
 * numbers. Because Java names are case-sensitive, names that differ only in letter case are
 * separate constants.
 */
package o;

public final class Resources {

    /**
     * Private constructor so the outer holder cannot be instantiated; it exists only to namespace
     * the nested classes.
     */
    private Resources() {
    }

    /**
     * Drawable identifiers; this kind has a single entry.
     */
    public static final class drawable {

        public static final int icon = 0x7f08017b;

        private drawable() {
        }
    }

    /**
     * View identifiers; each value here is distinct from the others in this class.
     */
    public static final class id {

        public static final int getDtsInstallPath = 0x7f0a017c;
        public static final int setDtsInstallPath = 0x7f0a0926;
        public static final int setNativeLibPath = 0x7f0a0925;
        public static final int getNativeLibPath = 0x7f0a07d6;
        public static final int getPduApiInstallPath = 0x7f0a07d5;
        public static final int getApkName = 0x7f0a07a1;
        public static final int getSamtecPduApiOptionStr = 0x7f0a07d9;
        public static final int SolveRo = 0x7f0a0075;

        private id() {
        }
    }

    /**
     * Layout identifiers; the one name here also appears under id, string and style with different
     * values.
     */
    public static final class layout {

        public static final int getApkName = 0x7f0d0263;

        private layout() {
        }
    }

    /**
     * String identifiers; all twenty-three values in this class are distinct from one another.
     */
    public static final class string {

        public static final int getPduApiInstallPath = 0x7f12015a;
        public static final int getNativeLibPath = 0x7f12015e;
        public static final int getApkName = 0x7f12015f;
        public static final int setNativeLibPath = 0x7f12016f;
        public static final int SolveRo = 0x7f12016e;
        public static final int getDtsInstallPath = 0x7f12016d;
        public static final int setDtsInstallPath = 0x7f120171;
        public static final int getSamtecPduApiOptionStr = 0x7f120172;
        public static final int getPduApiTracePath = 0x7f120170;
        public static final int setApkName = 0x7f120173;
        public static final int setPduApiInstallPath = 0x7f120175;
        public static final int setPduApiTracePath = 0x7f120177;
        /**
         * Differs from setSamtecPduApiOptionStr only in letter case, so it is a separate field
         * with its own value.
         */
        public static final int SetSamtecPduApiOptionStr = 0x7f120950;
        public static final int SetPduApiTracePath = 0x7f120951;
        public static final int SetApkName = 0x7f12017c;
        public static final int GetSamtecPduApiOptionStr = 0x7f12017a;
        public static final int GetDtsInstallPath = 0x7f120176;
        public static final int SetPduApiInstallPath = 0x7f12017e;
        public static final int GetApkName = 0x7f120174;
        public static final int GetNativeLibPath = 0x7f12017b;
        public static final int GetPduApiInstallPath = 0x7f120179;
        public static final int setSamtecPduApiOptionStr = 0x7f120178;
        public static final int GetPduApiTracePath = 0x7f12017d;

        private string() {
        }
    }

    /**
     * Style identifiers; the names repeat ones from id but carry different values.
     */
    public static final class style {

        public static final int getPduApiInstallPath = 0x7f13017c;
        public static final int getNativeLibPath = 0x7f13017d;
        public static final int getDtsInstallPath = 0x7f13017f;
        public static final int getApkName = 0x7f1300d6;
        public static final int SolveRo = 0x7f13017e;

        private style() {
        }
    }

}
