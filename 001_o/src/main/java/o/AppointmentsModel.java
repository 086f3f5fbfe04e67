/*
 * Screen for reordering the parameters of one group and saving the new order. onCreate binds the
 * views, starts with Save disabled, gives the Save button to the reorder list, creates the
 * presenter and asks it to load the group whose id arrives in the "GroupId" extra. onDataAvailable
 * handles two kinds of reply. A ParametersOrder fills the subtitle, the group name and the list on
 * the UI thread. A StatusData whose status is "Success" opens StatusScreen with its message and
 * finishes this screen. Pressing Save sends the group id, the group name and the list's current
 * parameters to the presenter.
 */
package o;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.datamonitor.model.ParametersOrder;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class AppointmentsModel extends BaseScreen<ModelData> implements VinListener {

    private TextView groupNameView;
    private ReorderListView reorderView;
    /**
     * Set only from the intent extra; it stays null when the intent has no extras.
     */
    private String groupId;
    /**
     * Filled only when a ParametersOrder arrives; a Save click before that sends null.
     */
    private String groupName;
    private SaveButton saveButton;
    private AppointmentsPresenter presenter;

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected void configureChyronTabs() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setView(getLayoutInflater().inflate(R.layout.activity_g6_parameter_display_order_2, null));

        setTitle(getResources().getString(R.string.str_g6_reorder_parameters), true, 128200);

        initialize();

        // Must run before setupSaveButton and setupSaveClick, because both of them use saveButton.
        bindViews();

        setupSaveButton();

        setupSaveClick();

        // It is safe to create the presenter after the click listener, because the listener reads
        // the field only when a click happens.
        presenter = new AppointmentsPresenter(this);

        Bundle data = getIntent().getExtras();
        // Without extras no load request is made, so the list stays empty.
        if (data != null) {
            groupId = data.getString("GroupId");
            presenter.loadGroup(groupId);
        }

        setPresenter(presenter);

        setSwipeDown(false);
    }


    public void bindViews() {
        reorderView = (ReorderListView) findViewById(R.id.g6ReorderView);
        saveButton = (SaveButton) findViewById(R.id.imgtxtvwG6Save);
        groupNameView = (TextView) findViewById(R.id.txtvwG6GroupName);
    }

    public void setupSaveButton() {
        disableSave();
        reorderView.setBtnSave(saveButton);
    }

    /**
     * Differs from disableSave only in its colours and the enabled flag; the icon and the label
     * style are the same.
     */
    public void enableSave() {
        saveButton.setImage(8690);
        saveButton.getIconView().setTextColor(ColorResolver.getColor(this, R.color.color_white));
        saveButton.getLabelView().setTextAppearance(this, R.style.BoldLargeTextStyle);
        saveButton.getLabelView().setTextColor(ColorResolver.getColor(this, R.color.color_white));
        saveButton.setBackgroundColor(ColorResolver.getColor(this, R.color.color_medium_blue));
        saveButton.setEnabled(true);
    }

    public void disableSave() {
        saveButton.setImage(8690);
        saveButton.getIconView().setTextColor(ColorResolver.getColor(this, R.color.color_light_gray));
        saveButton.getLabelView().setTextAppearance(this, R.style.BoldLargeTextStyle);
        saveButton.getLabelView().setTextColor(ColorResolver.getColor(this, R.color.color_light_gray));
        saveButton.setBackgroundColor(ColorResolver.getColor(this, R.color.color_gray));
        saveButton.setEnabled(false);
    }

    public void setupSaveClick() {
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.saveOrder(groupId, groupName, reorderView.getParameters());
            }
        });

    }

    @Override
    public void onDataAvailable(final ModelData modelData) {
        super.onDataAvailable(modelData);
        // Cleared for every reply, whatever its type.
        isDataLoading = false;
        if (modelData instanceof ParametersOrder) {
            final ParametersOrder order = (ParametersOrder) modelData;
            // The group parameters are copied into a new list before the view update is posted, so
            // the runnable works on that copy.
            final List parameters = new ArrayList<>();
            parameters.addAll(order.getGroupParameters());

            // View updates are posted to the UI thread, whatever thread delivered the reply.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, order.getEquipmentIdentifier(), order.getDeviceName(), "");
                    groupName = order.getGroupName();
                    groupNameView.setText(groupName);
                    reorderView.setParameters(parameters);
                }
            });
        }

        if (modelData instanceof StatusData) {
            StatusData status = (StatusData) modelData;
            // The comparison ignores case; any other status leaves this screen open, and a null
            // status throws NullPointerException.
            if (status.getStatus().equalsIgnoreCase("Success")) {
                Bundle bundle = new Bundle();
                bundle.putString("StatusMessage", status.getStatusMessage());
                this.transitionTo(StatusScreen.class, bundle);
                // Finishing after the transition removes this screen, so going back does not
                // return to it.
                this.finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Share is configured with both flags false and every other item with both flags true.
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, false, false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Sent on every stop, passing this screen's class.
        sendPageLodingNotification(this.getClass());
    }

}
