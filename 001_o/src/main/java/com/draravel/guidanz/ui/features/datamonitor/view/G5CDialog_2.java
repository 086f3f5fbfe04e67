/*
 * Shows an action menu for one parameter group, picked from a list of monitor sections, inside a
 * title-less Dialog. The constructor inflates the layout, sets the icons and wires the click
 * handlers. setValue then picks the section and group, writes the title and hides actions that do
 * not fit the section type (Favorite, Custom or Predefined), and show() puts the view in a Dialog.
 * Favorite add and remove go to the host activity's presenter with a rebuilt favorites list, other
 * actions open screens through transitionTo with a Bundle, and every action then dismisses this
 * menu.
 */
package com.draravel.guidanz.ui.features.datamonitor.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.IFeatureChildContainer;
import com.draravel.guidanz.ui.common.IFeatureContainer;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitorGroupInfo;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitorSection;
import com.draravel.guidanz.ui.features.datamonitor.presenter.G5ManageParameterGroupsPresenter_2;
import com.draravel.guidanz.ui.uihelper.customview.TextImageCustomView;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class G5CDialog_2<T extends IFeatureContainer, U extends IFeatureChildContainer> extends LinearLayout {

    private Context context;
    private TextView txtvwG5cCancel, txtvwG5cTitle;
    private TextImageCustomView imgtxtvwAddToFavorites, imgtxtvwRemoveFromFavorites, imgtxtvwChangePositionInFavorites,
            imgtxtvwEditGroup, imgtxtvwChangeParametersOrder, imgtxtvwDuplicateGroup, imgtxtvwDeleteGroup;
    /**
     * Set by setValue and read by setValidation, createInputForFavoriteGroupOperation and the
     * click handlers, so setValue must run before the menu is shown or clicked.
     */
    private MonitorGroupInfo monitorGroupInfo;
    private MonitorSection section;
    /**
     * Created only in show(); the handlers null-check it, so a click before show() runs its action
     * but closes nothing.
     */
    private Dialog dialog;
    private List<MonitorSection> sectionList;
    /**
     * Filled from the host activity only when Duplicate is clicked.
     */
    ArrayList<String> customGroupList;


    public G5CDialog_2(Context context) {
        super(context);
        this.context = context;
        // Order matters: init must find the child views before setIcon and setListener use them,
        // or a NullPointerException follows.
        init();
        setIcon();
        setListener();
    }

    public void init() {
        inflate(context, R.layout.g5c_dialog_2, this);

        txtvwG5cCancel = (TextView) findViewById(R.id.txtvwG5cCancel);
        txtvwG5cTitle = (TextView) findViewById(R.id.txtvwG5cTitle);
        imgtxtvwAddToFavorites = (TextImageCustomView) findViewById(R.id.imgtxtvwAddToFavorites);
        imgtxtvwRemoveFromFavorites = (TextImageCustomView) findViewById(R.id.imgtxtvwRemoveFromFavorites);
        imgtxtvwChangePositionInFavorites = (TextImageCustomView) findViewById(R.id.imgtxtvwChangePositionInFavorites);
        imgtxtvwEditGroup = (TextImageCustomView) findViewById(R.id.imgtxtvwEditGroup);
        imgtxtvwChangeParametersOrder = (TextImageCustomView) findViewById(R.id.imgtxtvwChangeParametersOrder);
        imgtxtvwDuplicateGroup = (TextImageCustomView) findViewById(R.id.imgtxtvwDuplicateGroup);
        imgtxtvwDeleteGroup = (TextImageCustomView) findViewById(R.id.imgtxtvwDeleteGroup);
    }

    // Icon values are unicode code points rendered by TextImageCustomView
    public void setIcon() {
        imgtxtvwEditGroup.setImage(9998);
        imgtxtvwChangeParametersOrder.setImage(8645);
        imgtxtvwChangePositionInFavorites.setImage(8645);
        imgtxtvwDuplicateGroup.setImage(10697);
        imgtxtvwAddToFavorites.setImage(8853);
        imgtxtvwRemoveFromFavorites.setImage(8854);
        imgtxtvwDeleteGroup.setImage(128465);
    }

    public void show() {
        // Each call makes a new Dialog and keeps it in dialog, so the handlers dismiss the most
        // recent one.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        // The back key closes the menu, but a touch outside it does not.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(this);
        dialog.show();
    }

    public void setValue(List<MonitorSection> sectionList, int sectionPosition, int item) {
        this.sectionList = sectionList;
        // sectionPosition indexes sectionList and item indexes that section's group list; an
        // out-of-range value throws IndexOutOfBoundsException.
        section = sectionList.get(sectionPosition);
        monitorGroupInfo = section.getMonitorGroupInfos().get(item);
        setUI();
        // setValidation only hides views and never makes them visible again, so a second setValue
        // on the same instance keeps whatever the first call hid.
        setValidation();
    }

    public void setUI() {
        txtvwG5cTitle.setText(monitorGroupInfo.getName());
    }

    public void setValidation() {
        // Section types are compared without regard to case; a type that matches none of the three
        // leaves every action visible.
        if (section.getSectionType().equalsIgnoreCase("Favorite")) {
            // Reordering favorites needs at least two entries, so with zero or one entry the
            // option is hidden.
            if (section.getMonitorGroupInfos().size() <= 1) {
                imgtxtvwChangePositionInFavorites.setVisibility(View.GONE);
            }
            // Group ids are parsed as integers, so a non-numeric id throws NumberFormatException
            // here. For example, id "1005" hides only Add, while id "12" also hides Edit,
            // parameter order and Delete.
            if (Integer.parseInt(monitorGroupInfo.getId()) > 999) {
                imgtxtvwAddToFavorites.setVisibility(View.GONE);
            } else if (Integer.parseInt(monitorGroupInfo.getId()) < 999) {
                imgtxtvwAddToFavorites.setVisibility(View.GONE);
                imgtxtvwEditGroup.setVisibility(View.GONE);
                imgtxtvwChangeParametersOrder.setVisibility(View.GONE);
                imgtxtvwDeleteGroup.setVisibility(View.GONE);
            }
        }
        if (section.getSectionType().equalsIgnoreCase("Custom")) {
            // With one selected parameter or none there is nothing to reorder.
            if (monitorGroupInfo.getSelectedGrpParameterCount() <= 1) {
                imgtxtvwChangeParametersOrder.setVisibility(View.GONE);
            }
            // Custom groups are not in favorites, so the favorite-only actions are hidden.
            imgtxtvwRemoveFromFavorites.setVisibility(View.GONE);
            imgtxtvwChangePositionInFavorites.setVisibility(View.GONE);
        }
        // A Predefined group keeps only Add to favorites, Duplicate and Cancel.
        if (section.getSectionType().equalsIgnoreCase("Predefined")) {
            imgtxtvwEditGroup.setVisibility(View.GONE);
            imgtxtvwChangeParametersOrder.setVisibility(View.GONE);
            imgtxtvwDeleteGroup.setVisibility(View.GONE);
            imgtxtvwRemoveFromFavorites.setVisibility(View.GONE);
            imgtxtvwChangePositionInFavorites.setVisibility(View.GONE);
        }
        // Outside the Favorite section, Add is hidden when the Favorite section already holds a
        // group with an equal id string; a null favorite list counts as empty, so the loop runs
        // zero times.
        if (section.getSectionType().equalsIgnoreCase("Custom") || section.getSectionType().equalsIgnoreCase("Predefined")) {
            MonitorSection tempSection = InsiteUtil.findInArrayList(sectionList, "Favorite");
            List<MonitorGroupInfo> tempFavList = tempSection.getMonitorGroupInfos();
            if (tempFavList == null) {
                tempFavList = new ArrayList<>();
            }
            for (MonitorGroupInfo info : tempFavList) {
                if (info.getId().equals(monitorGroupInfo.getId())) {
                    imgtxtvwAddToFavorites.setVisibility(View.GONE);
                    break;
                }
            }
        }
    }

    public void setListener() {

        // Add and Remove reach the presenter only when the context is
        // G5ManageParameterGroupsActivity_2; otherwise the menu just closes.
        imgtxtvwAddToFavorites.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof G5ManageParameterGroupsActivity_2) {
                    ((G5ManageParameterGroupsPresenter_2) ((G5ManageParameterGroupsActivity_2) context).getPresenter()).addToFavorites(createInputForFavoriteGroupOperation());
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        imgtxtvwRemoveFromFavorites.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (context instanceof G5ManageParameterGroupsActivity_2) {
                    ((G5ManageParameterGroupsPresenter_2) ((G5ManageParameterGroupsActivity_2) context).getPresenter()).removeFromFavorites(
                            createInputForFavoriteGroupOperation());
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        // This handler and the ones after it cast the context without a check, so the menu must be
        // hosted by G5ManageParameterGroupsActivity_2 or a ClassCastException is thrown on click.
        imgtxtvwChangePositionInFavorites.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The bundle carries only this flag and no group id.
                bundle.putBoolean("IsLoadedForChangeOrder", true);
                ((G5ManageParameterGroupsActivity_2) context).transitionTo(G7FavoritesDisplayOrderActivity_2.class, bundle);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        imgtxtvwEditGroup.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                G5ManageParameterGroupsActivity_2 g5ManageParameterGroupsActivity = (G5ManageParameterGroupsActivity_2) context;
                Bundle bundle = new Bundle();
                bundle.putString("GroupId", "" + monitorGroupInfo.getId());
                bundle.putString("GroupName", "" + monitorGroupInfo.getName());
                g5ManageParameterGroupsActivity.transitionTo(G4BEditParameterGroupActivity_2.class, bundle);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        imgtxtvwChangeParametersOrder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                G5ManageParameterGroupsActivity_2 g5ManageParameterGroupsActivity = (G5ManageParameterGroupsActivity_2) context;
                Bundle bundle = new Bundle();
                bundle.putString("GroupId", "" + monitorGroupInfo.getId());
                g5ManageParameterGroupsActivity.transitionTo(G6ParameterDisplayOrderActivity_2.class, bundle);
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });
        imgtxtvwDuplicateGroup.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                G5ManageParameterGroupsActivity_2 g5ManageParameterGroupsActivity = (G5ManageParameterGroupsActivity_2) context;
                Bundle bundle = new Bundle();
                bundle.putString("GroupId", "" + monitorGroupInfo.getId());
                bundle.putString("GroupName", monitorGroupInfo.getName());
                // The custom group list is read from the activity at click time and sent as a
                // Serializable extra, along with the id and name.
                customGroupList = g5ManageParameterGroupsActivity.customGroupList;
                bundle.putSerializable("customlist", customGroupList);

                g5ManageParameterGroupsActivity.transitionTo(G4CParameterGroupBuilderActivity_2.class, bundle);

                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });
        imgtxtvwDeleteGroup.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is deleted here: a confirmation dialog receives the group, and this menu
                // closes right after showing it.
                G5DeleteGuardDialog_2 g5DeleteGuardDialog = new G5DeleteGuardDialog_2(context);
                g5DeleteGuardDialog.setValues(monitorGroupInfo);
                g5DeleteGuardDialog.show();
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });
        txtvwG5cCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Builds the favorites list that is handed to the presenter. For Custom or Predefined sections
     * the chosen group G goes in at index 0, so [A, B] becomes [G, A, B]. For the Favorite section
     * the first entry with the same id is removed, so [A, G, B] becomes [A, B]. Both changes are
     * made on the list returned by the Favorite section's getMonitorGroupInfos. A new list is
     * started only when that list is null for Custom or Predefined; for Favorite a null list is
     * returned as null.
     */
    public List<MonitorGroupInfo> createInputForFavoriteGroupOperation() {
        MonitorSection monitorSection = InsiteUtil.findInArrayList(sectionList, "Favorite");
        List<MonitorGroupInfo> monitorGroupList = monitorSection.getMonitorGroupInfos();
        if (section.getSectionType().equalsIgnoreCase("Custom") || section.getSectionType().equalsIgnoreCase("Predefined")) {
            if (monitorGroupList == null) {
                monitorGroupList = new ArrayList<>();
            }
            // A lone hint entry is a placeholder and is replaced by the real group
            if (monitorGroupList.size() == 1 && monitorGroupList.get(0).isHint()) {
                monitorGroupList.remove(0);
            }
            // Inserted first even if an equal id is already present; setValidation hides Add in
            // that case.
            monitorGroupList.add(0, monitorGroupInfo);
        }
        if (section.getSectionType().equalsIgnoreCase("Favorite")) {
            if (monitorGroupList != null && !monitorGroupList.isEmpty()) {
                for (MonitorGroupInfo info : monitorGroupList) {
                    if (monitorGroupInfo.getId().equals(info.getId())) {
                        // Breaking right after the remove stops the for-each from going on over
                        // the changed list, which would throw ConcurrentModificationException.
                        monitorGroupList.remove(info);
                        break;
                    }
                }
            }
        }
        return monitorGroupList;
    }
}
