/*
 * Downloads the image assets of an announcement and records the result in AnnouncementStatus.
 * downloadAssets takes the first element of the list from JNIDtsCfgAndr_getDtsInstallPath, and
 * buildAssetEntities turns each of its items with a non-empty JNIDtsCfgAndr_getApkName into a
 * deferred request. The requests are merged and subscribed to once. Each request enqueues an
 * AssetDownloader download, and on success stores the file path through
 * AnnouncementStatus.updateAsset on the main thread before emitting. Completion of the merged
 * stream posts status 1 and an error posts status 2, both through MainHandler.postHighestPriority.
 */
package app;

import o.Callback;
import o.MainHandler;
import o.MainThread;
import o.ObservableSource;

import o.SdkLogger;

import com.instabug.library.model.AssetEntity;
import com.instabug.survey.announcements.models.a;
import com.instabug.survey.announcements.models.c;
import com.instabug.survey.announcements.models.e;

import java.util.ArrayList;
import java.util.List;

public abstract class AnnouncementAssetDownloader {

    public static void downloadAssets(final a announcement) {
        SdkLogger.d("IBG-Surveys", "downloading announcement assets for: " + announcement.GetApkName());
        List<Observable> assetEntities = null;
        // Without that list nothing is built and the method returns before subscribing; only the
        // list's first element is used.
        if (announcement.JNIDtsCfgAndr_getDtsInstallPath() != null) {
            assetEntities = buildAssetEntities((c) announcement.JNIDtsCfgAndr_getDtsInstallPath().get(0));
        }
        if (assetEntities == null) {
            return;
        }

        Observable.merge(assetEntities)
                .subscribe(new Callback() {

                    // Runs for each asset a request emits and only logs; the per-asset status work
                    // happens inside buildAssetRequest.
                    public void onAssetEntity(AssetEntity assetEntity) {
                        SdkLogger.d("IBG-Surveys", "downloading announcement " + announcement.GetApkName() + " asset started");
                    }

                    @Override
                    public void onError(Throwable e) {
                        SdkLogger.e("IBG-Surveys", "downloading announcement " + announcement.GetApkName() + " assets failed");
                        MainHandler.postHighestPriority(new Runnable() {
                            @Override
                            public void run() {
                                // status 2: asset download failed, 1: assets ready
                                AnnouncementStatus.update(announcement.GetApkName(), 2);
                            }
                        });
                    }

                    @Override
                    public void onComplete() {
                        SdkLogger.d("IBG-Surveys", "downloading announcement " + announcement.GetApkName() + " assets completed");
                        // Sets 1 on the announcement object at once, on whatever thread delivers
                        // completion, while the matching status update is posted to the main
                        // handler.
                        announcement.JNIDtsCfgAndr_getPduApiInstallPath(1);
                        MainHandler.postHighestPriority(new Runnable() {
                            @Override
                            public void run() {
                                AnnouncementStatus.update(announcement.GetApkName(), 1);
                            }
                        });
                    }

                    @Override
                    public void onNext(Object o) {
                        onAssetEntity((AssetEntity) o);
                    }
                });
    }

    /**
     * Returns null when the group has no item list, which makes downloadAssets return early; an
     * empty list results when no item has a usable name.
     */
    private static List<Observable> buildAssetEntities(c group) {
        if (group.JNIDtsCfgAndr_getPduApiInstallPath() == null) {
            return null;
        }
        List<Observable> requests = new ArrayList<>(group.JNIDtsCfgAndr_getPduApiInstallPath().size());
        for (int i = 0; i < group.JNIDtsCfgAndr_getPduApiInstallPath().size(); i++) {
            e item = (e) group.JNIDtsCfgAndr_getPduApiInstallPath().get(i);
            // Items with a null or empty name are skipped, so the result may hold fewer requests
            // than its presized capacity.
            if (item.JNIDtsCfgAndr_getApkName() != null && !item.JNIDtsCfgAndr_getApkName().equals("")) {
                requests.add(
                        buildAssetRequest(group.JNIDtsCfgAndr_getNativeLibPath(), item));
            }

        }
        return requests;
    }

    /**
     * groupId and the item's JNIDtsCfgAndr_getPduApiInstallPath value together tell
     * AnnouncementStatus.updateAsset where to store the downloaded path.
     */
    private static Observable buildAssetRequest(final long groupId, final e item) {
        return Observable.create(new ObservableSource() {

            @Override
            public void subscribe(final Emitter emitter) {
                // Without an app context the request returns without enqueueing a download or
                // emitting any event.
                if (AssetContext.getAppContext() == null) {
                    return;
                }
                if (item.JNIDtsCfgAndr_getApkName() != null) {
                    AssetDownloader.enqueue(
                            AssetDownloader.newRequest(
                                    AssetContext.getAppContext(),
                                    item.JNIDtsCfgAndr_getApkName(),
                                    AssetEntity.AssetType.IMAGE
                            ),
                            new AssetDownloader.AssetDownloadCallback() {

                                @Override
                                public void onSuccess(final AssetEntity assetEntity) {
                                    // The status update and the emits run together on the main
                                    // thread, so the path is stored before onNext and onComplete
                                    // reach the subscriber.
                                    MainThread.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            AnnouncementStatus.updateAsset(
                                                    groupId,
                                                    item.JNIDtsCfgAndr_getPduApiInstallPath(),
                                                    assetEntity.JNIDtsCfgAndr_getDtsInstallPath().getPath());
                                            emitter.onNext(assetEntity);
                                            emitter.onComplete();
                                        }
                                    });
                                }

                                @Override
                                public void onFail(Throwable throwable) {
                                    // Errors reach the emitter only while it is not disposed;
                                    // after disposal they are only logged.
                                    if (!emitter.isDisposed()) {
                                        emitter.onError(throwable);
                                    } else {
                                        SdkLogger.e("IBG-Surveys", "Assets Request got error: " + throwable);
                                    }
                                }
                            });
                }
            }
        });
    }
}
