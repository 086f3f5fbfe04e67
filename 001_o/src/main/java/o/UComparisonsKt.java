/*
 * Exposes the inherited unsigned comparison helpers through one class, which the private
 * constructor keeps from being instantiated.
 */
package o;

@Metadata(
   mv = {1, 9, 0},
   k = 4,
   xi = 49,
   d1 = {"kotlin/comparisons/UComparisonsKt___UComparisonsKt"}
)
public final class UComparisonsKt extends UComparisonsKt___UComparisonsKt {
   private UComparisonsKt() {
   }
}
