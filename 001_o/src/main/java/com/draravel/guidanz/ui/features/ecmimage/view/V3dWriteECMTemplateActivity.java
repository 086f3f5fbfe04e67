/*
 * Confirmation screen for writing an ECM template to a device. It shows bold connection and
 * battery alerts and a save button. Tapping save does not write anything; it asks the presenter to
 * check MLS domain access. The activity is the presenter's observer, with two callbacks.
 * WriteTemplateToECM moves on to the progress screen with the same extras and closes this one.
 * navigateToFixPassword opens the password-fix screen for the domain it receives.
 */
package com.draravel.guidanz.ui.features.ecmimage.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMTemplateList;
import com.draravel.guidanz.ui.features.ecmimage.model.TemplateOperationResult;
import com.draravel.guidanz.ui.features.ecmimage.presenter.V3dWriteECMTemplatePresenter;
import com.draravel.guidanz.ui.features.mls.model.DomainInfo;
import com.draravel.guidanz.ui.features.mls.view.U4FixPasswordActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.PreferenceHelper;

public class V3dWriteECMTemplateActivity extends GuidanzBaseActivity<DomainInfo> implements IV3dWriteECMTemplateObserver
{
    Context context;
    private V3dWriteECMTemplatePresenter mV3dWriteECMTemplatePresenter;
    /**
     * Holds this activity and is handed to the presenter as its observer.
     */
    private IV3dWriteECMTemplateObserver pV3dWriteECMTemplateObserver;
    private RelativeLayout layoutSaveChanges;
    private TextView mHeaderDesc,buttonTitleText,wifiInfoText,batteryInfoText,discardAllDesc;
    private ECMTemplateList ecmTemplateList;
    private TemplateOperationResult ecmTemplateOperation;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater =    getLayoutInflater();
        View view                =    inflater.inflate(R.layout.activity_v3d_write_template, null);
        setView(view);

        String title=getResources().getString(R.string.str_v3_write_template_ecm);
        int languageId=59666;
        setTitle(title,true,languageId);
        Constant.GuidanzBase typeTextInfo=Constant.GuidanzBase.HASMULTITEXTSUBTITLE;
        // The multi-text subtitle uses the navigation manager's equipment name and the stored
        // device name, and leaves the third text empty.
        String tailNumber=NavigationManager.getInstance().getEquipmentName();
        String customerName=PreferenceHelper.getInstance().getDeviceName();
        String oilViscosity="";
        setSubTitle(typeTextInfo,tailNumber,customerName,oilViscosity);
        // init must run before setPresenter and before the listener below, because it creates the
        // presenter and finds layoutSaveChanges. Either one would still be null otherwise.
        initialize();
        init();
        setPresenter(mV3dWriteECMTemplatePresenter);

        layoutSaveChanges.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mV3dWriteECMTemplatePresenter.checkMLSDomainAccess();
            }
        });
    }

    private void init()
    {
        pV3dWriteECMTemplateObserver=this;
        layoutSaveChanges =(RelativeLayout)findViewById(R.id.layoutSaveChanges);
        mHeaderDesc =(TextView)findViewById(R.id.txvwSaveChangesHeader);
        wifiInfoText =(TextView)findViewById(R.id.wifiInfo);
        batteryInfoText =(TextView)findViewById(R.id.batteryInfo);
        buttonTitleText=(TextView)findViewById(R.id.txtvwSaveChanges);
        mV3dWriteECMTemplatePresenter=new V3dWriteECMTemplatePresenter(pV3dWriteECMTemplateObserver);

        // Each alert title is wrapped in bold tags and followed by a line break. Html.fromHtml
        // then renders it above its description.
        String connectionAlert="<b>"+getResources().getString(R.string.str_j7_connection_alert)+ "</b> <br>";
        String batteryAlert="<b>"+getResources().getString(R.string.str_j7_battery_alert)+ "</b> <br>";

        wifiInfoText.setText(Html.fromHtml(connectionAlert+getResources().getString(R.string.str_k4_connection_alert_desc)));
        batteryInfoText.setText(Html.fromHtml(batteryAlert+getResources().getString(R.string.str_k4_battery_alert_desc)));

    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Menu items are configured again on every resume, not only on create.
        configureMenuItem(MenuManager.MenuItem.MenuStart,true,true);
        configureMenuItem(MenuManager.MenuItem.MenuDashboard,true,true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut,true,true);
        configureMenuItemsForMLS(true,true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins,true,true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings,true,true);
        configureMenuItem(MenuManager.MenuItem.MenuShare,true,true);

    }

    @Override
    protected boolean hasBackButton()
    {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu()
    {
        return true;
    }

    @Override
    protected boolean hasChyron()
    {
        return true;
    }

    @Override
    protected void configureChyronTabs()
    {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        // The refresh tab is set to false while the other three tabs are set to true.
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    /**
     * Adds nothing to the base behavior.
     */
    @Override
    public void refreshView()
    {
        super.refreshView();
    }

    @Override
    public void WriteTemplateToECM()
    {
        // The incoming extras are forwarded unchanged. finish removes this screen, so going back
        // skips it.
        transitionTo(V3dWriteECMTemplateProgressActivity.class,getIntent().getExtras());
        finish();
    }

    @Override
    public void navigateToFixPassword(DomainInfo domainInfo)
    {
        // The bundle carries the domain name, and IsLoadedFromU1c is set to false.
        Bundle bundle = new Bundle();
        bundle.putString("DomainName", domainInfo.getDomainName());
        bundle.putBoolean("IsLoadedFromU1c",false);
        transitionTo(U4FixPasswordActivity.class, bundle);
    }
}
