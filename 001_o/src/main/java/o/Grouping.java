/*
 * Holder type that cannot be instantiated; its members come from GroupingBase.
 */
package o;

@Metadata(d1 = {"kotlin/collections/GroupingKt__GroupingJVMKt",
        "kotlin/collections/GroupingKt__GroupingKt"}, k = 4, mv = {1, 9, 0}, xi = 49)
public final class Grouping extends GroupingBase {
    private Grouping() {
    }
}
