/*
 * Deprecated contract for loading a data monitor dashboard from parameters and load options.
 */
package o;

@Deprecated
public interface DashboardLoader {

  DataMonitorDashboard<LoadedData> load(AllParameters parameters, LoadOptions options);
}
