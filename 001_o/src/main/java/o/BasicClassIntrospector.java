/*
 * Shows announcements and follows their links. handleAnnouncement picks a fragment factory by the
 * announcement's type and passes the fragment to addFragment. addFragment places it in the
 * instabug_fragment_container view with the given animations by chaining calls on what
 * setDistanceToTriggerSync returns. openLink resolves a link through _parseInteger and starts an
 * ACTION_VIEW activity, falling back to an error toast.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Handles announcement actions
 */
public abstract class BasicClassIntrospector {

    private static void showToast(final Context context, final String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the announcement's fragment according to its type
     */
    public static void handleAnnouncement(final setDistanceToTriggerSync setDistanceToTriggerSync, final com.instabug.survey.announcements.models.a announcement) {
        // Only 100 and 101 show anything; any other type matches no case and nothing happens. Type
        // 100 gets the bottom fly-in and fly-out animations, while 101 passes 0 for both.
        switch (announcement.SetApkName()) {
            case 100:
                addAnnouncementFragment(setDistanceToTriggerSync, announcement, com.instabug.survey.R.anim.instabug_anim_flyin_from_bottom, com.instabug.survey.R.anim.instabug_anim_flyout_to_bottom);
                break;
            case 101:
                addAnnouncementFragment(setDistanceToTriggerSync, announcement);
                break;
        }
    }

    private static void addAnnouncementFragment(
            final setDistanceToTriggerSync setDistanceToTriggerSync,
            final com.instabug.survey.announcements.models.a announcement) {
        // A null list skips the fragment; otherwise only element 0 is used and cast to models.c,
        // so an empty list throws IndexOutOfBoundsException and a different element type throws
        // ClassCastException.
        if (announcement.JNIDtsCfgAndr_getDtsInstallPath() != null) {
            Fragment fragment = forClassAnnotations.JNIDtsCfgAndr_getNativeLibPath(((com.instabug.survey.announcements.models.c) announcement.JNIDtsCfgAndr_getDtsInstallPath().get(0)));
            addFragment(setDistanceToTriggerSync, fragment, 0, 0);
        }
    }

    private static void addAnnouncementFragment(
            final setDistanceToTriggerSync setDistanceToTriggerSync,
            final com.instabug.survey.announcements.models.a announcement,
            final int enterAnimation,
            final int exitAnimation) {
        if (announcement.JNIDtsCfgAndr_getDtsInstallPath() != null) {
            // Built by BeanPropertyDefinition here, while the two-argument overload uses
            // forClassAnnotations.
            Fragment fragment = BeanPropertyDefinition.JNIDtsCfgAndr_getDtsInstallPath(((com.instabug.survey.announcements.models.c) announcement.JNIDtsCfgAndr_getDtsInstallPath().get(0)));
            addFragment(setDistanceToTriggerSync, fragment, enterAnimation, exitAnimation);
        }
    }

    public static void addFragment(
            setDistanceToTriggerSync setDistanceToTriggerSync,
            Fragment fragment,
            final int enterAnimation,
            final int exitAnimation) {
        // The calls run in this order on one chain: animations are set before the fragment is
        // placed into the container, and the last call closes the chain.
        setDistanceToTriggerSync.JNIDtsCfgAndr_getNativeLibPath()
                .JNIDtsCfgAndr_getPduApiInstallPath(enterAnimation, exitAnimation)
                .JNIDtsCfgAndr_getNativeLibPath(com.instabug.survey.R.id.instabug_fragment_container, fragment)
                .JNIDtsCfgAndr_getApkName();
    }

    /**
     * Opens the announcement's redirection link, or shows an error toast
     */
    public static void openLink(final Context context, final String rate_link) {
        // A null context returns silently with no toast.
        if (context != null) {
            final String redirectionLink = _parseInteger.SolveRo(rate_link);
            // A null result means there is no usable link; the same redirect-error string is shown
            // as when no activity can handle the URI.
            if (redirectionLink == null) {
                showToast(
                        context,
                        PrimitiveArrayDeserializersLongDeser.JNIDtsCfgAndr_getPduApiInstallPath(throwInternal.SolveRo(context), com.instabug.survey.R.string.ib_announcement_redirect_error, context)
                );
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(redirectionLink));
                // Checking resolveActivity first avoids the ActivityNotFoundException that
                // startActivity throws when nothing can handle the URI.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);

                } else {
                    showToast(context, PrimitiveArrayDeserializersLongDeser.JNIDtsCfgAndr_getPduApiInstallPath(throwInternal.SolveRo(context), com.instabug.survey.R.string.ib_announcement_redirect_error, context));
                }
            }
        }
    }
}
