/*
 * Displays an import-in-progress screen titled with the queued file's name, then requests data
 * with itself as the listener. When the delivered object is an ImportCalFile, it opens
 * BannerActivity with the file-imported flag set and finishes itself. It then posts a notification
 * chosen by ImportQueue.fileType. Each time the screen stops, it posts a separate writing
 * notification that points back to this activity's class.
 */
package o;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmimage.ImportQueue;

public class ImportCalFileActivity extends BaseActivity<Sharing> implements DataListener {
   private DataRequester requester;
   /**
    * Stays empty when ImportQueue.pendingName is null, so the title view then shows blank text.
    */
   private String titleText = "";
   private ActionIconView actionIcon;
   private TextView titleView;
   private View rootView;

   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.rootView = this.getLayoutInflater().inflate(com.draravel.guidanz.R.layout.activity_j13a_import_cal_files, null);
      this.setView(this.rootView);
      this.initialize();
      if (ImportQueue.pendingName != null) {
         this.titleText = ImportQueue.pendingName;
      }

      // bindViews must run before bindTitle, because bindTitle writes into titleView, which is
      // null until bindViews looks it up.
      this.bindViews();
      this.bindTitle();
      this.setTitle(this.getResources().getString(com.draravel.guidanz.R.string.str_q11d_import_cal_files), true, 59914);
      // Started only after the title and icons are bound; results come back through
      // onDataAvailable.
      this.requester = new DataRequester(this);
      this.requester.requestData();
   }

   /**
    * Looks up the title text and the action icon, which needs setView to have installed the
    * inflated layout first. Otherwise findViewById returns null and the icon calls fail.
    */
   private void bindViews() {
      this.titleView = (TextView)this.findViewById(com.draravel.guidanz.R.id.txtvwTitle);
      this.actionIcon = (ActionIconView)this.findViewById(com.draravel.guidanz.R.id.imgvwJ7DownloadInstall);
      this.actionIcon.setIconWhite(59821);
      this.actionIcon.setIconRed(59820);
   }

   private void bindTitle() {
      this.titleView.setText(this.titleText);
   }

   protected boolean hasChyron() {
      return false;
   }

   protected boolean hasBackButton() {
      return false;
   }

   protected boolean hasOptionsMenu() {
      return false;
   }

   protected void configureChyronTabs() {
   }

   /**
    * Only an ImportCalFile result leads to navigation; any other Sharing goes to the base class
    * and is otherwise ignored here.
    */
   public void onDataAvailable(Sharing sharing) {
      super.onDataAvailable(sharing);
      if (sharing instanceof com.draravel.guidanz.ui.features.ecmimage.model.ImportCalFile) {
         Bundle bundle = new Bundle();
         bundle.putBoolean(ECMCalibrationArgsConstants.KEY_FILE_IMPORTED, true);
         // The banner is opened before finish() closes this screen, and the notification is posted
         // afterwards, still guarded by the isActive check.
         this.transitionTo(BannerActivity.class, bundle);
         this.finish();
         this.showImportNotification();
      }

   }

   /**
    * Picks the message by file type: IMAGE, ZIP, or anything else, which counts as a template. For
    * IMAGE, earlier notifications are only cleared and priority is set to 1, so no banner
    * notification is shown. ZIP and other types show a BannerActivity notification carrying the
    * same imported flag as the transition.
    */
   public void showImportNotification() {
      if (ActivityUtils.isActive(this)) {
         String message;
         if (ImportQueue.fileType.equals(ImportQueue.FileType.IMAGE)) {
            message = this.getResources().getString(com.draravel.guidanz.R.string.str_notification_image_imported);
         } else if (ImportQueue.fileType.equals(ImportQueue.FileType.ZIP)) {
            message = this.getResources().getString(com.draravel.guidanz.R.string.str_notification_cal_imported);
         } else {
            message = this.getResources().getString(com.draravel.guidanz.R.string.str_notification_template_imported);
         }

         Bundle bundle = new Bundle();
         bundle.putBoolean(ECMCalibrationArgsConstants.KEY_FILE_IMPORTED, true);
         Notifier.instance().cancelAll();
         if (ImportQueue.fileType.equals(ImportQueue.FileType.IMAGE)) {
            Notifier.instance().setPriority(1);
         } else if (ImportQueue.fileType.equals(ImportQueue.FileType.ZIP)) {
            Notifier.instance().show(BannerActivity.class, this.getApplicationContext(), message, bundle);
            Notifier.instance().setPriority(1);
         } else {
            Notifier.instance().show(BannerActivity.class, this.getApplicationContext(), message, bundle);
            Notifier.instance().setPriority(1);
         }
      }

   }

   /**
    * Runs on every stop, including the one that follows finish() after a successful import.
    */
   protected void onStop() {
      super.onStop();
      this.showWritingNotification();
   }

   private void showWritingNotification() {
      if (ActivityUtils.isActive(this.getApplicationContext())) {
         String message = this.getResources().getString(com.draravel.guidanz.R.string.str_notification_guidanz_is_writing);
         Notifier.instance().cancelAll();
         // Targets this activity's class and carries no imported-flag bundle, unlike the import
         // notification.
         Notifier.instance().show(this.getClass(), this.getApplicationContext(), message);
      }

   }
}
