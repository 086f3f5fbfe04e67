/*
 * Shows a dialog listing string options in a vertical RecyclerView, with a cancel text that
 * dismisses it. The options and a ControlInfo come from the fragment arguments and go to a
 * B2AdapterChooserAdapter together with this fragment. The dialog has no title and stays open when
 * the user touches outside it.
 */
package o;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;
import com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo;

import java.util.ArrayList;

public class DropDownDialogFragment extends BaseDialogFragment<BaseDialogModel> {

    private RecyclerView recyclerView;
    private ArrayList<String> controlOptions;
    private B2AdapterChooserAdapter adapter;

    ControlInfo controlInfo;

    OnItemSelectedListener onItemSelectedListener;

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root view's own layout params are not applied here.
        View view = inflater.inflate(R.layout.row_p4_drop_down_control_dialog, null);
        ViewStyler.applyStyle(requireHostContext(), (ViewGroup) view);
        ((TextView) view.findViewById(R.id.txtvwCancelDropDownView)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        recyclerView = (RecyclerView) view.findViewById(R.id.listvwDropDownView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostContext());
        linearLayoutManager.JNIDtsCfgAndr_setApkName(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Both values are read by key from the arguments, so the caller must store the option list
        // and the ControlInfo under these keys before the dialog is shown.
        controlOptions = (ArrayList<String>) requireArgumentsBundle().getSerializable(DiagnosticTestConstants.KEY_DROP_DOWN_ITEMS);
        controlInfo = (ControlInfo) requireArgumentsBundle().getSerializable("ControlInfo");
        adapter = new B2AdapterChooserAdapter(this, controlOptions, controlInfo);
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With this set, only the cancel text among the shown controls closes the dialog.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Receives the chosen option's string. The field holding it is package-private and set through
     * the setter, so classes in this package can read it.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(String selectedItem);
    }


}
