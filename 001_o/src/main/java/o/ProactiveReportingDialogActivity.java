package o;

import app.ContextHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Metadata;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

@Metadata(
   mv = {1, 8, 0},
   k = 1,
   d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\f\n\u0002\u0010\t\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 !2\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003:\u0001\u0007B\u0007\u00a2\u0006\u0004\b \u0010\u000fJ\u0019\u0010\u0007\u001a\u00020\u00062\b\u0010\u0005\u001a\u0004\u0018\u00010\u0004H\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0019\u0010\f\u001a\u00020\u000b2\b\u0010\n\u001a\u0004\u0018\u00010\tH\u0016\u00a2\u0006\u0004\b\f\u0010\rJ\u000f\u0010\u000e\u001a\u00020\u000bH\u0014\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u000f\u0010\u0010\u001a\u00020\u000bH\u0014\u00a2\u0006\u0004\b\u0010\u0010\u000fJ\u000f\u0010\u0011\u001a\u00020\u000bH\u0016\u00a2\u0006\u0004\b\u0011\u0010\u000fJ\u000f\u0010\u0012\u001a\u00020\u0004H\u0014\u00a2\u0006\u0004\b\u0012\u0010\u0013J\u000f\u0010\u0014\u001a\u00020\u000bH\u0014\u00a2\u0006\u0004\b\u0014\u0010\u000fJ\u000f\u0010\u0015\u001a\u00020\u000bH\u0016\u00a2\u0006\u0004\b\u0015\u0010\u000fR\u0018\u0010\u0017\u001a\u0004\u0018\u00010\u00068\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0007\u0010\u0016R\u0018\u0010\u001b\u001a\u0004\u0018\u00010\u00188\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0019\u0010\u001aR\u0018\u0010\u001f\u001a\u0004\u0018\u00010\u001c8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u001d\u0010\u001e\u00a8\u0006\"",
   d2 = {"Lcom/instabug/bug/proactivereporting/ui/ProactiveReportingDialogActivity;", "Lcom/instabug/library/core/ui/BaseFragmentActivity;", "Lcom/instabug/bug/proactivereporting/ui/b;", "Lcom/instabug/bug/proactivereporting/ui/a;", "", "stringResId", "", "a", "(Ljava/lang/Integer;)Ljava/lang/String;", "Landroid/os/Bundle;", "savedInstanceState", "", "onCreate", "(Landroid/os/Bundle;)V", "onPause", "()V", "onResume", "finishActivity", "getLayout", "()I", "initViews", "G", "Ljava/lang/String;", "frustratingExperienceType", "", "b", "Ljava/lang/Long;", "frustratingExperienceId", "Landroidx/appcompat/app/AlertDialog;", "c", "Landroidx/appcompat/app/AlertDialog;", "dialog", "<init>", "d", "instabug-bug_defaultUiRelease"}
)
public final class ProactiveReportingDialogActivity extends BaseFragmentActivity<ProactiveReportingPresenter> implements ProactiveReportingView {
   public static final ProactiveReportingDialogActivity.Companion Companion = new ProactiveReportingDialogActivity.Companion(null);
   private String frustratingExperienceType;
   private Long frustratingExperienceId;
   private AlertDialog dialog;

   private final String localizedString(Integer stringResId) {
      String localized;
      if (stringResId != null) {
         Context localizedContext = ContextHelper.getLocalizedContext(this);
         localized = LocalizationHelper.getLocalizedString(localizedContext, stringResId.intValue(), this);
      } else {
         localized = null;
      }

      String result = localized;
      if (localized == null) {
         result = "";
      }

      return result;
   }

   private static final void onPositiveButtonClicked(ProactiveReportingDialogActivity activity, DialogInterface dialogInterface, int which) {
      ProactiveReportingPresenter presenter = (ProactiveReportingPresenter)activity.presenter;
      if (presenter != null) {
         presenter.onPositiveClicked(activity.frustratingExperienceType, activity.frustratingExperienceId);
      }

   }

   private static final void onNegativeButtonClicked(ProactiveReportingDialogActivity activity, DialogInterface dialogInterface, int which) {
      ProactiveReportingPresenter presenter = (ProactiveReportingPresenter)activity.presenter;
      if (presenter != null) {
         presenter.onNegativeClicked();
      }

   }

   @Override
   protected void onResume() {
      super.onResume();
      Dialog currentDialog = this.dialog;
      if (currentDialog != null) {
         if (currentDialog.isShowing()) {
            currentDialog = null;
         }
         if (currentDialog != null) {
            currentDialog.show();
         }
      }

   }

   @Override
   protected void onPause() {
      super.onPause();
      Dialog currentDialog = this.dialog;
      if (currentDialog != null) {
         if (!currentDialog.isShowing()) {
            currentDialog = null;
         }
         if (currentDialog != null) {
            currentDialog.cancel();
         }
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      if (Build.VERSION.SDK_INT >= 34) {
         this.overrideActivityTransition(0, com.instabug.bug.R.anim.ib_core_anim_fade_in, com.instabug.bug.R.anim.ib_core_anim_fade_out);
      } else {
         this.overridePendingTransition(com.instabug.bug.R.anim.ib_core_anim_fade_in, com.instabug.bug.R.anim.ib_core_anim_fade_out);
      }

      super.onCreate(savedInstanceState);
      ThemeHelper.applyTheme(this);
      this.presenter = new ProactiveReportingPresenter(this);
      Intent intent = this.getIntent();
      String experienceType;
      if (intent != null) {
         experienceType = intent.getStringExtra("frustrating_experience_type");
      } else {
         experienceType = null;
      }

      this.frustratingExperienceType = experienceType;
      intent = this.getIntent();
      Long experienceId;
      if (intent != null) {
         experienceId = intent.getLongExtra("frustrating_experience_id", 0L);
      } else {
         experienceId = null;
      }

      this.frustratingExperienceId = experienceId;
      DialogHelper.Builder builder = new DialogHelper.Builder(this);
      ProactiveReportingPresenter currentPresenter = (ProactiveReportingPresenter)this.presenter;
      Integer titleResId;
      if (currentPresenter != null) {
         titleResId = currentPresenter.getExperienceTitleResId(this.frustratingExperienceType);
      } else {
         titleResId = null;
      }

      ProactiveReportingDialogActivity activity = this;
      this.dialog = builder.setTitle(this.localizedString(titleResId)).setMessage(this.localizedString(com.instabug.bug.R.string.ib_frustrating_experience_dialog_message)).setCancelable(false).setNegativeButton(this.localizedString(com.instabug.bug.R.string.ib_frustrating_experience_dialog_negative_btn), (dialogInterface, which) -> onNegativeButtonClicked(activity, dialogInterface, which)).setPositiveButton(this.localizedString(com.instabug.bug.R.string.ib_frustrating_experience_dialog_positive_btn), (dialogInterface, which) -> onPositiveButtonClicked(activity, dialogInterface, which)).create();
      ProactiveReportingPresenter startedPresenter = (ProactiveReportingPresenter)this.presenter;
      if (startedPresenter != null) {
         startedPresenter.start();
      }

   }

   @Override
   protected int getLayoutId() {
      return com.instabug.bug.R.layout.ibg_proactive_reporting_dialog;
   }

   @Override
   protected void initViews() {
   }

   @Override
   public void finishActivity() {
      if (Build.VERSION.SDK_INT >= 34) {
         this.overrideActivityTransition(1, com.instabug.bug.R.anim.ib_core_anim_fade_in, com.instabug.bug.R.anim.ib_core_anim_fade_out);
      }

      this.finish();
   }

   @Override
   public void openMainScreen() {
      Intent intent = IntentHelper.getIntent(this);
      this.startActivity(intent);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final Intent createIntent(Context context, String experienceType, long experienceId) {
         Intent intent = new Intent(context, ProactiveReportingDialogActivity.class);
         intent.putExtra("frustrating_experience_type", experienceType);
         intent.putExtra("frustrating_experience_id", experienceId);
         return intent;
      }
   }
}
