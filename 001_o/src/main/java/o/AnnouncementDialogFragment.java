/*
 * Shows a c passed in through the fragment arguments as a non-cancelable alert dialog inside an
 * AnnouncementHostActivity. onCreate restores currentItem and builds the
 * AnnouncementDialogPresenter held in adapter, and onViewCreated binds the item to it. The two
 * showDialog variants build the dialog, and their button listeners lead to onPositiveClick or
 * onNegativeClick. The positive button submits through adapter, and the negative button asks the
 * host to dismiss. hideProgress and showToast end the flow through the host. The dialog is
 * cancelled on pause, shown again on resume and released when the view is destroyed.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.instabug.survey.R;
import com.instabug.survey.announcements.models.a;
import com.instabug.survey.announcements.models.c;

import java.util.ArrayList;

public class AnnouncementDialogFragment extends BaseAnnouncementFragment implements AnnouncementDialogView {
    /**
     * Holds the host activity from onAttach and is cleared in onDetach; every host call checks it
     * for null, so calls made after detach are dropped.
     */
    private AnnouncementListener presenter;
    private StyledAlertDialog dialog;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;
    /**
     * Created once in onCreate with this fragment as its view, and told to clearView when the view
     * is destroyed.
     */
    private AnnouncementDialogPresenter adapter;

    /**
     * Stores the c under "announcement_item" so that onCreate can read it back from the arguments.
     */
    public static AnnouncementDialogFragment newInstance(c announcement) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("announcement_item", announcement);
        AnnouncementDialogFragment dialogFragment = new AnnouncementDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * Walks the c list from currentAnnouncement's JNIDtsCfgAndr_getDtsInstallPath and passes
     * element 0 of each non-null JNIDtsCfgAndr_setNativeLibPath list to SolveRo, then does the
     * same for currentItem and submits both. Any non-null list must have at least one entry, or
     * get(0) throws.
     */
    public void onPositiveClick() {
        if (currentAnnouncement != null && currentItem != null) {
            if (currentAnnouncement.JNIDtsCfgAndr_getDtsInstallPath() != null) {
                for (c announcement : (ArrayList<c>) currentAnnouncement.JNIDtsCfgAndr_getDtsInstallPath()) {
                    if (announcement.JNIDtsCfgAndr_setNativeLibPath() != null) {
                        announcement.SolveRo((String) announcement.JNIDtsCfgAndr_setNativeLibPath().get(0));
                    }
                }
            }

            if (currentItem.JNIDtsCfgAndr_setNativeLibPath() != null) {
                currentItem.SolveRo((String) currentItem.JNIDtsCfgAndr_setNativeLibPath().get(0));
            }

            adapter.submitAnnouncement(currentItem, currentAnnouncement);
        }

    }

    /**
     * Follows the same walk as the positive path but uses element 1, so each non-null list needs
     * at least two entries. currentItem is left untouched and nothing is submitted; the host is
     * only asked to dismiss.
     */
    public void onNegativeClick() {
        if (currentAnnouncement != null && currentAnnouncement.JNIDtsCfgAndr_getDtsInstallPath() != null && presenter != null) {
            if (currentAnnouncement.JNIDtsCfgAndr_getDtsInstallPath() != null) {
                for (c announcement : (ArrayList<c>) currentAnnouncement.JNIDtsCfgAndr_getDtsInstallPath()) {
                    if (announcement.JNIDtsCfgAndr_setNativeLibPath() != null) {
                        announcement.SolveRo((String) announcement.JNIDtsCfgAndr_setNativeLibPath().get(1));

                    }
                }
            }

            presenter.dismissAnnouncement(currentAnnouncement);

        }
    }

    /**
     * Success ending: shows the completion toast and asks the host to finish. Nothing happens if
     * the host, context or announcement is missing.
     */
    @Override
    public void hideProgress() {
        if (presenter != null && getContext() != null && currentAnnouncement != null) {
            CompletionToast.show(getContext());
            presenter.finishAnnouncement(currentAnnouncement);
        }
    }

    /**
     * The error path shows the message and then finishes through the host in the same way, so a
     * failure also closes the announcement.
     */
    @Override
    public void showToast(String errorMessage) {
        if (presenter != null && getContext() != null && currentAnnouncement != null) {
            ToastUtils.showToast(getContext(), errorMessage);
            presenter.finishAnnouncement(currentAnnouncement);
        }
    }

    /**
     * Single-button variant: the first argument becomes the title, the second the message and the
     * third the positive label. Because setCancelable(false) is set, only that button or the
     * lifecycle cancel closes the dialog.
     */
    @Override
    public void showDialog(String message, String submitText, String title) {

        positiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onPositiveClick();
            }
        };
        // Without an activity, no dialog is built and dialog keeps its previous value, so onResume
        // has nothing new to show.
        if (getActivity() == null) {
            return;
        }

        dialog = new AlertDialogFactory.Builder(getActivity()).
                setTitle(message).
                setMessage(submitText).
                setCancelable(false).
                setPositiveButton(title, positiveListener).
                setPositiveButtonDescription("").
                setNegativeButtonDescription("").
                show();


    }

    /**
     * Two-button variant, where the fourth argument labels a negative button that runs
     * onNegativeClick.
     */
    @Override
    public void showDialog(String message, String submitText, String title, String cancelTitle) {
        positiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onPositiveClick();
            }
        };

        negativeListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onNegativeClick();
            }
        };
        if (getActivity() == null) {
            return;
        }

        dialog = new AlertDialogFactory.Builder(getActivity()).
                setTitle(message).
                setMessage(submitText).
                setCancelable(false).
                setPositiveButton(title, positiveListener).
                setNegativeButton(cancelTitle, negativeListener).
                setNegativeButtonDescription("").
                setPositiveButtonDescription("").
                show();

    }

    @Override
    public void onResume() {
        super.onResume();

        // Hides the host's container so that only the dialog is visible.
        if (getActivity() != null && getActivity() instanceof AnnouncementHostActivity) {
            ((AnnouncementHostActivity) getActivity()).setContainerVisible(false);
        }
        // Shows again the dialog that onPause cancelled, so the same dialog object reappears after
        // a pause.
        if (dialog != null && !dialog.isShowing() && getActivity() != null) {
            dialog.show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelled while paused; onResume shows it again.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    @Override
    public void onDetach() {
        presenter = null;
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        // Clears the listeners and references so that this retained fragment stops holding the
        // dialog after its view is gone.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.cancel();
            }
            dialog.setOnCancelListener(null);
            dialog.setOnShowListener(null);
            positiveListener = null;
            negativeListener = null;
            dialog = null;
        }
        if (adapter != null) {
            adapter.clearView();
        }

        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the instance across configuration changes, so currentItem and adapter survive and
        // onCreate does not run again for the new activity.
        setRetainInstance(true);
        if (getArguments() != null) {
            // If there are no arguments, currentItem stays null and onViewCreated skips binding.
            currentItem = (c) getArguments().getSerializable("announcement_item");
        }
        adapter = new AnnouncementDialogPresenter(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A context that is not an AnnouncementHostActivity fails the cast and is rethrown
            // with the context named in the message.
            presenter = (AnnouncementHostActivity) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement AnnouncementActivity");
        }
    }

    @Override
    protected void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        container = view.findViewById(R.id.instabug_announcement_dialog_container);

        // Binding is skipped when no item was passed, so the presenter receives nothing.
        if (currentItem != null) {
            adapter.bindAnnouncementItem(currentItem);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.instabug_dialog_version_update_announce;
    }
}
