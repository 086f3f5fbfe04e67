/*
 * Uses the base tick provider's behaviour without any changes.
 */
package chart;

public class DefaultTickProvider extends TickProviderBase {
}
