/*
 * Presents the prompt dialog over a chain of option nodes, where each node links onward through
 * JNIDtsCfgAndr_getNativeLibPath and the chain ends at the node whose link is null. bind either
 * dispatches a node at once when it has no plugin prompt options, or records the view's forward
 * values and shows those options; saveState moves the current node one link back and records the
 * view's back values. The saved pair of ints is exposed through getters. When the current invoker
 * is a ScheduledInvoker, a handler dismisses the view ten seconds later unless bind or stop
 * cancels it first.
 */
package app;

import o.SdkLogger;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PromptDialogPresenter extends BasePresenter {
    private final PromptDialogView location;
    private com.instabug.bug.invocation.invocationdialog.i node;
    private Handler handler;

    private int savedSecond;
    private int savedFirst;

    PromptDialogPresenter(PromptDialogView location) {
        super(location);
        this.location = location;
        // The starting state pairs the view's initial first value with its forward second value;
        // bind and saveState overwrite both later.
        savedFirst = location.getInitialFirst();
        savedSecond = location.getForwardSecond();
        // Creating the presenter clears the pending-prompt flag in the shared settings.
        SettingsManager.getInstance().setPromptPending(false);
    }

    public void bind(com.instabug.bug.invocation.invocationdialog.i node, Uri imageUri) {
        this.node = node;
        // A scheduled dismissal is dropped on every bind, including a bind with a null node, which
        // only clears the current node.
        cancelPending();

        if (node != null) {
            ArrayList<com.instabug.library.core.plugin.PluginPromptOption> pluginPromptOptions = node.JNIDtsCfgAndr_setDtsInstallPath();
            // A null or empty option list sends the node straight to dispatch; otherwise the
            // options are shown under the root node's text, with a null text replaced by an empty
            // string.
            if (pluginPromptOptions == null || pluginPromptOptions.isEmpty()) {
                dispatch(node, imageUri);

            } else {
                //save view state
                savedFirst = location.getForwardFirst();
                savedSecond = location.getForwardSecond();
                String welcomeText = findRoot(node).JNIDtsCfgAndr_getSamtecPduApiOptionStr();
                if (welcomeText == null)
                    welcomeText = "";

                location.showOptions(welcomeText, false, pluginPromptOptions);
            }
        }
    }

    private String[] collectTexts(com.instabug.bug.invocation.invocationdialog.i node) {
        List<String> automationText = new ArrayList<>();

        com.instabug.bug.invocation.invocationdialog.i tempNode = node;
        // Stops at the node whose link is null, so the end of the chain contributes no text;
        // reversing then orders the texts from the far end toward the given node. For a chain
        // where C links to B, B links to A and A links to null, the result is [B's text, C's
        // text].
        while (tempNode.JNIDtsCfgAndr_getNativeLibPath() != null) {
            automationText.add(tempNode.JNIDtsCfgAndr_getSamtecPduApiOptionStr());
            tempNode = tempNode.JNIDtsCfgAndr_getNativeLibPath();
        }

        Collections.reverse(automationText);
        String[] allTexts = new String[automationText.size()];
        return automationText.toArray(allTexts);
    }

    public void dumpAttachments(Uri... uris) {
        Context context = ContextProvider.getContext();
        if (context != null) {
            DiskHelper diskHelper = DiskHelper.with(context);
            // A null array is ignored; each URI gets its own asynchronous disk operation with no
            // callback.
            if (uris != null) {
                for (Uri uri : uris) {
                    diskHelper
                            .prepare(new UriDiskOperation(uri))
                            .executeAsync(null);
                }
            }
        } else {
            SdkLogger.error("IBG-Core", "Can't execute dumpAttachments() due to null context");
        }
    }

    private void dispatch(com.instabug.bug.invocation.invocationdialog.i node, Uri imageUri) {
        // available prompt options
        ArrayList<com.instabug.library.core.plugin.PluginPromptOption> pluginPromptOptions = InvocationController.getInstance().getPromptOptions();
        com.instabug.bug.invocation.invocationdialog.i root = findRoot(node);
        // A root value of -1 takes the first branch, where only the first prompt option whose
        // JNIDtsCfgAndr_getPduApiInstallPath() is -1 gets JNIDtsCfgAndr_setDtsInstallPath()
        // called; any other value looks up an option by the given node's
        // JNIDtsCfgAndr_getDtsInstallPath() and, if one is found, passes it the image URI and the
        // chain's texts.
        boolean hasPlugins = root.JNIDtsCfgAndr_getApkName() != -1;

        if (!hasPlugins) {
            for (com.instabug.library.core.plugin.PluginPromptOption option : pluginPromptOptions) {
                if (option.JNIDtsCfgAndr_getPduApiInstallPath() == -1) {
                    option.JNIDtsCfgAndr_setDtsInstallPath();
                    break;
                }
            }
        } else {
            com.instabug.library.core.plugin.PluginPromptOption option = PromptOptionFinder.find(node.JNIDtsCfgAndr_getDtsInstallPath(), true);
            if (option != null) {
                String[] allTexts = collectTexts(node);
                option.JNIDtsCfgAndr_getPduApiInstallPath(imageUri, allTexts);
            }
        }
    }

    private com.instabug.bug.invocation.invocationdialog.i findRoot(com.instabug.bug.invocation.invocationdialog.i node) {
        // Recursive: each call follows one link, so the recursion is as deep as the chain is long.
        if (node.JNIDtsCfgAndr_getNativeLibPath() == null) {
            return node;
        }
        return findRoot(node.JNIDtsCfgAndr_getNativeLibPath());
    }

    public void saveState() {
        if (node != null) {
            // Moves the current node one link back; from the end of the chain this leaves it null,
            // which hasNode then reports as false.
            node = node.JNIDtsCfgAndr_getNativeLibPath();
        }

        savedFirst = location.getBackFirst();
        savedSecond = location.getBackSecond();
    }

    public boolean hasNode() {
        return node != null;
    }

    void notifyNode(com.instabug.bug.invocation.invocationdialog.i node) {
        Reference reference = viewReference;
        if (reference != null) {
            PromptDialogView content = (PromptDialogView) reference.get();
            // The view is finished only while it is still referenced, the given node is non-null
            // and its JNIDtsCfgAndr_getPduApiTracePath() is false; the parameter shadows the node
            // field.
            if (content != null && node != null && (!node.JNIDtsCfgAndr_getPduApiTracePath())) {
                content.finish();
            }
        }
    }

    public int getSavedSecond() {
        return savedSecond;
    }

    public int getSavedFirst() {
        return savedFirst;
    }

    public void clear() {
        node = null;
    }

    public void stop() {
        cancelPending();
        // Stopping cancels the timed dismissal and clears the prompt-showing flag in the shared
        // settings.
        SettingsManager.getInstance().setPromptShowing(false);
    }

    public void scheduleIfNeeded() {
        if (InvocationController.getInstance().getCurrentInvoker() instanceof ScheduledInvoker) {
            schedulePending();
        }
    }

    private void cancelPending() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void schedulePending() {
        // The no-argument Handler posts to the looper of the calling thread, so this has to run on
        // a thread that has one; the dismissal fires 10 * 1000 ms, that is ten seconds, later
        // unless cancelPending removes it.
        handler = new Handler();

        if (location != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    location.dismiss();
                }
            }, 10 * 1000);
        }
    }
}
