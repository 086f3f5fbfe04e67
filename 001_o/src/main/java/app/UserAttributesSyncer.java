/*
 * Fetches user attributes for the current user from the service. On success, it replaces the whole
 * local cache with those attributes, re-tagged to the previous UUID, marked not to sync and given
 * type 1. A failure is only logged, and the cache is left as it was.
 */
package app;

import o.SdkLogger;

import java.util.ArrayList;
import java.util.List;

class UserAttributesSyncer {

    private final UserAttributesService api;
    private final UserAttributeCache store;

    UserAttributesSyncer(UserAttributesService api, UserAttributeCache store) {
        this.api = api;
        this.store = store;
    }

    void sync(String previousUserUUID, String currentUserUUID) {

        // The request targets the current UUID, while the results are stored under the previous
        // UUID.
        Request request = api.buildRequest(currentUserUUID);

        api.doRequest(request, new Request.Callbacks<List<UserAttribute>, Throwable>() {
            @Override
            public void onSucceeded(List<UserAttribute> attributeList) {
                // A null response leaves the cache untouched. An empty list empties it, because
                // deleteAll then inserts nothing.
                if (attributeList != null) {
                    List<UserAttribute> userAttributes = mapAttributes(attributeList, previousUserUUID, false, 1);
                    // Deleting before inserting leaves the cache holding only the server's
                    // attributes.
                    store.deleteAll();
                    store.insertAll(userAttributes);
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                SdkLogger.error("IBG-Core", "Syncing user attributes got error: " + throwable.getMessage(), throwable);
            }
        });
    }

    List<UserAttribute> mapAttributes(List<UserAttribute> attributeList, String previousUserUUID, boolean shouldBeSynced, int state) {
        List<UserAttribute> userAttributes = new ArrayList<>();
        for (UserAttribute attribute : attributeList) {
            // Each attribute is rebuilt through its builder with sync flag, UUID and type
            // overridden, and the results keep input order.
            UserAttribute userAttribute = attribute.toBuilder()
                    .setShouldBeSynced(shouldBeSynced)
                    .setUuid(previousUserUUID)
                    .setType(state)
                    .build();
            userAttributes.add(userAttribute);
        }
        return userAttributes;
    }
}
