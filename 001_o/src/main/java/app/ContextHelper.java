/*
 * Contract for helpers that initialize against a Context and then compute, apply, count and list
 * values for ContextData.
 */
package app;

import android.content.Context;

import java.util.List;

public interface ContextHelper {

    int calculate(Context context, ContextData data);

    void initialize(Context context);

    void apply(Context context, ContextData data);

    int getCount(ContextData context);

    List getItems(Context context);
}
