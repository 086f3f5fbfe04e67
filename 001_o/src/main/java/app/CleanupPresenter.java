/*
 * Resets two pieces of session state. Each method clears the matching view if one is registered
 * under its class name. It then sets the matching SessionState flag to false, whether or not a
 * view was found.
 */
package app;

public class CleanupPresenter extends BasePresenter<BaseDataOM> {
   public CleanupPresenter(CleanupListener listener) {
      super(listener);
   }

   public void clearAppointmentTitle() {
      if (InstanceRegistry.get(AppointmentView.class.getName()) != null) {
         ((AppointmentView)InstanceRegistry.get(AppointmentView.class.getName())).clearTitle();
      }

      SessionState.getInstance().setAppointmentActive(false);
   }

   public void clearAdapterConnectionStatus() {
      if (InstanceRegistry.get(AdapterStatusView.class.getName()) != null) {
         ((AdapterStatusView)InstanceRegistry.get(AdapterStatusView.class.getName())).clearStatus();
      }

      SessionState.getInstance().setAdapterConnected(false);
   }
}
