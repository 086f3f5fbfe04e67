/*
 * IndexMapping under another name, adding no members of its own.
 */
package o;

public interface IndexFinder extends IndexMapping {
}
