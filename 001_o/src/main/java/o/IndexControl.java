/*
 * Contract for checking and setting an index, either by long id or by int position, and for
 * switching it on or off.
 */
package o;

public interface IndexControl {
     boolean hasIndex(long sId);

     void setIndex(long sId);

     void setIndex(int index);

     void setEnabled(boolean b);
}
