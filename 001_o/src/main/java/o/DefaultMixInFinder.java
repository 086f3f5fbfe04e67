/*
 * Implements MixInFinder and declares no members of its own.
 */
package o;

class DefaultMixInFinder implements MixInFinder {
}
