/*
 * Answers whether a remote caller may control media by delegating to the platform
 * MediaSessionManager obtained at construction. Callers are described by the nested UserIdentity,
 * which wraps the platform's RemoteUserInfo and reads its package name, pid and uid from it. Any
 * other RemoteUser implementation is reported as untrusted without asking the platform.
 */
package o;

import android.content.Context;
import android.media.session.MediaSessionManager;

class MediaSessionPermissionChecker extends BaseMediaSessionChecker {

    MediaSessionManager mediaSessionManager;

    MediaSessionPermissionChecker(Context context){
        super(context);

        // The manager is fetched once here and reused for every check.
        MediaSessionManager msm = (MediaSessionManager)context.getSystemService(Context.MEDIA_SESSION_SERVICE);

        this.mediaSessionManager = msm;
    }

    @Override
    public boolean isTrustedForMediaControl(Header.RemoteUser key){

        if( key instanceof UserIdentity ) {


            MediaSessionManager.RemoteUserInfo info = ((UserIdentity) key).remoteUserInfo;

            boolean trusted = mediaSessionManager.isTrustedForMediaControl(info);

            return trusted;
        }

        return false;
    }

    /**
     * Equality defers to the wrapped RemoteUserInfo, so two identities match exactly when their
     * wrapped infos do.
     */
    static final class UserIdentity implements Header.RemoteUser {
        final MediaSessionManager.RemoteUserInfo remoteUserInfo;

        UserIdentity(String packageName, int pid, int uid) {
            remoteUserInfo = new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);

        }

        /**
         * Creates a new identity.
         */
        UserIdentity(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
            this.remoteUserInfo = remoteUserInfo;
        }

        @Override
        public String getPackageName() {
            return remoteUserInfo.getPackageName();
        }

        @Override
        public int getPid() {
            return remoteUserInfo.getPid();
        }

        @Override
        public int getUid() {
            return remoteUserInfo.getUid();
        }

        @Override
        public int hashCode() {
            return LifecycleEvent.hash(remoteUserInfo);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // This check rejects null and other RemoteUser types before the cast.
            if (!(obj instanceof UserIdentity)) {
                return false;
            }
            UserIdentity that = (UserIdentity) obj;
            return remoteUserInfo.equals(that.remoteUserInfo);
        }
    }

}
