/*
 * Shows a list of disclaimers. Attaching casts the context to Callbacks and takes a presenter.
 * View setup builds the adapter and a click listener, saves the presenter's text and replaces it
 * with the report-data string. A later hook restores the saved text, and aa_ drops the presenter
 * so both presenter calls are skipped afterwards.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class TreeCodec extends findSerializationKeyType {

   at adapter;
   TreeCodec.Callbacks callbacks;
   ListView listView;
   /**
    * Restored into the presenter through String.valueOf, so a null saved text becomes the string
    * "null".
    */
   CharSequence text = "";
   writeQuotedUTF8 presenter;

   private void notifyDisclaimerSelected(com.instabug.bug.view.disclaimer.a disclaimer) {
      // callbacks is set only by a successful attach, so without one, selections are ignored.
      if(this.callbacks != null) {
         this.callbacks.onDisclaimerSelected(disclaimer);
      }

   }

   public void aa_() {
      super.aa_();
      this.presenter = null;
   }

   public void addObserverForBackInvoker() {
      super.addObserverForBackInvoker();
      writeQuotedUTF8 presenter = this.presenter;
      if(presenter != null) {
         presenter.SolveRo(String.valueOf(this.text));
      }

   }

   /**
    * Clearing first hands the base class an empty menu.
    */
   public void JNIDtsCfgAndr_getPduApiInstallPath(Menu menu, MenuInflater inflater) {
      menu.clear();
      super.JNIDtsCfgAndr_getPduApiInstallPath(menu, inflater);
   }

   public void SolveRo(Bundle bundle) {
      super.SolveRo(bundle);
      this.JNIDtsCfgAndr_setPduApiTracePath(true);
   }

   public void JNIDtsCfgAndr_getApkName(Context context) {
      super.JNIDtsCfgAndr_getApkName(context);
      // Both fields are set only when U_() is a writeQuotedUTF8. Otherwise they stay null and no
      // selection is reported.
      if(this.U_() instanceof writeQuotedUTF8) {
         try {
            this.callbacks = (TreeCodec.Callbacks)context;
            this.presenter = (writeQuotedUTF8)this.Z_();
         } catch (ClassCastException e) {
            StringBuilder message = new StringBuilder();
            message.append(context.toString());
            message.append(" must implement DisclaimerFragment.Callbacks");
            throw new ClassCastException(message.toString());
         }
      }

   }

   protected void SolveRo(View view, Bundle bundle) {
      if(this.U_() != null) {
         _parseByte.JNIDtsCfgAndr_getPduApiInstallPath(this.U_());
      }

      if(this.Z_() != null) {
         // Without Z_() no adapter exists, and the list keeps no adapter or click listener.
         this.adapter = new at(this.Z_(), fieldNames.SolveRo());
      }

      this.listView = (ListView)this.JNIDtsCfgAndr_setDtsInstallPath(com.instabug.bug.R.id.instabug_disclaimer_list);
      if(this.listView != null && this.adapter != null) {
         this.listView.setAdapter(this.adapter);
         this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView parent, View itemView, int position, long id) {
               if(TreeCodec.this.adapter != null) {
                  com.instabug.bug.view.disclaimer.a disclaimer = TreeCodec.this.adapter.JNIDtsCfgAndr_getPduApiInstallPath(position);
                  // Only items whose check returns true are reported, and clicks on the rest do
                  // nothing.
                  if(disclaimer.JNIDtsCfgAndr_getDtsInstallPath()) {
                     TreeCodec.this.notifyDisclaimerSelected(disclaimer);
                  }
               }

            }
         });
      }

      if(this.presenter != null) {
         // The current text is saved before it is overwritten, so addObserverForBackInvoker can
         // put it back.
         this.text = this.presenter.JNIDtsCfgAndr_getDtsInstallPath();
         this.presenter.SolveRo(this.JNIDtsCfgAndr_getSamtecPduApiOptionStr(com.instabug.bug.R.string.ib_str_report_data));
      }

   }

   protected int R_() {
      return com.instabug.bug.R.layout.instabug_lyt_disclaimer;
   }

   public static TreeCodec newInstance() {
      return new TreeCodec();
   }

   public interface Callbacks {

      void onDisclaimerSelected(com.instabug.bug.view.disclaimer.a disclaimer);
   }
}
