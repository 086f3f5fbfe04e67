/*
 * A result listener for empty-data responses that also receives a single string value.
 */
package o;

import com.draravel.guidanz.pic.EmptyDataOM;

public interface ValueCallback extends ResultListener<EmptyDataOM> {
    void onValue(String value);
}
