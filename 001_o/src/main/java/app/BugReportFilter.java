/*
 * Applies the filters named in the report's property list. An entry "drop_auto_captured_media"
 * removes view-hierarchy, main-screenshot, auto-recording-video and visual-user-steps attachments,
 * passes null to the trace setter and clears the state's list. An entry "drop_logs" has
 * StateLogCleaner drop the state's logs and removes ATTACHMENT_FILE attachments. Each removed
 * attachment goes to AttachmentRemover.delete before it is taken out of the report's own
 * attachment list, which is changed in place. Other names are ignored, and a name listed twice
 * runs its filter twice.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import com.instabug.library.model.Attachment;
import com.instabug.library.model.State;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BugReportFilter implements BugReportProcessor {
    @Override
    public void process(com.instabug.bug.model.a report) {
        Intrinsics.checkNotNullParameter(report, "");
        List<String> propertiesToFilter = report.JNIDtsCfgAndr_getApkName();
        if (propertiesToFilter != null && !propertiesToFilter.isEmpty()) {
            for (String name : propertiesToFilter) {
                // Intrinsics.areEqual is null-safe, so a null entry matches neither name and is
                // skipped.
                if (Intrinsics.areEqual((Object) name, (Object) "drop_auto_captured_media")) {
                    dropAutoCapturedMedia(report);
                } else if (Intrinsics.areEqual((Object) name, (Object) "drop_logs")) {
                    dropLogs(report);
                }
            }
        }
    }

    private final void dropLogs(com.instabug.bug.model.a report) {
        State state = report.M_();
        if (state != null) {
            StateLogCleaner.dropLogs(state);
        }
        removeFileAttachments(report);
    }

    private final void dropAutoCapturedMedia(com.instabug.bug.model.a report) {
        filterAttachmentTypes(report);
        clearTrace(report);
        clearStateList(report);
    }

    private final void filterAttachmentTypes(com.instabug.bug.model.a report) {
        List<Attachment> attachments = report.JNIDtsCfgAndr_getDtsInstallPath();
        List<Attachment> attachmentToRemove = new ArrayList<>();
        if (attachments != null && !attachments.isEmpty()) {
            Intrinsics.checkNotNullExpressionValue(attachments, "");
            for (Attachment pattern : attachments) {
                // The type set is rebuilt for each attachment, and the attachment's type is tested
                // for membership in it.
                Iterable elements = (Iterable) CollectionUtils.collectionOf(new Attachment.Type[]{Attachment.Type.VIEW_HIERARCHY, Attachment.Type.MAIN_SCREENSHOT, Attachment.Type.AUTO_SCREEN_RECORDING_VIDEO, Attachment.Type.VISUAL_USER_STEPS});
                Attachment.Type diagnosticsLog = pattern.JNIDtsCfgAndr_setNativeLibPath();
                if (CollectionUtils.contains(elements, (Object) diagnosticsLog)) {
                    Intrinsics.checkNotNullExpressionValue(pattern, "");
                    attachmentToRemove.add(pattern);
                    AttachmentRemover.delete(pattern, report.JNIDtsCfgAndr_setNativeLibPath());
                }
            }
            // Removal waits until the loop ends, because removing from the list during the
            // for-each would throw ConcurrentModificationException.
            attachments.removeAll(attachmentToRemove);
        }
    }

    private final void clearTrace(com.instabug.bug.model.a report) {
        report.JNIDtsCfgAndr_getPduApiTracePath(null);
    }

    private final void clearStateList(com.instabug.bug.model.a report) {
        State state = report.M_();
        if (state != null) {
            state.JNIDtsCfgAndr_getApkName((ArrayList) null);
        }
    }

    /**
     * Returns null if the report has no attachment list, otherwise whether removeAll changed it;
     * dropLogs ignores the result.
     */
    private final Boolean removeFileAttachments(com.instabug.bug.model.a report) {
        Iterable attachments = report.JNIDtsCfgAndr_getDtsInstallPath();
        if (attachments == null) {
            return null;
        }
        // For example, with attachments [file, screenshot, file], only the two file entries are
        // collected, deleted and removed.
        Collection fileAttachments = new ArrayList();
        for (Object element : attachments) {
            Attachment attachment = (Attachment) element;
            if (attachment.JNIDtsCfgAndr_setNativeLibPath() == Attachment.Type.ATTACHMENT_FILE) {
                fileAttachments.add(element);
            }
        }
        Iterable filtered = (List) fileAttachments;
        for (Object element : filtered) {
            Attachment fileAttachment = (Attachment) element;
            Intrinsics.checkNotNullExpressionValue(fileAttachment, "");
            AttachmentRemover.delete(fileAttachment, report.JNIDtsCfgAndr_setNativeLibPath());
        }
        // If CollectionUtils.listOrNull gives null, the method returns null after the deletions
        // have run and leaves the list untouched.
        List toRemove = CollectionUtils.listOrNull(fileAttachments);
        if (toRemove == null) {
            return null;
        }
        // The list is fetched again and removeAll runs only after every file was passed to
        // AttachmentRemover.delete.
        List currentAttachments = report.JNIDtsCfgAndr_getDtsInstallPath();
        Intrinsics.checkNotNullExpressionValue(currentAttachments, "");
        return Boolean.valueOf(currentAttachments.removeAll(toRemove));
    }
}
