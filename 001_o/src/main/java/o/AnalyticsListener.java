/*
 * Interface combining complete and CreatorCollectorVanilla, adding no members.
 */
package o;

public interface AnalyticsListener extends complete, CreatorCollectorVanilla {
}
