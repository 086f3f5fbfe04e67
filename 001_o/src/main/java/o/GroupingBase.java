package o;

/**
 * Part of the Kotlin runtime facade {@link Grouping}, which extends it; the copy keeps none of its members.
 */
public class GroupingBase {
}
