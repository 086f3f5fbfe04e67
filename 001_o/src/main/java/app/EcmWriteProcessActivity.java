/*
 * Shows the progress of an ECM image write and moves to the status screen when the write
 * completes. onCreate reads the launch extras, builds the views and a WriteProcessPresenter, then
 * starts the presenter. If free storage is below the minimum, it runs the storage check instead.
 * Progress events arrive through onDataAvailable, are narrowed to EatonSARProgress and applied on
 * the UI thread. A COMPLETED event packs the banner texts, ECM code and flags into a Bundle and
 * moves to EcmStatusActivity. Back navigation, menus and chyron tabs are turned off.
 */
package app;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.eatonsar.model.EatonSARProgress;
import com.draravel.guidanz.utils.Constant;

public class EcmWriteProcessActivity extends BaseActivity implements ProgressListener
{

    boolean invertResult = false;
    boolean retryAllowed = false;
    String ecmCode = "";
    private boolean completed = false;

    // Views
    private TextView subTitleView;
    private TextView stepsDescView;
    private TextView progressView;
    private TextView statusView;
    private ProgressBar progressBar;
    private InstallImageView installImageView;
    private TextView cancelView;

    // Data Objects
    private WriteProcessPresenter presenter;
    private Integer progressStep;
    private EatonSARProgress lastProgress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        View rootViewFragment = getLayoutInflater().inflate(R.layout.activity_d42_ecm_image_writeprocess, null);
        setView(rootViewFragment);
        // Header related tasks to set the Title and Subtitles for the class
        setTitle(this.getResources().getString(R.string.str_eaton_sar_title), true, 59649);
        String vehicleInfo = NavigationManager.getInstance().getVehicleInfo();
        String installImageName = EcmSession.getInstance().getInstallImageName();
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, vehicleInfo, installImageName, "");

        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            // getBoolean gives false when the key is absent, so a missing flag means no inversion;
            // presenter.begin receives this value.
            invertResult = extras.getBoolean(EcmExtras.EXTRA_INVERT);
            // The defaults are overwritten only when the key is present, so otherwise retry stays
            // false and the code stays empty.
            if (extras.containsKey(EcmExtras.EXTRA_RETRY))
            {
                retryAllowed = extras.getBoolean(EcmExtras.EXTRA_RETRY);
            }

            if (extras.containsKey(EcmExtras.EXTRA_ECM_CODE))
            {
                ecmCode = extras.getString(EcmExtras.EXTRA_ECM_CODE);
            }
        }

        // initViews must run before presenter.begin below, because initViews is what creates the
        // presenter.
        initialize();
        // Init view elements
        initViews();
        // Get PIC Data
        picData = fetchPICData();
        // With too little free space the write is not started, and the storage check runs in its
        // place.
        if (StorageUtils.getFreeSpace() < Constant.MIN_FREE_SPACE)
        {
            checkStorageStatus("generate_report");
        } else
        {
            presenter.begin(invertResult);
        }

    }

    @Override
    public void onDataAvailable(ProgressEvent event)
    {
        // Any event that is not an EatonSARProgress throws ClassCastException here.
        onProgress((EatonSARProgress) event);
    }

    public void onProgress(EatonSARProgress event)
    {
        // Passes the event to the base class handling before the view work below.
        super.onDataAvailable(event);

        boolean isKCD = event.getStatus().toString().equalsIgnoreCase(EatonSARProgress.Status.COMPLETED.toString());

        // runOnUiThread moves the view work to the main thread, where Android requires view
        // changes to happen.
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                final EatonSARProgress progress = event;
                if (progress != null)
                {
                    if (progress.getStatus().toString().equalsIgnoreCase(EatonSARProgress.Status.COMPLETED.toString()))
                    {
                        updateViews(event);
                        Bundle setStatusData = new Bundle();

                        setStatusData.putString("errorBanner", progress.getbannerError());
                        setStatusData.putString("successDescription", progress.getbannerDescription());
                        setStatusData.putString("BannerTitle", progress.getbannerTitle());
                        setStatusData.putString(EcmExtras.EXTRA_ECM_CODE, ecmCode);
                        // With retry allowed the status screen gets KEY_SUCCESS false, otherwise
                        // true; KEY_FINISHED is true in both cases.
                        if (retryAllowed)
                        {
                            setStatusData.putBoolean(EcmExtras.KEY_SUCCESS, false);
                        } else
                        {
                            setStatusData.putBoolean(EcmExtras.KEY_SUCCESS, true);
                        }
                        setStatusData.putBoolean(EcmExtras.KEY_FINISHED, true);
                        transitionTo(EcmStatusActivity.class, setStatusData);
                        // finish removes this screen, so going back from the status screen does
                        // not return to a completed write.
                        finish();
                    } else
                    {
                        // Non-final events update the views only while completed is false.
                        if (!completed)
                        {
                            updateViews(event);
                        }
                    }
                }
            }
        });

    }

    private void initViews()
    {
        this.subTitleView = (TextView) findViewById(R.id.txtvwD42WriteProcessSubTitle);
        this.stepsDescView = (TextView) findViewById(R.id.txtvwD42WriteProcessStepsDesc);
        this.progressView = (TextView) findViewById(R.id.txtD42WriteProcessProgress);
        this.statusView = (TextView) findViewById(R.id.txtD42WriteProcessStatus);
        this.progressBar = (ProgressBar) findViewById(R.id.prgrsD42WriteProcessStep1);
        this.cancelView = (TextView) findViewById(R.id.txtvwCancelECMCreation);
        this.cancelView.setVisibility(View.GONE);
        this.installImageView = (InstallImageView) findViewById(R.id.imgvwD42WriteProcessInstall);
        this.installImageView.setVisibility(View.GONE);

        // Fetches PIC data here only if none has been loaded yet.
        if (picData == null)
            picData = fetchPICData();

        this.progressStep = 0;
        this.presenter = new WriteProcessPresenter(this);
        // Sets a static flag in Constant, so the change is held process-wide rather than by this
        // screen.
        Constant.shouldBroadcastUpdate = true;

        // Hands the presenter to the base activity.
        this.setPresenter(presenter);
    }

    @SuppressLint("SetTextI18n")
    private void updateViews(EatonSARProgress progress)
    {
        this.subTitleView.setText(progress.getAction());
        this.stepsDescView.setText(progress.getStepsValue());

        // An empty percentage shows as 0 on the bar. Otherwise the string is parsed, so "42" sets
        // the bar to 42 and a non-numeric string throws NumberFormatException.
        if (progress.getProgressPercentage().isEmpty())
        {
            progressBar.setProgress(0);
        } else
        {
            progressBar.setProgress(Integer.valueOf(progress.getProgressPercentage()));
        }

        // The text shows the raw string plus a percent sign, so an empty value displays as just
        // "%".
        this.progressView.setText(progress.getProgressPercentage() + "%");
        this.statusView.setText(progress.getProgressMessage());
    }

    @Override
    protected void onStop()
    {
        super.onStop();
    }

    /**
     * Ignoring back keeps the user on this screen until the completed event moves on.
     */
    @Override
    public void onBackPressed()
    {
        // do nothing
    }

    @Override
    protected void configureChyronTabs()
    {
    }

    @Override
    protected boolean hasBackButton()
    {
        return false;
    }

    @Override
    protected boolean hasOptionsMenu()
    {
        return false;
    }

    @Override
    protected boolean hasChyron()
    {
        return false;
    }
}
