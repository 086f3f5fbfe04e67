/*
 * Static helpers that build diagnostic texts about flows and flow attributes and hand them to a
 * ModulesInfo logger. Each text carries placeholder tokens such as %R, %R1, %R2 and %R3, and
 * TooltipPosition.format is called once per token with its value; texts with several tokens nest
 * these calls, so the innermost call fills %R1 first. Most texts go to log, the dropped-flow count
 * goes to logDebug and truncation goes to logWarning. Kotlin's Intrinsics.checkNotNull throws
 * NullPointerException on a null logger, and on a null name wherever the name is checked too.
 */
package o;

import com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo;

import kotlin.jvm.internal.Intrinsics;

public abstract class Reconnect {

    /**
     * A null key becomes an empty string before substitution, so the text is still built; only the
     * logger must be non-null.
     */
    public static final void reportInvalidKey(ModulesInfo modulesInfo, String str) {
        Intrinsics.checkNotNull(modulesInfo, "");
        modulesInfo.log(TooltipPosition.format("Flow attribute wasn't added to \"%R\". Flow attribute key can't be null or empty string.", "%R", str == null ? "" : str, false, 4, (Object) null));
    }

    /**
     * str is the flow name that fills %R2 and str2 the attribute that fills %R1; each falls back
     * to an empty string when null.
     */
    public static final void reportInvalidAttribute(ModulesInfo modulesInfo, String str, String str2) {
        Intrinsics.checkNotNull(modulesInfo, "");
        modulesInfo.log(TooltipPosition.format(TooltipPosition.format("Flow attribute \"%R1\" wasn't added to \"%R2\". Flow attribute value can't be empty string.", "%R1", str2 == null ? "" : str2, false, 4, (Object) null), "%R2", str == null ? "" : str, false, 4, (Object) null));
    }

    /**
     * Unlike the attribute helpers, the name here must be non-null, because it is checked rather
     * than defaulted.
     */
    public static final void reportNotEnabled(ModulesInfo modulesInfo, String str) {
        Intrinsics.checkNotNull(modulesInfo, "");
        Intrinsics.checkNotNull((Object) str, "");
        modulesInfo.log(TooltipPosition.format("%R wasn't called. Please make sure to enable APM first by following the instructions at this link: https://docs.instabug.com/reference#enable-or-disable-apm", "%R", str, false, 4, (Object) null));
    }

    public static final void reportNoFlowForAttribute(ModulesInfo modulesInfo, String str) {
        Intrinsics.checkNotNull(modulesInfo, "");
        Intrinsics.checkNotNull((Object) str, "");
        modulesInfo.log(TooltipPosition.format("Can\u2019t set flow attribute, No flow existing with name %R, please start the flow by calling startFlow first.", "%R", str, false, 4, (Object) null));
    }

    /**
     * The 30-character limit exists only in the text; nothing here measures the key.
     */
    public static final void reportKeyTooLong(ModulesInfo modulesInfo, String str, String str2) {
        Intrinsics.checkNotNull(modulesInfo, "");
        modulesInfo.log(TooltipPosition.format(TooltipPosition.format("Flow attribute \"%R1\" wasn't added to \"%R2\" as it was too long. Please limit attribute key names to 30 characters.", "%R1", str2 == null ? "" : str2, false, 4, (Object) null), "%R2", str == null ? "" : str, false, 4, (Object) null));
    }

    /**
     * Same argument roles as reportKeyTooLong, with the 60-character value limit stated in the
     * text.
     */
    public static final void reportValueTooLong(ModulesInfo modulesInfo, String str, String str2) {
        Intrinsics.checkNotNull(modulesInfo, "");
        modulesInfo.log(TooltipPosition.format(TooltipPosition.format("Flow attribute \"%R1\" wasn't added to \"%R2\" as it was too long. Please limit attribute value names to 60 characters.", "%R1", str2 == null ? "" : str2, false, 4, (Object) null), "%R2", str == null ? "" : str, false, 4, (Object) null));
    }

    /**
     * The limit i is turned into text with String.valueOf after %R1 and %R2 are filled; for
     * example i = 5 puts "5" where %R3 stood.
     */
    public static final void reportMaxAttributesReached(ModulesInfo modulesInfo, String str, String str2, int i) {
        Intrinsics.checkNotNull(modulesInfo, "");
        modulesInfo.log(TooltipPosition.format(TooltipPosition.format(TooltipPosition.format("Flow attribute \"%R1\" wasn't added to \"%R2\". Max allowed trace attributes reached. Please note that you can add up to %R3 attributes to the same flow", "%R1", str2 == null ? "" : str2, false, 4, (Object) null), "%R2", str == null ? "" : str, false, 4, (Object) null), "%R3", String.valueOf(i), false, 4, (Object) null));
    }

    /**
     * The count goes through String.valueOf, so zero or a negative number is logged as it is.
     */
    public static final void reportDroppedFlows(ModulesInfo modulesInfo, int i) {
        Intrinsics.checkNotNull(modulesInfo, "");
        modulesInfo.logDebug(TooltipPosition.format("Flows dropped count: %R", "%R", String.valueOf(i), false, 4, (Object) null));
    }

    /**
     * The only helper with a fixed text, so it goes straight to log without any formatting.
     */
    public static final void reportFlowNotCreated(ModulesInfo modulesInfo) {
        Intrinsics.checkNotNull(modulesInfo, "");
        modulesInfo.log("flow wasn't created. flow name can't be empty or null.");
    }

    /**
     * The text says the old flow is abandoned, but this method only logs that.
     */
    public static final void reportFlowAlreadyStarted(ModulesInfo modulesInfo, String str) {
        Intrinsics.checkNotNull(modulesInfo, "");
        Intrinsics.checkNotNull((Object) str, "");
        modulesInfo.log(TooltipPosition.format("A flow with name %R already started, It will be abandoned and a new flow with the same name will be started.", "%R", str, false, 4, (Object) null));
    }

    public static final void reportCannotEndFlow(ModulesInfo modulesInfo, String str) {
        Intrinsics.checkNotNull(modulesInfo, "");
        Intrinsics.checkNotNull((Object) str, "");
        modulesInfo.log(TooltipPosition.format("Can\u2019t end flow, No flow existing with name %R, please start the flow by calling startFlow first.", "%R", str, false, 4, (Object) null));
    }

    /**
     * Sent at warning level; the 150-character limit appears only in the text.
     */
    public static final void reportFlowTruncated(ModulesInfo modulesInfo, String str) {
        Intrinsics.checkNotNull(modulesInfo, "");
        Intrinsics.checkNotNull((Object) str, "");
        modulesInfo.logWarning(TooltipPosition.format("Flow %R was truncated as it was too long. Please limit trace names to 150 characters. please refer to the docs (https://docs.instabug.com/docs/android-app-flows)", "%R", str, false, 4, (Object) null));
    }

    /**
     * Takes the name of the skipped call, which fills %R at the start of the text.
     */
    public static final void reportFeatureDisabled(ModulesInfo modulesInfo, String str) {
        Intrinsics.checkNotNull(modulesInfo, "");
        Intrinsics.checkNotNull((Object) str, "");
        modulesInfo.log(TooltipPosition.format("%R wasn't called as the feature seems to be disabled for your Instabug company account. Please contact support for more information.", "%R", str, false, 4, (Object) null));
    }

}
