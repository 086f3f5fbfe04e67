/*
 * An empty final class: it has no members and cannot be subclassed.
 */
package app;

public final class Buckets
{
}
