/*
 * Static facade over UserAttributesDbHelper that scopes most reads, updates and deletes to the
 * current user UUID from UserManager. Reads go straight to the helper. put goes through
 * validation, then queues disk operations that first update the session UUID and then insert the
 * attribute.
 */
package app;

import o.AppContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttributeStore {

    public static String serialize(Map<String, String> contextAttributes) {
        return UserAttributesDbHelper.toJson(contextAttributes);
    }

    public static void clear() {
        UserAttributesDbHelper.deleteAll();
    }

    public static void setUserId(String userId) {
        // Passes the given id together with the current user UUID to the helper's delete, and
        // stores nothing.
        UserAttributesDbHelper.delete(userId, UserManager.getUserUuid());
    }

    public static void restore(List<UserAttribute> restoredAttributes) {
        UserAttributesDbHelper.insertAll(restoredAttributes);
    }

    public static List<UserAttribute> getAll() {
        return UserAttributesDbHelper.retrieveAll();
    }

    public static int getInt(String key) {
        return UserAttributesDbHelper.retrieveType(key, UserManager.getUserUuid());
    }

    public static HashMap<String, String> getMap() {
        return UserAttributesDbHelper.retrieveMap(UserManager.getUserUuid());
    }

    public static void setSize(int size) {
        UserAttributesDbHelper.update(UserManager.getUserUuid(), size);
    }

    public static String getString(String key) {
        return UserAttributesDbHelper.retrieveValue(key, UserManager.getUserUuid());
    }

    public static void put(String key, String value) {
        // A pair that fails validation is dropped silently, without an exception.
        if (!AttributeValidator.isValid(key, value)) {
            return;
        }
        String currentSession = UserManager.getUserUuid();
        // New attributes get type 0 and the current session UUID, and are marked for sync only
        // while no user is logged in.
        UserAttribute attributeToUpload = new UserAttribute.Builder(key, value)
                .setType(0)
                .setShouldBeSynced(!UserManager.isLoggedIn())
                .setUuid(currentSession)
                .build();

        // The UUID update is queued ahead of the insert, so the session UUID is mapped to the user
        // identity in the same batch that writes the attribute.
        DiskOperations.with(AppContext.get())
                .enqueue(new UuidUpdateOperation(
                        currentSession, UserManager.getUserIdentity()))
                .enqueue(new AttributeInsertOperation(attributeToUpload))
                .execute();
    }

    public static HashMap<String, String> getMapCopy() {
        return UserAttributesDbHelper.retrieveMapCopy(UserManager.getUserUuid());
    }

    public static void flush() {
        UserAttributesDbHelper.clearForUuid(UserManager.getUserUuid());
    }

}
