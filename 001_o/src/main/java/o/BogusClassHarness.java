/*
 * Ties TypedComponent to ComponentModel, and its create, bind and destroy lifecycle hooks all do
 * nothing.
 */
package o;

public class BogusClassHarness extends TypedComponent<ComponentModel> {
   public BogusClassHarness() {
      super(ComponentModel.class);
   }

   @Override
   protected void onCreate(ComponentContext context) {
   }

   @Override
   protected void onBind(ComponentContext context) {
   }

   @Override
   protected void onDestroy(ComponentContext context) {
   }
}
