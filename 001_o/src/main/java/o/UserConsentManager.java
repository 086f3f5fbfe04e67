/*
 * Checks a user consent before it joins an existing set: a null or empty key is rejected,
 * whitespace is trimmed from key and value, an overlong key or value is cut to the ConsentLimits
 * maximum, and a warning is logged when canAdd fails. Each step returns its input unchanged when
 * there is nothing to do and a copy otherwise; addConsent returns the last result, or null after
 * logging an error.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Set;

public final class UserConsentManager implements UserConsentHandler {

    /**
     * Supplies the maximum consent count, key length and description length that the checks read.
     */
    private final ConsentLimits limits;

    // A consent fits if there is still room or its key is already present.
    private final boolean canAdd(Set userConsents, UserConsent userConsent) {
        return userConsents.size() < limits.getMaxConsents() || CollectionUtils.contains(userConsents, userConsent.getKey());
    }

    /**
     * Only logs a warning; the consent itself is not altered.
     */
    private final void checkLimit(Set userConsents, UserConsent userConsent) {
        if (!canAdd(userConsents, userConsent)) {
            final String format = String.format("{LanvaLin.addUserConsent} User consent with key \"%s\" was dropped as max allowed user consents reached. Please note that you can add up to %s user consents.", Arrays.copyOf(new Object[]{CollectionUtils.describe(userConsents), limits.getMaxConsents()}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "");
            logWarning(format);
        }
    }
    @Override
    public UserConsent addConsent(UserConsent userConsent, Set set) {
        Intrinsics.checkNotNull(userConsent, "");
        Intrinsics.checkNotNull(set, "");
        // A null or empty key stops processing here, before any trimming.
        UserConsent userConsent2 = (userConsent.getKey() == null || StringUtils.isNullOrEmpty((CharSequence) userConsent.getKey())) ? null : userConsent;
        if (userConsent2 == null) {
            warnIfNull(null);
            return null;
        }
        // Trimming runs before the length cuts so limits apply to the trimmed text: with a key
        // limit of 3, "  ab  " becomes "ab" and stays whole, while cutting first would give "  a".
        UserConsent userConsent3 = normalize(userConsent2);
        if (userConsent3 == null) {
            warnIfNull(null);
            return null;
        }
        UserConsent userConsent4 = trimKey(userConsent3);
        if (userConsent4 == null) {
            warnIfNull(null);
            return null;
        }
        UserConsent userConsent5 = trimValue(userConsent4);
        if (userConsent5 == null) {
            warnIfNull(null);
            return null;
        }
        // The check only logs; the consent returned below is the same either way.
        checkLimit(set, userConsent5);
        warnIfNull(userConsent5);
        return userConsent5;
    }

    private final void warnIfNull(UserConsent userConsent) {
        if (userConsent == null) {
            SdkLogger.logError("IBG-BR", "{LanvaLin.addUserConsent} User consent wasn’t added. key can't be null or empty.");
        }
    }

    private final void logWarning(String s) {
        SdkLogger.logWarn("IBG-BR", s);
    }

    // Blank descriptions are cleared, overly long ones are cut to the limit.
    private final UserConsent trimValue(UserConsent userConsent) {
        String str;
        // A null description is kept as null without making a copy.
        if (userConsent.getValue() == null) {
            return userConsent;
        }
        // An empty description is replaced by null in a copy.
        if (StringUtils.isNullOrEmpty((CharSequence) userConsent.getValue())) {
            str = null;
        } else if (userConsent.getValue().length() <= limits.getMaxDescriptionLength()) {
            return userConsent;
        } else {
            final String format = String.format("{LanvaLin.addUserConsent} User consent description exceeded the maximum character limit (%s) so it will be trimmed.", Arrays.copyOf(new Object[]{limits.getMaxDescriptionLength()}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "");
            logWarning(format);
            // Example: with a limit of 5, "abcdefgh" becomes "abcde".
            str = userConsent.getValue().substring(0, limits.getMaxDescriptionLength());
            Intrinsics.checkNotNullExpressionValue(str, "");
        }
        // Kotlin's default-argument mask 29 (binary 11101) leaves only the second argument, the
        // new value, explicit, so every other field keeps its current value.
        UserConsent copy$default = UserConsent.copy$default(userConsent, null, str, false, false, null, 29, null);
        return copy$default == null ? userConsent : copy$default;
    }

    private final UserConsent trimKey(UserConsent userConsent) {
        String str;
        // Keys at or under the limit are returned unchanged.
        if (userConsent.getKey() != null && userConsent.getKey().length() > limits.getMaxKeyLength()) {
            final String format = String.format("{LanvaLin.addUserConsent} User consent key exceeded the maximum character limit (%s) so it will be trimmed.", Arrays.copyOf(new Object[]{limits.getMaxKeyLength()}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "");
            logWarning(format);
            str = userConsent.getKey().substring(0, limits.getMaxKeyLength());
            Intrinsics.checkNotNullExpressionValue(str, "");
        } else {
            return userConsent;
        }
        // Mask 30 (binary 11110) leaves only the first argument, the cut key, explicit.
        UserConsent copy$default = UserConsent.copy$default(userConsent, str, null, false, false, null, 30, null);
        return copy$default == null ? userConsent : copy$default;
    }


    private final UserConsent normalize(UserConsent normalizeUserConsent) {
        String trim;
        String trim2;
        String key = normalizeUserConsent.getKey();
        UserConsent normalizeUserConsent2 = null;
        if (key == null) {
            trim = null;
        } else {
            trim = StringUtils.trim((CharSequence) key).toString();
        }
        String value = normalizeUserConsent.getValue();
        if (value == null) {
            trim2 = null;
        } else {
            trim2 = StringUtils.trim((CharSequence) value).toString();
        }
        // When both fields pass checkEquals against their trimmed forms the original object is
        // reused; otherwise mask 28 (binary 11100) copies in both trimmed strings.
        if (Preconditions.checkEquals(normalizeUserConsent.getKey(), trim) && Preconditions.checkEquals(normalizeUserConsent.getValue(), trim2)) {
            normalizeUserConsent2 = normalizeUserConsent;
        }
        return normalizeUserConsent2 == null ? UserConsent.copy$default(normalizeUserConsent, trim, trim2, false, false, null, 28, null) : normalizeUserConsent2;
    }

    public UserConsentManager(ConsentLimits limits) {
        Intrinsics.checkNotNull(limits, "");
        this.limits = limits;
    }
}
