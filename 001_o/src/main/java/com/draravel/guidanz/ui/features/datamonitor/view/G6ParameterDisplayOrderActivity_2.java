/*
 * Lets the user reorder the parameters of one group and save the new order. onCreate reads GroupId
 * from the launching extras and asks the presenter for that group's order. The ParametersOrder
 * result fills the ReorderView and sets groupName. The save button starts disabled and is handed
 * to the ReorderView, and a click sends groupId, groupName and the view's current list to the
 * presenter. A successful StatusData returns to the manage-groups screen with the status message
 * and closes this screen.
 */
package com.draravel.guidanz.ui.features.datamonitor.view;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.datamonitor.model.ParametersOrder;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.datamonitor.presenter.G6ParameterDisplayOrderPresenter_2;
import com.draravel.guidanz.ui.uihelper.customview.ImageTextCustomView;
import com.draravel.guidanz.ui.uihelper.customview.ReorderView;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class G6ParameterDisplayOrderActivity_2 extends
        GuidanzBaseActivity<IModelDataOM> implements
        IG6ParameterDisplayOrderObserver_2 {
    private ReorderView g6ReorderView;
    private G6ParameterDisplayOrderPresenter_2 g6ParameterDisplayOrderPresenter;
    private ImageTextCustomView imgtxtvwG6Save;
    private TextView txtvwG6GroupName;
    /**
     * Taken from the "GroupId" extra; it stays null when the screen opens without extras.
     */
    private String groupId;
    /**
     * Set from the ParametersOrder result and stays null until that result arrives.
     */
    private String groupName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(
                R.layout.activity_g6_parameter_display_order_2, null));
        setTitle(getResources().getString(R.string.str_g6_reorder_parameters),
                true, 128200);
        initialize();
        init();
        setValue();
        setListener();
        g6ParameterDisplayOrderPresenter = new G6ParameterDisplayOrderPresenter_2(
                this);
        Bundle bundle = getIntent().getExtras();
        // Without extras no order is requested, so the reorder list stays empty.
        if (bundle != null) {
            groupId = bundle.getString("GroupId");
            g6ParameterDisplayOrderPresenter
                    .requestParameterOrderForGroupId(groupId);
        }
        setPresenter(g6ParameterDisplayOrderPresenter);
        setSwipeDown(false);
    }

    public void init() {
        g6ReorderView = (ReorderView) findViewById(R.id.g6ReorderView);
        imgtxtvwG6Save = (ImageTextCustomView) findViewById(R.id.imgtxtvwG6Save);
        txtvwG6GroupName = (TextView) findViewById(R.id.txtvwG6GroupName);
    }

    public void setValue() {
        // Save starts in its disabled look and state; setSaveButtonEnable is the method in this
        // class that turns it back on.
        setSaveButtonDisable();
        // The ReorderView keeps a reference to the save button.
        g6ReorderView.setBtnSave(imgtxtvwG6Save);
    }

    /**
     * Enabled look: white glyph and text on medium blue, with clicks allowed.
     */
    public void setSaveButtonEnable() {
        // icon font glyph code
        imgtxtvwG6Save.setImage(8690);
        imgtxtvwG6Save.getImgCustomView().setTextColor(
                ContextCompat.getColor(G6ParameterDisplayOrderActivity_2.this,
                        R.color.color_white));
        imgtxtvwG6Save
                .getTxtCustomView()
                .setTextAppearance(
                        G6ParameterDisplayOrderActivity_2.this,
                        R.style.BoldLargeTextStyle);
        // The colour is set after setTextAppearance, because that call can apply its own text
        // colour from the style.
        imgtxtvwG6Save.getTxtCustomView().setTextColor(
                ContextCompat.getColor(G6ParameterDisplayOrderActivity_2.this,
                        R.color.color_white));
        imgtxtvwG6Save.setBackgroundColor(ContextCompat.getColor(
                G6ParameterDisplayOrderActivity_2.this,
                R.color.color_medium_blue));
        imgtxtvwG6Save.setEnabled(true);
    }

    /**
     * Disabled look: light gray glyph and text on gray, and setEnabled(false) blocks clicks.
     */
    public void setSaveButtonDisable() {
        imgtxtvwG6Save.setImage(8690);
        imgtxtvwG6Save.getImgCustomView().setTextColor(
                ContextCompat.getColor(G6ParameterDisplayOrderActivity_2.this,
                        R.color.color_light_gray));
        imgtxtvwG6Save
                .getTxtCustomView()
                .setTextAppearance(
                        G6ParameterDisplayOrderActivity_2.this,
                        R.style.BoldLargeTextStyle);
        imgtxtvwG6Save.getTxtCustomView().setTextColor(
                ContextCompat.getColor(G6ParameterDisplayOrderActivity_2.this,
                        R.color.color_light_gray));
        imgtxtvwG6Save.setBackgroundColor(ContextCompat.getColor(
                G6ParameterDisplayOrderActivity_2.this, R.color.color_gray));
        imgtxtvwG6Save.setEnabled(false);
    }

    public void setListener() {
        imgtxtvwG6Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the list in the order the user arranged it, with the groupId and groupName
                // this screen holds.
                g6ParameterDisplayOrderPresenter.reorderParameter(groupId, groupName,
                        g6ReorderView.getList());
            }
        });
    }

    @Override
    public void onDataAvailable(final IModelDataOM model) {
        super.onDataAvailable(model);
        isDataLoading = false;

        if (model instanceof ParametersOrder) {
            final ParametersOrder parametersOrder = (ParametersOrder) model;
            // The group parameters are copied into a new list, so the ReorderView works on its own
            // list rather than the model's.
            final List dragList = new ArrayList();
            dragList.addAll(parametersOrder.getGroupParameters());

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,
                            parametersOrder.getEquipmentIdentifier(),
                            parametersOrder.getDeviceName(), "");
                    // groupName is saved here because the save click sends it back with the new
                    // order.
                    groupName = parametersOrder.getGroupName();
                    txtvwG6GroupName.setText(groupName);
                    g6ReorderView.updateList(dragList);
                }
            });
        }

        if (model instanceof StatusData) {
            StatusData statusData = (StatusData) model;
            // Only "Success", in any letter case, navigates away; other statuses leave the screen
            // as it is.
            if (statusData.getStatus().equalsIgnoreCase("Success")) {
                Bundle bundle = new Bundle();
                bundle.putString("StatusMessage", statusData.getStatusMessage());
                transitionTo(G5ManageParameterGroupsActivity_2.class, bundle);
                // finish removes this screen so that back from the manage-groups screen does not
                // return here.
                finish();
            }
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        // Share is configured with false, false here, whereas the other menu items get true, true.
        configureMenuItem(MenuManager.MenuItem.MenuShare, false, false);

    }

    @Override
    protected void onStop() {
        super.onStop();
        sendPageLodingNotification(getClass());
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected void configureChyronTabs() {

    }
}
