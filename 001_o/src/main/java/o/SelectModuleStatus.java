/*
 * Contract for selecting modules by a list of criteria, answering through a callback.
 */
package o;

import java.util.List;

public interface SelectModuleStatus {

    public void select(List criteria, ModuleSelection.ResultCallback callback);

}
