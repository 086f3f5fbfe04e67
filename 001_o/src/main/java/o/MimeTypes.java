package o;

import java.util.ArrayList;
import java.util.List;

public final class MimeTypes {
    private MimeTypes() {
    }

    /**
     * Check that one {@code mimeTypeParts} contains all elements of the {@code filterParts} in
     * the correct order. {@code "*"} is the wildcard element allowed in {@code filterParts}
     * to check for any matching parts at the wildcard's position.
     *
     * @param mimeTypeParts The mimeType to check, split into components.
     * @param filterParts The filter to check for, split into components. "*" is the wildcard element.
     *
     * @return true if the filter is contained within the mimeType, false otherwise.
     *
     * @throws IllegalArgumentException if filter is not a string of the form "type/subtype".
     */
    private static boolean matchesParts(String[] mimeTypeParts, String[] filterParts) {
        // The filter is checked before the mime type, so a malformed filter throws even when the
        // mime type would not match.
        if (filterParts.length != 2) {
            throw new IllegalArgumentException("Ill-formatted MIME type filter. Must be type/subtype.");
        }
        if (filterParts[0].isEmpty() || filterParts[1].isEmpty()) {
            throw new IllegalArgumentException(
                    "Ill-formatted MIME type filter. Type or subtype empty.");
        }

        // String.split drops trailing empty parts, so "image/" gives one part and "a/b/c" gives
        // three, and such mime types never match. As filters, "image/" throws for its part count
        // and "/png" for its empty type.
        if (mimeTypeParts.length != 2) {
            return false;
        }

        if (!("*".equals(filterParts[0]) || filterParts[0].equals(mimeTypeParts[0]))) {
            return false;
        }

        return "*".equals(filterParts[1]) || filterParts[1].equals(mimeTypeParts[1]);
    }

    /**
     * Check that the {@code mimeType} contains all elements of the {@code filter} in the
     * correct order. {@code "*"} is the wildcard element allowed in {@code filter} to
     * check for any matching parts at the wildcard's position.
     *
     * @param mimeType The mimeType to check.
     * @param filter The filter to check for. May contain "*" as a wildcard.
     *
     * @return true if the filter is contained within the mimeType, false otherwise
     *
     * @throws IllegalArgumentException if filter is not a string of the form "type/subtype".
     */
    public static boolean matches(String mimeType, String filter) {
        // Only a null mimeType is handled. A null filter throws NullPointerException.
        if (mimeType == null) {
            return false;
        }

        String[] mimeTypeParts = mimeType.split("/");
        String[] filterParts = filter.split("/");

        return matchesParts(mimeTypeParts, filterParts);
    }

    /**
     * Check that the {@code mimeType} contains any element of the {@code filters} in the
     * correct order. {@code "*"} is the wildcard element allowed in {@code filters} to
     * check for any matching parts at the wildcard's position.
     *
     * @param mimeType The mimeType to check.
     * @param filters The filters to check for. May contain "*" as a wildcard.
     *
     * @return the filter matched or null if none
     *
     * @throws IllegalArgumentException if filter is not a string of the form "type/subtype".
     */
    public static String findMatch(String mimeType, String[] filters) {
        if (mimeType == null) {
            return null;
        }

        String[] mimeTypeParts = mimeType.split("/");
        // Filters are tried in array order and the first match is returned. A malformed filter
        // throws once reached, even if a later one would match.
        for (String filter : filters) {
            String[] filterParts = filter.split("/");
            if (matchesParts(mimeTypeParts, filterParts)) {
                return filter;
            }
        }
        return null;
    }

    /**
     * Returns the first of the {@code mimeTypes} that matches the specified {@code filter}. "*" is
     * the wildcard element allowed in {@code filter} to check for any matching parts at the
     * wildcard's position.
     *
     * @param mimeTypes The mimeTypes to check.
     * @param filter The filter to check for. May contain "*" as a wildcard.
     *
     * @return the mimeType matched or null if none
     *
     * @throws IllegalArgumentException if filter is not a string of the form "type/subtype".
     */
    public static String findFirstMatch(String[] mimeTypes, String filter) {
        if (mimeTypes == null) {
            return null;
        }
        // The filter is validated only inside matchesParts, so an empty mimeTypes array returns
        // null without checking it.
        String[] filterParts = filter.split("/");
        for (String singleMimeType : mimeTypes) {
            // A null element throws NullPointerException.
            String[] mimeTypeParts = singleMimeType.split("/");

            if (matchesParts(mimeTypeParts, filterParts)) {
                return singleMimeType;
            }
        }

        return null;
    }

    /**
     * Returns all of the {@code mimeTypes} that match the specified {@code filter}, or an
     * empty array if {@code mimeTypes} is null.
     */
    public static String[] filterMatches(String[] mimeTypes, String filter) {
        if (mimeTypes == null) {
            return new String[]{};
        }
        List<String> list = new ArrayList<String>();
        String[] filterParts = filter.split("/");
        // Matches keep their input order and duplicates. An empty input returns an empty array
        // without validating the filter.
        for (String singleMimeType : mimeTypes) {
            String[] mimeTypeParts = singleMimeType.split("/");

            if (matchesParts(mimeTypeParts, filterParts)) {
                list.add(singleMimeType);
            }
        }
        return list.toArray(new String[list.size()]);
    }
}
