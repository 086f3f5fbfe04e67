/*
 * Builds the "non_fatals" request parameter from entries held by NonFatalsLocator. buildArray
 * returns null unless the core validator exists and is enabled, a list holder and its list are
 * present, and at least one entry has a non-empty item collection. In that case only the non-empty
 * entries go to the array builder. get wraps the result, or an empty JSONArray when it is null, in
 * a RequestParameter paired with a Boolean.
 */
package o;

import kotlin.TuplesKt;

import kotlin.jvm.internal.Intrinsics;

import com.instabug.library.networkv2.request.RequestParameter;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;

public final class NonFatalsProvider implements PairProvider {
    private final ListHolder currentListHolder() {
        return NonFatalsLocator.getListHolder();
    }

    private final JsonArrayBuilder builder() {
        JsonArrayBuilder arrayBuilder = NonFatalsLocator.getArrayBuilder();
        Intrinsics.checkNotNullExpressionValue(arrayBuilder, "");
        return arrayBuilder;
    }

    private final Validator validator() {
        return Core.getInstance().getValidator();
    }

    private final JSONArray buildArray() throws JSONException {
        ListHolder currentListHolder = currentListHolder();
        Validator validator = validator();
        JSONArray jSONArray = null;
        // A missing or disabled validator sets the holder to null, which skips every later step
        // and leaves the result null.
        if (validator != null && validator.isEnabled()) {
        } else {
            currentListHolder = null;
        }
        if (currentListHolder != null) {
            List list = currentListHolder.getList();
            if (list != null) {
                Iterable iterable = CollectionHelpers.iterableOf(list);
                if (iterable != null) {
                    ArrayList arrayList = new ArrayList();
                    for (Object next : iterable) {
                        Collection collection = ((JsonEntry) next).getItems();
                        // checkNotNullExpressionValue throws if getItems returns null, so each
                        // entry must supply a collection.
                        Intrinsics.checkNotNullExpressionValue(collection, "");
                        // Entries with empty item collections are dropped. For example, entries
                        // with 2, 0 and 5 items leave two entries for the builder.
                        if (!collection.isEmpty()) {
                            arrayList.add(next);
                        }
                    }
                    boolean isEmpty = arrayList.isEmpty();
                    boolean hasItems = true;
                    if (isEmpty) {
                        hasItems = false;
                    }
                    // hasItems is false only when every entry was dropped. Nulling the list then
                    // skips building an empty array, so buildArray returns null.
                    if (!hasItems) {
                        arrayList = null;
                    }
                    if (arrayList != null) {
                        jSONArray = builder().build(arrayList);
                    }
                }
            }
        }
        return jSONArray;
    }

    // The flag tells whether there was nothing to send
    @Override
    public Pair get() throws JSONException {
        JSONArray buildArray = buildArray();
        JSONArray array = buildArray == null ? new JSONArray() : buildArray;
        // The flag is true both when the validator is off and when no entry had items. In either
        // case the parameter still carries an empty array.
        return TuplesKt.to(new RequestParameter("non_fatals", array), Boolean.valueOf(buildArray == null));
    }
}
