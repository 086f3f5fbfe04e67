package app;

import o.MapSerializer;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import com.instabug.library.Feature;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

@KotlinFileMetadata(strings = {"updateAttachments", "", "attachments", "", "Landroid/net/Uri;", "",
        "appendConsoleLogs", "Lcom/instabug/library/model/State;", "reportConsoleLogs", "",
        "Lcom/instabug/library/model/ConsoleLog;", "appendTags", "reportTags", "appendUserAttributes", "attributes",
        "Ljava/util/HashMap;", "Lkotlin/collections/HashMap;", "appendUserData", "reportUserData",
        "(Lcom/instabug/library/model/State;Ljava/lang/String;)Lkotlin/Unit;", "dropLogs", "updateFromReport", "report",
        "Lcom/instabug/library/model/Report;", "updateStateLogsAndAttachmentsFromReport",
        "updateStateMetadataFromReport", "instabug-core_defaultUiRelease"}, data = "\0<\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010$\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0003\u001a\u001c\u0010\0\u001a\u00020\u00012\u0012\u0010\u0002\u001a\u000e\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u00050\u0003H\u0002\u001a\u001a\u0010\u0006\u001a\u00020\u0001*\u00020\u00072\f\u0010\b\u001a\b\u0012\u0004\u0012\u00020\n0\tH\u0002\u001a\u001a\u0010\u000b\u001a\u00020\u0001*\u00020\u00072\f\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u00050\tH\u0002\u001a0\u0010\r\u001a\u00020\u0001*\u00020\u00072\"\u0010\u000e\u001a\u001e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00050\u000fj\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u0005`\u0010H\u0002\u001a\u001d\u0010\u0011\u001a\u0004\u0018\u00010\u0001*\u00020\u00072\b\u0010\u0012\u001a\u0004\u0018\u00010\u0005H\u0002\u00a2\u0006\u0002\u0010\u0013\u001a\n\u0010\u0014\u001a\u00020\u0001*\u00020\u0007\u001a\u0012\u0010\u0015\u001a\u00020\u0001*\u00020\u00072\u0006\u0010\u0016\u001a\u00020\u0017\u001a\u0012\u0010\u0018\u001a\u00020\u0001*\u00020\u00072\u0006\u0010\u0016\u001a\u00020\u0017\u001a\u0012\u0010\u0019\u001a\u00020\u0001*\u00020\u00072\u0006\u0010\u0016\u001a\u00020\u0017\u00a8\u0006\u001a", kind = 2, metadataVersion = {1,
        8, 0}, extraInt = 48)
public final class StateReportUpdater {
    public static final void clear(com.instabug.library.model.State state) {
        Intrinsics.checkNotNullParameter(state, "");
        state.JNIDtsCfgAndr_setSamtecPduApiOptionStr("[]");
        state.GetApkName("[]");
        state.SolveRo();
        state.JNIDtsCfgAndr_getNativeLibPath();
        state.write("[]");
    }

    public static final void updateFromReport(com.instabug.library.model.State state, ReportData report) throws JSONException {
        Intrinsics.checkNotNullParameter(state, "");
        Intrinsics.checkNotNullParameter(report, "");
        updateStateMetadataFromReport(state, report);
        updateStateLogsAndAttachmentsFromReport(state, report);
    }

    public static final void updateStateMetadataFromReport(com.instabug.library.model.State state, ReportData report) {
        Intrinsics.checkNotNullParameter(state, "");
        Intrinsics.checkNotNullParameter(report, "");
        List<String> tags = report.getTags();
        Intrinsics.checkNotNullExpressionValue(tags, "");
        appendTags(state, tags);
        HashMap<String, String> userAttributes = report.getUserAttributes();
        Intrinsics.checkNotNullExpressionValue(userAttributes, "");
        state.SetPduApiTracePath(MapSerializer.toJsonString(userAttributes));
    }

    public static final void updateStateLogsAndAttachmentsFromReport(com.instabug.library.model.State state, ReportData report) throws JSONException {
        Intrinsics.checkNotNullParameter(state, "");
        Intrinsics.checkNotNullParameter(report, "");
        ArrayList<com.instabug.library.model.ConsoleLog> consoleLogs = report.getConsoleLogs();
        Intrinsics.checkNotNullExpressionValue(consoleLogs, "");
        appendConsoleLogs(state, consoleLogs);
        String userData = report.getUserData();
        if (userData != null) {
            if (FeatureStates.getState("USER_DATA") != Feature.State.ENABLED) {
                userData = null;
            }
            if (userData != null) {
                state.SetDtsInstallPath(userData);
            }
        }
        HashMap<Uri, String> attachments = report.getAttachments();
        Intrinsics.checkNotNullExpressionValue(attachments, "");
        for (Map.Entry<Uri, String> entry : attachments.entrySet()) {
            AttachmentStore.addAttachment(entry.getKey(), entry.getValue());
        }
    }

    private static final void appendConsoleLogs(com.instabug.library.model.State state, List<? extends com.instabug.library.model.ConsoleLog> list) throws JSONException {
        ArrayList<String> arrayList = new ArrayList<>(CollectionHelpers.sizeOrDefault(list, 10));
        Iterator<? extends com.instabug.library.model.ConsoleLog> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().SetSamtecPduApiOptionStr());
        }
        state.SolveRo(arrayList);
    }

    private static final void appendTags(com.instabug.library.model.State state, List<String> list) {
        String tags = CollectionsKt.joinToString(list, ", ", null, null, 0, null, null, 62, null);
        String existingTags = state.RatingCompat();
        if (existingTags != null) {
            if (StringHelpers.isBlank((CharSequence) existingTags)) {
                existingTags = null;
            }
            if (existingTags != null) {
                String combined = existingTags + ", " + tags;
                if (combined != null) {
                    tags = combined;
                }
            }
        }
        state.SetNativeLibPath(tags);
    }
}
