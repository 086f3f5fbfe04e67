/*
 * Helpers for paged row buffers. They copy rows into a list and test the buffer's metadata Bundle
 * for next-page and previous-page tokens.
 */
package o;

import android.os.Bundle;

import java.util.ArrayList;

public final class PagingUtils {
    
    public static final String NEXT_TOKEN_KEY = "next_page_token";
    
    public static final String PREV_TOKEN_KEY = "prev_page_token";
    
    private PagingUtils() {
    }
    
    /**
     * Snapshots every row into a new list and closes the buffer in a finally block. The buffer is
     * therefore closed even when a snapshot throws, and it must not be used after this call.
     */
    public static <T, E extends Snapshottable<T>>
    ArrayList<T> toList(RowBuffer<E> list) {
        ArrayList<T> minimalList = new ArrayList<>(list.getCount());
        try {
            for (E row : list) {
                minimalList.add(row.snapshot());
            }
        } finally {
            list.close();
        }
        
        return minimalList;
    }
    
    /**
     * A next page exists only when the metadata is present and holds a non-null string under the
     * next-page key; result itself must be non-null.
     */
    public static boolean hasNextPage(RowBuffer<?> result) {
        Bundle attributes = result.getMetadata();
        return attributes != null && attributes.getString(NEXT_TOKEN_KEY) != null;
    }
    
    public static boolean hasItems(RowBuffer<?> result) {
        return result != null && result.getCount() > 0;
    }
    
    public static boolean hasPreviousPage(RowBuffer<?> result) {
        Bundle attributes = result.getMetadata();
        return attributes != null && attributes.getString(PREV_TOKEN_KEY) != null;
    }
}
