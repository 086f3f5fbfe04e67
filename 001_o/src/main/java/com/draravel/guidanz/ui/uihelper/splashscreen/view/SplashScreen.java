/*
 * Runs the app's startup screen and decides where the user goes next. It marks the session active
 * and stores any incoming data URI for import. It sets up the native engine once per process, then
 * asks the presenter for the app state and routes to sign-on, the user picker or the about screen.
 * It also has an expansion-file path: ask the downloader service for missing files, show its state
 * and progress callbacks, check the CRC of every zip entry on a background task, extract the
 * archive, then rejoin the same startup routing. Static flags on MainApplication (engine
 * initialised, splash visible) and the isDestroyed field are the state these steps share.
 */
package com.draravel.guidanz.ui.uihelper.splashscreen.view;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Messenger;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.AboutPIC;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.about.model.AppState;
import com.draravel.guidanz.ui.features.connection.BluetoothUtils;
import com.draravel.guidanz.ui.features.ecmimage.ImportQueue;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.expansion.ExpansionFilesDownloaderService;
import com.draravel.picassetmanager.PICAssetManager;
import com.draravel.picassetmanager.UnzipResources;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.CRC32;

import com.draravel.guidanz.MainApplication;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IOpenActivityObserver;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.features.idm.view.B1NoInternetDialog;
import com.draravel.guidanz.ui.features.idm.view.B1gSignOnGlobalChinaActivity;
import com.draravel.guidanz.ui.features.idm.view.B8UserPickerActivity;
import com.draravel.guidanz.ui.uihelper.splashscreen.presenter.SplashScreenPresenter;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.InternetConnectivityChecker;

import common.EsnManager;
import common.ExpansionHelpers;
import common.ExpansionSupport;
import common.ExpansionZipFile;
import common.PicInfo;
import common.SessionState;
import o.AboutActivity;
import o.DownloadListener;
import o.DownloadProgress;
import o.DownloadServiceConnector;
import o.DownloaderClient;
import o.DownloaderServiceProxy;

/**
 * Acts as the presenter's observer for startup data and as the downloader's listener for service,
 * state and progress callbacks.
 */
public class SplashScreen extends GuidanzBaseActivity<AppState>
                              implements ISplashScreenObserver, IOpenActivityObserver, DownloadListener {

    private static final String TAG = SplashScreen.class.getName();

    /**
     * Created in onCreate; both the normal startup and a successful expansion check call its
     * requestData.
     */
    SplashScreenPresenter presenter;

    /**
     * Built in onServiceConnected from the service's messenger; it stays null until the download
     * service binds.
     */
    private DownloaderServiceProxy downloaderClient;
    /**
     * Created only when a download actually starts. onResume and onPause skip connecting when it
     * is null.
     */
    private DownloadServiceConnector mDownloadHelper;

    private RelativeLayout downloadViewGroup;
    private LinearLayout preparingLayout;
    private ProgressBar progressBar;

    private TextView progressPercentText;

    /**
     * Holds the last downloader state passed to onStateChanged.
     */
    private int currentState;

    /**
     * Weight given to each new speed sample in the moving average of the verification task. Each
     * chunk moves the estimate by only 0.5 percent of the difference.
     */
    private static final float SPEED_SMOOTHING_FACTOR = 0.005f;

    private static final int NATIVE_LIB_PATH_CODE = 100;
    private static final int PDU_API_INSTALL_PATH_CODE = 101;
    private static final int DTS_INSTALL_PATH_CODE = 102;

    @Override
    public void onDataAvailable(AppState appState){
        // The presenter must deliver an AppState. Any other IModelDataOM fails this cast.
        AppState state = appState;
        onAppStateReady(state);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The relaunch flag is set on every creation, before any routing happens.
        MainApplication.setIsRelauched(true);
        LayoutInflater inflater = getLayoutInflater();
        View v = inflater.inflate(R.layout.activity_splashscreen, null);
        setView(v);

        progressBar = (ProgressBar) findViewById(R.id.downloadProgressBar);
        progressPercentText = (TextView)findViewById(R.id.downloadProgressPercentTextView);
        downloadViewGroup = (RelativeLayout) findViewById(R.id.downloadViewGroup);
        preparingLayout = (LinearLayout) findViewById(R.id.linearLayoutPreparingGuidanz);

        setOpenActivity(this);
        // Applies InsiteUtil's text setup to every TextView under the inflated root, so it must
        // run after setView.
        InsiteUtil.setAllTextView(getApplicationContext(), (ViewGroup) v);

        // The session is flagged active before the presenter exists, so anything it triggers sees
        // an active session.
        SessionState.getInstance().setActive(true);


        presenter = new SplashScreenPresenter(this);
        setPresenter(presenter);

        // A launch with a data URI stores the URI and its read content in static ImportQueue
        // fields. The activity routes as usual and leaves the import for later.
        if ( getIntent().getData() != null ) {
            ImportQueue.uri = getIntent().getData();
            String data = readContentOfFile(ImportQueue.uri);
            ImportQueue.content = data;
        }

        Log.e("GUIDDD", "" + isTaskRoot());

        // MainApplication limits PIC setup to once per process, even if this activity is created again.
        if (!MainApplication.IsPICInitialised())
        {
            initialisePIC();
        }

        // Only the root of its task goes on to load state. A splash created on top of an existing
        // task closes itself, which leaves the screens below it in place.
        if (isTaskRoot())
        {
            presenter.requestData();
        }else{
            finish();
        }
    }

    @Override
    public void onResume() {
        // Clears the inherited expiry-shown flag on every resume, before super.onResume runs.
        isExipryShown = false;
        if (mDownloadHelper != null)
        {
            // Rebinds to the download service after a pause, but only when a download has been
            // started.
            mDownloadHelper.connect(this);
        }
        // requestExpansionDownload reads this flag and binds at once only while the splash is in
        // the foreground; otherwise the binding waits for this onResume.
        MainApplication.setSplashScreenVisible(true);
        super.onResume();
    }

    @Override
    public void onPause() {
        // Unbinds from the download service while the screen is hidden, matching the connect in
        // onResume.
        if (mDownloadHelper != null)
        {
            mDownloadHelper.disconnect(this);
        }
        MainApplication.setSplashScreenVisible(false);
        super.onPause();
    }

    public void onAppStateReady(final AppState appState) {
        // Routing touches views, dialogs and activities, so it is posted to the UI thread in case
        // the state arrives on another thread. A null state does nothing and leaves the splash
        // showing.
        runOnUiThread(new Runnable()
        {
            @Override
            public void run() {
                if(appState != null){
                    // An expired token takes priority over profiles. When offline, the no-internet
                    // dialog is shown over the splash, and this branch does not finish the
                    // activity.
                    if (appState.getActiveUserTokenExpired()){
                        if(InternetConnectivityChecker.isConnectingToInternet(getApplicationContext())){
                            transitionTo(B1gSignOnGlobalChinaActivity.class);
                        } else {
                            B1NoInternetDialog dialog = new B1NoInternetDialog();
                            dialog.show(getSupportFragmentManager(), "B1NoInternetDialog");
                        }
                    } else if (appState.getRegisteredProfileCount() > 0){
                        Intent intent = new Intent(SplashScreen.this, B8UserPickerActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("true", true);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                    } else{
                        Intent intent = new Intent(SplashScreen.this, AboutActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        });

    }

    @Override
    public void callA1Activity(com.draravel.guidanz.pic.Exception ex){
        // The error flag and the serialized exception travel in the bundle so AboutActivity can
        // show the failure.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isError", true);
        bundle.putSerializable("Exception", ex);
        transitionTo(AboutActivity.class, bundle);
    }

    @Override
    public void refreshView() {

    }

    @Override
    public boolean hasBackButton() {
        return false;
    }

    @Override
    public boolean hasOptionsMenu() {
        return false;
    }

    @Override
    public void configureChyronTabs() {
    }

    @Override
    public boolean hasChyron() {
        return false;
    }

	@Override
	public void onServiceConnected(Messenger messager) {
        // The proxy talks to the service, and updateClient hands over this activity's messenger so
        // state and progress callbacks come back here.
        downloaderClient = DownloaderServiceProxy.createProxy(messager);
        downloaderClient.updateClient(mDownloadHelper.getMessenger());
	}

	@Override
	public void onStateChanged(int newState) {
        setCurrentState(newState);
        boolean showDashboard = true;
        boolean indeterminate;
        boolean resetUI;
        // Groups downloader states: 1 to 3 show a spinning bar, 4 shows real progress, 5 starts
        // verification, and the listed failure states stop the activity.
        switch (newState) {
            case 1:
            case 2:
            case 3:
                indeterminate = true;
                resetUI = false;
                break;

            case 4:
                indeterminate = false;
                resetUI = false;
                break;

            // State 5 hands off to the CRC check and returns early, so the dashboard and progress
            // bar stay as they were.
            case 5:
                // verify the downloaded files
                startExpansionCheck();

                return;

            // These states keep the download view visible but count as failures: the bar becomes
            // determinate, so the toast and finish below run.
            case 7:
            case 12:
            case 14:
                indeterminate = false;
                resetUI = true;
                break;

            // These states also fail, and they hide the download view before the activity
            // finishes.
            case 8:
            case 9:
            case 15:
            case 16:
            case 18:
            case 19:
                showDashboard = false;
                indeterminate = false;
                resetUI = true;
                break;

            // Unlisted states give an indeterminate bar, and the check below needs a determinate
            // one, so they never finish the activity.
            default:
                indeterminate = true;
                resetUI = true;
                break;
        }
        // Visibility is written only when it changes, so repeated state callbacks do not reset the
        // view.
        int visibility = showDashboard ? View.VISIBLE : View.GONE;
        if (downloadViewGroup.getVisibility() != visibility) {
            downloadViewGroup.setVisibility(visibility);
        }
        progressBar.setIndeterminate(indeterminate);
        // Only states whose bar ended determinate and that asked for a reset count as failures;
        // for example, state 7 toasts and finishes.
        if (resetUI && !indeterminate) {
            Toast.makeText(this, "Failed to download expansion files!", Toast.LENGTH_SHORT).show();
            finish();
        }
	}

	@Override
	public void onProgress(DownloadProgress progress) {
        // ProgressBar takes ints, so byte counts are shifted right by 8 (divided by 256) before
        // use. For example, 29226942 bytes becomes a max of 114167.
        progressBar.setMax((int) (progress.overallTotal >> 8));
        progressBar.setProgress((int) (progress.overallProgress >> 8));
        // The percentage comes from the unshifted longs; for example, 14613471 of 29226942 bytes
        // gives 1461347100 / 29226942 = 50%.
        progressPercentText.setText(Long.toString(progress.overallProgress * 100 / progress.overallTotal) + "%");
	}

    void startExpansionCheck () {
        new AsyncTask< Object, DownloadProgress,  Boolean >() {


            @Override
            protected void onPreExecute() {

                // While verifying, the preparing layout replaces the download dashboard.
                getPreparingLayout(SplashScreen.this).setVisibility(View.VISIBLE);
                getDownloadViewGroup(SplashScreen.this).setVisibility(View.GONE);
                super.onPreExecute();
            }

            @Override
            protected Boolean doInBackground(Object... params) {

                // Each expected file must first pass the existence and size check; any miss ends
                // the task with false before a zip is opened.
                for (ExpansionFile xf : getExpansionFiles()) {
                    String fileName = ExpansionHelpers.getExpansionFileName(SplashScreen.this,
                            xf.isMainFile, xf.fileVersion);

                    if (!ExpansionHelpers.doesFileExist(SplashScreen.this, fileName, xf.fileSize, false))
                        return false;

                    String fileForNewFile = ExpansionHelpers.getFullFilePath(SplashScreen.this, fileName);

                    // One 256 KiB buffer is reused for every entry of this file.
                    byte[] buf = new byte[1024 * 256];
                    {
                        ExpansionZipFile zrf;
                        try {
                            zrf = new ExpansionZipFile(fileForNewFile);
                            ExpansionZipFile.Entry[] entries = zrf.getAllEntries();
                            // The sum of compressed entry lengths becomes the total reported in
                            // each progress update.
                            long totalCompressedLength = 0;

                            for (ExpansionZipFile.Entry entry : entries) {
                                totalCompressedLength += entry.compressedLength;
                            }

                            // These counters persist across entries, so the speed average and
                            // total bytes run over the whole archive.
                            float averageVerifySpeed = 0;
                            long bytesRead = 0, totalBytesRead = 0, bytesRemaining;
                            for (ExpansionZipFile.Entry entry : entries) {

                                // A fresh CRC32 for each entry, compared with the stored value
                                // once the entry is fully read.
                                CRC32 crc = new CRC32();
                                long entryCrc = entry.crc32;
                                long entrySize = entry.uncompressedLength;


                                // entries without a stored CRC are not verified
                                if (-1 != entryCrc) {


                                    // The entry is read in full by its uncompressed length, so
                                    // readFully throws if the stream ends early and the
                                    // IOException path returns false.
                                    bytesRemaining = entrySize;
                                    DataInputStream dis = null;
                                    try {
                                        InputStream fileEntryStream = zrf.getInputStream(entry.fileName);

                                        dis = new DataInputStream(fileEntryStream);

                                        long timeCheck = SystemClock.uptimeMillis();
                                        long timeDiff;
                                        while (bytesRemaining > 0) {
                                            // The chunk size is the smaller of the remaining bytes
                                            // and the buffer. For example, a 600000-byte entry is
                                            // read as 262144, 262144 and 75712.
                                            bytesRead = bytesRemaining > buf.length ? buf.length : bytesRemaining;
                                            dis.readFully(buf, 0, (int) bytesRead);
                                            crc.update(buf, 0, (int) bytesRead);
                                            bytesRemaining -= bytesRead;

                                            // Speed and progress are updated only when at least
                                            // one millisecond has passed since the last update;
                                            // this also keeps the division by timeDiff away from
                                            // zero.
                                            timeDiff = SystemClock.uptimeMillis() - timeCheck;
                                            if (timeDiff > 0) {
                                                // Speed is in bytes per millisecond for the latest
                                                // chunk.
                                                float fileReadSpeed = (float) bytesRead / (float) timeDiff;
                                                if (0 != averageVerifySpeed) {
                                                    // Exponential moving average: with an old average of
                                                    // 100 and a new sample of 300, the result is 0.005 ×
                                                    // 300 + 0.995 × 100 = 101. The first sample is taken
                                                    // as is.
                                                    averageVerifySpeed =
                                                            SPEED_SMOOTHING_FACTOR * fileReadSpeed
                                                                    + (1 - SPEED_SMOOTHING_FACTOR) * averageVerifySpeed;
                                                } else {
                                                    averageVerifySpeed = fileReadSpeed;
                                                }
                                                totalBytesRead += bytesRead;
                                                // Arguments are total, bytes so far, the estimated
                                                // remaining time in milliseconds (remaining bytes
                                                // divided by speed), and the speed.
                                                publishProgress(new DownloadProgress(
                                                        totalCompressedLength, totalBytesRead,
                                                        (long) ((totalCompressedLength - totalBytesRead) / averageVerifySpeed),
                                                        averageVerifySpeed));
                                                // Moves the reference time to the moment just
                                                // measured, so the next sample covers only the
                                                // following chunk.
                                                timeCheck += timeDiff;
                                            }
                                            // the activity is gone, stop verifying
                                            if (SplashScreen.isActivityDestroyed(SplashScreen.this)) {
                                                return true;
                                            }

                                        }
                                        // One mismatched entry fails the whole check, and no later
                                        // entries or files are read.
                                        if (crc.getValue() != entry.crc32) {
                                            Log.e("LVLDL", "CRC does not match for entry: " + entry.fileName);
                                            Log.e("LVLDL", "In file: " + entry.getZipFileName());
                                            return false;
                                        }
                                    } catch (IOException e) {
                                        Log.e(getTag(), "Exception occurred: ", e);
                                        return false;
                                    } finally {
                                        // The stream is closed even when reading fails. A close
                                        // failure also makes the task return false, because a
                                        // return in finally overrides the try's result.
                                        if (null != dis) {
                                            try {
                                                dis.close();
                                            } catch (IOException e) {
                                                Log.e(getTag(), "Exception occurred: ", e);
                                                return false;
                                            }
                                        }
                                    }
                                }

                            }


                        } catch (IOException e) {
                            Log.e(getTag(), "Exception occurred: ", e);
                            return false;
                        }
                    }

                }

                return true;


            }

            @Override
            protected void onProgressUpdate(DownloadProgress... values) {

                super.onProgressUpdate(values);
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {

                // Extraction runs before engine setup and routing, so both see the unpacked files.
                if (aBoolean) {
                    unzipSamtecFiles();
                    // The engine may already be set up from onCreate, and the MainApplication flag
                    // stops a second setup.
                    if (!MainApplication.IsPICInitialised()) {
                        initialisePIC();
                    }

                    // Same task-root rule as in onCreate.
                    if (isTaskRoot()) {
                        presenter.requestData();
                    } else {
                        finish();
                    }

                } else {
                    // On failure the preparing layout stays visible while the toast shows and the
                    // activity closes.
                    getPreparingLayout(SplashScreen.this).setVisibility(View.VISIBLE);
                    Toast.makeText(SplashScreen.this, "Expansion Files not found so exiting from the app!", Toast.LENGTH_SHORT).show();
                    finish();
                }

                super.onPostExecute(aBoolean);
            }
        }.execute(new Object());
    }

    /**
     * Checks only that each file exists at its expected size; unlike startExpansionCheck, it does
     * not read the zip contents.
     */
    boolean allExpansionFilesValid() {
        for (ExpansionFile xf : getExpansionFiles()) {
            String fileName = ExpansionHelpers.getExpansionFileName(this,
                    xf.isMainFile, xf.fileVersion);
            if (!ExpansionHelpers.doesFileExist(this, fileName, xf.fileSize, false))
                return false;
        }


        return true;
    }

    private void setCurrentState(int state) {
        if (currentState != state) {
            currentState = state;
        }
    }

    /**
     * Missing or wrong-size files go to the downloader; files already present skip straight to CRC
     * verification.
     */
    private void checkAndStartExpansion() {
        if (!allExpansionFilesValid()) {
            requestExpansionDownload();
        } else {
            startExpansionCheck();
        }

    }

    /**
     * Calling this method starts the process of downloading any missing or
     * erroneous expansion files.
     */
    private void requestExpansionDownload() {
        try {
            // launch the intent to start the download service

            Intent launchIntent = getIntent();
            // Rebuilds this activity's launch intent (same class, action and categories), so
            // tapping the download notification returns here. CLEAR_TOP reuses an existing
            // instance instead of stacking a new one.
            Intent intentToLaunchThisActivityFromNotification =
                    new Intent(this, getClass());
            intentToLaunchThisActivityFromNotification.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intentToLaunchThisActivityFromNotification.setAction(launchIntent.getAction());

            if (launchIntent.getCategories() != null) {
                for (String category : launchIntent.getCategories()) {
                    intentToLaunchThisActivityFromNotification.addCategory(category);
                }
            }

            // Build PendingIntent used to open this activity from
            // Notification
            PendingIntent pendingIntent =
                    PendingIntent.getActivity(this, 0,
                            intentToLaunchThisActivityFromNotification,
                            PendingIntent.FLAG_UPDATE_CURRENT);

            // Request to start the download
            int startResult = DownloaderClient.startIfRequired(this, pendingIntent,
                    ExpansionFilesDownloaderService.class);

            // No download needed, go on with checking the files
            if (startResult == 0) {
                startExpansionCheck();
                return;
            }

            // The native library directory is created only on the path where a download really
            // starts.
            ensureNativeLibDir();

            // Connect to the download service
            mDownloadHelper =
                    DownloaderClient.createConnector(this,
                            ExpansionFilesDownloaderService.class);
            // When the splash is hidden, the bind is left to the next onResume, which sees the now
            // non-null connector.
            if (MainApplication.IsSplashScreenVisible()) {
                mDownloadHelper.connect(this);
            }

            // The download dashboard replaces the preparing layout while the service works.
            downloadViewGroup.setVisibility(View.VISIBLE);
            preparingLayout.setVisibility(View.GONE);


        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is only logged and the activity stays open; any other exception
            // shows its message and finishes.
            Log.e(TAG, "Cannot find package!", e);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void ensureNativeLibDir() {
        File nativeLibDir = new File(Constant.NATIVE_LIB_DIR);
        if (!nativeLibDir.exists()) {
            nativeLibDir.mkdirs();
        }
    }

    private void unzipSamtecFiles() {
        // Version numbers are taken from the expected-file list. With only a main entry listed,
        // patchVersion stays 0.
        int mainVersion = 0, patchVersion = 0;
        for (SplashScreen.ExpansionFile xf : SplashScreen.getExpansionFiles()) {
            if (xf.isMainFile) mainVersion = xf.fileVersion;
            else patchVersion = xf.fileVersion;
        }

        FileInputStream inFile = null;

        try {
            ExpansionZipFile samtecExpZip = ExpansionSupport.getExpansionZipFile(this,
                    mainVersion, patchVersion);

            ExpansionZipFile.Entry[] expbinaryfiles = samtecExpZip.getAllEntries();

            // Files directory of the application
            String internalPDUApiDir = getApplicationContext().getFilesDir().getAbsolutePath();

            // Delete the option file.
            File options = new File(Constant.PDU_API_OPTION_FILE);
            // The option file is removed before extraction; a failed delete is logged and
            // extraction goes on.
            if (options.exists()) {
                if (!options.delete()) {
                    Log.d(TAG, "destDirNotCreated: ");
                }
            }

            // The archive is opened through the backing file of its first entry, and that whole
            // zip is streamed into the unzipper.
            inFile = new FileInputStream(expbinaryfiles[0].file.getAbsolutePath());
            final UnzipResources fm = new UnzipResources();
            try {
                // Extraction errors are logged and swallowed, so startup continues in any case;
                // the finally block closes the stream.
                fm.unzip(inFile, internalPDUApiDir);
            } catch (Exception e) {
                Log.e(TAG, "Exception occurred: ", e);
                Log.e(TAG, e.getMessage());
            }

        } catch (Exception e) {
            Log.e(TAG, "Exception occurred: ", e);
            Log.e(TAG, e.getMessage());
        } finally {
            if (inFile != null)
                try {
                    inFile.close();
                } catch (IOException ignored) {
                }
        }
    }

    private String getSupportedVersionString(){
        // Gives "True" when InsiteUtil reports more than 1.0 free space, otherwise "False". The
        // string is passed to the engine as its supported-devices value.
        if(InsiteUtil.checkFreeDeviceSpace() > 1.0){
            return "True";
        }else{
            return "False";
        }

    }

    private void initialisePIC() {
        // The asset manager gets the app's native library directory. Its result is only logged,
        // and setup goes on even on FAIL.
        PICAssetManager picassetmanager = new PICAssetManager(getApplicationContext(),getApplicationInfo().nativeLibraryDir);
        boolean resultOfInitAM = picassetmanager.initAssetManager();

        // Writable data path under external storage, named after the package. It is passed both as
        // is and with a trailing slash.
        String AAPath = Environment.getExternalStorageDirectory() + "/Android/data/" + getApplicationContext().getPackageName();
        if (resultOfInitAM) {
            Log.i("PICWrapperTester", "PICWrapperTester::onCreate()::initAssetManager - PASS");
        } else {
            Log.i("PICWrapperTester", "PICWrapperTester::onCreate()::initAssetManager - FAIL");
        }

        // Get Version Information:
        Date date = PicInfo.releaseDate;
        // Locale.US keeps the month abbreviation in English whatever the device language.
        SimpleDateFormat formatter = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
        String picVersion = formatter.format(date);

        // Get Supported Devices:
        String supportedDevices = getSupportedVersionString();


        Log.i("InstallationPath", getApplicationContext().getFilesDir().getPath().toString());
        Log.i("WritablePath", AAPath);

        // Set Android
        Log.i("PICAdapterTest", "onCreate: path:: " + getApplicationContext().getFilesDir().getPath().toString());
        String writablePath = AAPath + "/";

        String LOCALE = "en-US-ENU";
        // The internal files directory serves as the installation path and as another path
        // argument, next to the locale, the writable paths, the formatted release date, the OS
        // string and the free-space flag.
        PICAdapter.initialize(getApplicationContext().getFilesDir().getPath().toString(),
                LOCALE, writablePath, picVersion, getApplicationContext().getFilesDir().getPath(),
                AAPath, "Android " + Build.VERSION.RELEASE, supportedDevices);
        final String APIName = "AboutPIC";
        InputBuilder info = new InputBuilder(APIName);

        // The About query runs asynchronously, so its mode flags are set some time after this
        // method returns.
        PICAdapter.getInstance().executeAsync(info, AboutPIC.class, new IPICCallback() {
            @Override
            public void onPICExecutionSucceeded(Object arg0) {

                logPicInfo((AboutPIC) arg0);
            }

            @Override
            public void onMLSAuthorizationRequired(Object arg0) {
                handleAuthorization((AboutPIC) arg0);
            }

            public void logPicInfo(AboutPIC aboutPicInstance) {
                Log.i("AboutPIC", "Version:" + aboutPicInstance.getVersion());
                Log.i("AboutPIC", "CSS:" + aboutPicInstance.getCSS());
                Log.i("AboutPIC", "ECM:" + aboutPicInstance.getECM());
                Log.i("AboutPIC", "Stack:" + aboutPicInstance.getStack());

                // A "Simulated" ECM turns simulator mode on; this code never turns it off.
                if (aboutPicInstance.getECM().equalsIgnoreCase("Simulated")) {
                    MainApplication.setSimulatorMode(true);
                }
                // Production build is true only when CSS equals "Production", ignoring case; any
                // other value sets it false.
                if (aboutPicInstance.getCSS().equalsIgnoreCase("Production")) {
                    MainApplication.setProductionBuild(true);
                } else {
                    MainApplication.setProductionBuild(false);
                }
            }

            public void handleAuthorization(AboutPIC aboutPicInstance) {
            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception arg0) {

            }
        });

        // Bluetooth and ESN setup run right after the async query is issued, without waiting for
        // its result.
        BluetoothUtils.getInstance().initialize(getApplicationContext());

        //Initialize ESN Manager
        EsnManager esn = EsnManager.getInstance(getApplicationContext());
        esn.initialize();
        // The flag is set once the calls are made, not when the About query completes, and it
        // stops both onCreate and onPostExecute from repeating setup.
        MainApplication.setPICInitialised(true);

    }

    @Override
    public void onDestroy() {
        // Set before super.onDestroy so the verification task sees it on its next chunk and stops.
        isDestroyed = true;
        super.onDestroy();
    }

    /**
     * Describes one expected expansion file: main or patch, the version used to build its file
     * name, and the byte size checked by doesFileExist.
     */
    static class ExpansionFile {
        public final boolean isMainFile;
        public final int fileVersion;
        public final long fileSize;

        ExpansionFile(boolean mainFile, int fileVersion, long fileSize) {
            this.isMainFile = mainFile;
            this.fileVersion = fileVersion;
            this.fileSize = fileSize;
        }
    }

    /**
     * The only expected file is a main file with this version and size. Both the checks and the
     * extraction read this array.
     */
    private static final ExpansionFile[] expansionFiles = {

            new ExpansionFile(true, 70306341, 29226942)
    };

    static ExpansionFile[] getExpansionFiles() {
        return expansionFiles;
    }

    static String getTag() {
        return TAG;
    }

    static LinearLayout getPreparingLayout(SplashScreen s) {
        return s.preparingLayout;
    }

    static RelativeLayout getDownloadViewGroup(SplashScreen s) {
        return s.downloadViewGroup;
    }

    /**
     * Lets the background task check, from its thread, whether the activity was destroyed; this
     * reads the plain isDestroyed field.
     */
    static boolean isActivityDestroyed(SplashScreen s) {
        return s.isDestroyed;
    }

    /**
     * Written in onDestroy and read by the verification loop through isActivityDestroyed.
     */
    private boolean isDestroyed;


}
