/*
 * Wraps a platform ContentCaptureSession bound to one host view, so callers can create autofill
 * ids and virtual view structures and report virtual children appearing, disappearing or changing
 * text. Each public method casts the stored session back to ContentCaptureSession and forwards the
 * call through the small static helper classes at the bottom. On API 34 and above, appearance is
 * reported in one batch call. Below API 34, both appearance and disappearance reports sit between
 * two structures for the host view: the first carries the appearing extra and the last carries the
 * appeared extra.
 */
package o;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.List;
import java.util.Objects;

public class ContentCaptureSessionWrapper {
    /**
     * Boolean extra keys set on the two host view structures that open and close a batch of
     * reports below API 34.
     */
    private static final String APPEARING_KEY = "TREAT_AS_VIEW_TREE_APPEARING";
    private static final String APPEARED_KEY = "TREAT_AS_VIEW_TREE_APPEARED";

    private final View view;
    /**
     * Stored as Object and cast on every use; the private constructor is reached only through
     * create, which accepts only a ContentCaptureSession.
     */
    private final Object session;

    public static ContentCaptureSessionWrapper create(
            ContentCaptureSession session, View view) {
        return new ContentCaptureSessionWrapper(session, view);
    }

    public ContentCaptureSession getSession() {
        return (ContentCaptureSession) session;
    }

    private ContentCaptureSessionWrapper(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }

    /**
     * The child id is derived from the host view's own autofill id; requireNonNull throws
     * NullPointerException when ViewCompatHelper returns no delegate for the view.
     */
    public AutofillId newAutofillId(long virtualChildId) {
        return ContentCaptureSessionApi.newAutofillId((ContentCaptureSession) session,
                Objects.requireNonNull(
                        ViewCompatHelper.getAutofillDelegate(view)
                ).getAutofillId(), virtualChildId);
    }

    public ViewStructureWrapper newVirtualViewStructure(AutofillId parentId, long virtualId) {
        return ViewStructureWrapper.wrap(
                ContentCaptureSessionApi.newVirtualViewStructure((ContentCaptureSession) session,
                        parentId,
                        virtualId));
    }

    /**
     * The list is not checked for null, and an empty list still sends the two framing host
     * structures below API 34.
     */
    public void notifyViewsAppeared(List<ViewStructure> removed) {
        if (Build.VERSION.SDK_INT >= 34) {
            ContentCaptureSessionApi34.notifyViewsAppeared((ContentCaptureSession) session,
                    removed);
        } else {
            ViewStructure parent =
                    ContentCaptureSessionApi.newViewStructure((ContentCaptureSession) session,
                            view);
            // The opening marker has to be sent before any child so the children fall between it
            // and the closing marker sent after the loop.
            ViewStructureExtras.getExtras(parent).putBoolean(APPEARING_KEY, true);
            ContentCaptureSessionApi.notifyViewAppeared((ContentCaptureSession) session, parent);
            // Below API 34 only the single-view call is used, so children are reported one at a
            // time in list order.
            for (int i = 0; i < removed.size(); i++) {
                ContentCaptureSessionApi.notifyViewAppeared((ContentCaptureSession) session,
                        removed.get(i));
            }
            ViewStructure disappearedRoot =
                    ContentCaptureSessionApi.newViewStructure((ContentCaptureSession) session,
                            view);
            ViewStructureExtras.getExtras(disappearedRoot).putBoolean(APPEARED_KEY, true);
            ContentCaptureSessionApi.notifyViewAppeared((ContentCaptureSession) session,
                    disappearedRoot);
        }
    }

    /**
     * On API 34 and above this makes one disappear call for the host's autofill id and the given
     * virtual ids; below that, the same call sits between the appearing and appeared markers,
     * giving three session calls.
     */
    public void notifyViewsDisappeared(long[] removed) {

        if (Build.VERSION.SDK_INT >= 34) {
            ContentCaptureSessionApi.notifyViewsDisappeared((ContentCaptureSession) session,
                    Objects.requireNonNull(
                            ViewCompatHelper.getAutofillDelegate(view)
                    ).getAutofillId(),
                    removed);
        } else {
            ViewStructure parent =
                    ContentCaptureSessionApi.newViewStructure((ContentCaptureSession) session,
                            view);
            ViewStructureExtras.getExtras(parent).putBoolean(APPEARING_KEY, true);
            ContentCaptureSessionApi.notifyViewAppeared((ContentCaptureSession) session, parent);
            ContentCaptureSessionApi.notifyViewsDisappeared((ContentCaptureSession) session,
                    Objects.requireNonNull(
                            ViewCompatHelper.getAutofillDelegate(view)
                    ).getAutofillId(),
                    removed);
            ViewStructure disappearedRoot =
                    ContentCaptureSessionApi.newViewStructure((ContentCaptureSession) session,
                            view);
            ViewStructureExtras.getExtras(disappearedRoot).putBoolean(APPEARED_KEY, true);
            ContentCaptureSessionApi.notifyViewAppeared((ContentCaptureSession) session,
                    disappearedRoot);
        }
    }

    /**
     * Forwarded directly on every API level; text changes get no framing markers.
     */
    public void notifyViewTextChanged(AutofillId autofillId, CharSequence text) {
        ContentCaptureSessionApi.notifyViewTextChanged((ContentCaptureSession) session, autofillId,
                text);
    }

    static class ViewStructureExtras {
        private ViewStructureExtras() {
        }

        static Bundle getExtras(ViewStructure viewStructure) {
            return viewStructure.getExtras();
        }
    }

    /**
     * Thin static forwarders, one per ContentCaptureSession method, with a private constructor so
     * the class is never instantiated.
     */
    static class ContentCaptureSessionApi {
        private ContentCaptureSessionApi() {
        }

        static void notifyViewsDisappeared(ContentCaptureSession session, AutofillId root,
                long[] virtualIds) {
            session.notifyViewsDisappeared(root, virtualIds);
        }

        static void notifyViewAppeared(ContentCaptureSession session, ViewStructure viewStructure) {
            session.notifyViewAppeared(viewStructure);
        }

        static ViewStructure newViewStructure(ContentCaptureSession session, View view) {
            return session.newViewStructure(view);
        }

        static ViewStructure newVirtualViewStructure(ContentCaptureSession session,
                AutofillId rootId, long virtualId) {
            return session.newVirtualViewStructure(rootId, virtualId);
        }

        static AutofillId newAutofillId(ContentCaptureSession session, AutofillId child,
                long virtualId) {
            return session.newAutofillId(child, virtualId);
        }

        public static void notifyViewTextChanged(ContentCaptureSession session,
                AutofillId autofillId,
                CharSequence text) {
            session.notifyViewTextChanged(autofillId, text);
        }
    }

    /**
     * Kept separate because its batch notifyViewsAppeared call is made only when SDK_INT is at
     * least 34.
     */
    static class ContentCaptureSessionApi34 {
        private ContentCaptureSessionApi34() {

        }

        static void notifyViewsAppeared(
                ContentCaptureSession contentCaptureSession,
                List<ViewStructure> removed) {
            contentCaptureSession.notifyViewsAppeared(removed);
        }
    }
}
