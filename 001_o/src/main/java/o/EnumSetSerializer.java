/*
 * Calls onPrepare on the writer's Preparable when one is present; null is skipped.
 */
package o;

public final class EnumSetSerializer {
    public static void serialize(FieldWriter obj) {
        Preparable preparable = obj.getPreparable();
        if (preparable != null) {
            preparable.onPrepare();
        }
    }
}
