package o;

/**
 * Part of the Kotlin runtime facade StringsKt that {@link PatternRegex} stands for, which extends it; the copy keeps none of its members.
 */
public class BaseRegexHolder {
}
