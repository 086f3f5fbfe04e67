/*
 * Empty EventNumber that EventNumberProvider uses as its initial instance.
 */
package common;

final class DefaultEventNumber implements EventNumber
{
    DefaultEventNumber() {
    }
}
