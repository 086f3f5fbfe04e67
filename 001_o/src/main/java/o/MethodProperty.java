/*
 * Gives the interface a singleton Companion whose create wraps an InnerClassProperty in a new
 * getRoid. create$default first swaps in a default from getArrayDelegateType.SolveRo when bit 0 of
 * its mask is set.
 */
package o;

public interface MethodProperty extends nullsUsing {
    Companion COMPANION = Companion.INSTANCE;

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        public static getRoid create$default(Companion companion, InnerClassProperty innerClassProperty, int i, Object obj) {
            // Bit 0 of the mask marks an omitted argument that takes the default value.
            if ((i & 1) != 0) {
                // The caller's argument is discarded here, and the value from
                // getArrayDelegateType.SolveRo is used instead.
                innerClassProperty = getArrayDelegateType.SolveRo.JNIDtsCfgAndr_setPduApiInstallPath();
            }
            return companion.create(innerClassProperty);
        }

        public final getRoid create(InnerClassProperty innerClassProperty) {
            Eb.JNIDtsCfgAndr_getDtsInstallPath(innerClassProperty, "");
            return new getRoid(innerClassProperty);
        }
    }
}
