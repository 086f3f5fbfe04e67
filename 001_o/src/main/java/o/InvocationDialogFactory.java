/*
 * Turns plugin prompt options into a tree of dialog items and starts an activity that carries
 * them. buildDialog maps one option to an `a` or an `i`, copies its values across, then recurses
 * into the option's child list with the new item as parent, so the tree mirrors the option
 * nesting. launchIntent reads the top-level options from PluginOptionsProvider, builds their items
 * and a localized title into an intent, and hands the activity start to TaskRunner. One shared
 * instance is reached through getInstance.
 */
package o;

import app.TaskRunner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.instabug.bug.invocation.invocationdialog.a;
import com.instabug.bug.invocation.invocationdialog.i;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.R;
import com.instabug.library.core.plugin.PluginPromptOption;

import java.util.ArrayList;

public class InvocationDialogFactory {
    private static InvocationDialogFactory instance;

    /**
     * Creates the shared instance on first call; the class lock makes concurrent first calls
     * return the same object.
     */
    public static InvocationDialogFactory getInstance() {
        InvocationDialogFactory invocationDialogFactory;
        synchronized (InvocationDialogFactory.class) {
            if (instance == null) {
                InvocationDialogFactory invocationDialogFactory2 = new InvocationDialogFactory();
                instance = invocationDialogFactory2;
                invocationDialogFactory = invocationDialogFactory2;
            } else {
                invocationDialogFactory = instance;
            }
        }
        return invocationDialogFactory;
    }

    /**
     * The -1 check picks the item type, for example a value of -1 gives an `a` with order -1,
     * while 3 gives an `i` with order 3.
     */
    public i buildDialog(PluginPromptOption pluginPromptOption, i parent) {
        i iVar;
        // stays -1 for options that have no order of their own
        int order = -1;
        if (pluginPromptOption.JNIDtsCfgAndr_getPduApiInstallPath() == -1) {
            iVar = new a();
        } else {
            iVar = new i();
            order = pluginPromptOption.JNIDtsCfgAndr_getPduApiInstallPath();
        }
        iVar.JNIDtsCfgAndr_getDtsInstallPath(order);
        iVar.JNIDtsCfgAndr_getApkName(pluginPromptOption.JNIDtsCfgAndr_getDtsInstallPath());
        iVar.JNIDtsCfgAndr_getApkName(pluginPromptOption.JNIDtsCfgAndr_setNativeLibPath());
        iVar.JNIDtsCfgAndr_getNativeLibPath(pluginPromptOption.SolveRo());
        iVar.JNIDtsCfgAndr_getPduApiInstallPath(pluginPromptOption.JNIDtsCfgAndr_getApkName());
        iVar.JNIDtsCfgAndr_getDtsInstallPath(pluginPromptOption.JNIDtsCfgAndr_setPduApiInstallPath());
        iVar.JNIDtsCfgAndr_getDtsInstallPath(parent);
        // Recursion stops at options whose child list is null or empty, because
        // buildDialogsNonNull then returns an empty list.
        iVar.JNIDtsCfgAndr_getNativeLibPath(buildDialogsNonNull(pluginPromptOption.JNIDtsCfgAndr_getPduApiTracePath(), iVar));
        iVar.SolveRo(pluginPromptOption.JNIDtsCfgAndr_getSamtecPduApiOptionStr());
        return iVar;
    }

    /**
     * Builds top-level items, so each gets a null parent; a null list gives an empty result.
     */
    private ArrayList buildDialogs(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        for (int i2 = 0; i2 < (arrayList != null ? arrayList.size() : 0); i2++) {
            arrayList2.add(buildDialog((PluginPromptOption) arrayList.get(i2), null));
        }
        return arrayList2;
    }

    /**
     * Loads the dialog title string for the context's locale, then passes it through the resolver
     * under the INVOCATION_HEADER key.
     */
    private String getDialogTitle(Context context) {
        return CustomTextPlaceHolderResolver.resolve(InstabugCustomTextPlaceHolder.Key.INVOCATION_HEADER, LocalizedStrings.getString(LocaleResolver.getLocale(context), R.string.instabug_str_invocation_dialog_title, context));
    }

    /**
     * Unlike buildDialogs, this skips null entries, and each child gets the given item as its
     * parent.
     */
    private ArrayList buildDialogsNonNull(ArrayList arrayList, i iVar) {
        ArrayList arrayList2 = new ArrayList();
        int i2 = 0;
        while (i2 < (arrayList != null ? arrayList.size() : 0)) {
            if (arrayList.get(i2) != null) {
                arrayList2.add(buildDialog((PluginPromptOption) arrayList.get(i2), iVar));
            }
            i2++;
        }
        return arrayList2;
    }

    private static void startActivitySafely(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    public void launchIntent(Activity activity, Uri uri) {
        // The title and option items are built here, on the calling thread; only the activity
        // start runs through TaskRunner.
        Intent intent = InvocationIntents.createIntent(activity, getDialogTitle(activity), uri, buildDefaultDialogs(), false);
        TaskRunner.execute(() -> startActivitySafely(activity, intent));
    }

    /**
     * Here the intent is built inside the task, and the caller supplies the title and an already
     * built item list.
     */
    public void launchWithRunnable(Activity activity, Uri uri, String str, ArrayList arrayList) {
        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                Intent intent = InvocationIntents.createIntent(activity, str, uri, arrayList, false);
                activity.startActivity(intent);
            }
        });
    }

    private ArrayList buildDefaultDialogs() {
        return buildDialogs(PluginOptionsProvider.getInstance().getPromptOptions());
    }
}
