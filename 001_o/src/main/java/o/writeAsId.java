package o;

public interface writeAsId extends GooglePlayServicesIncorrectManifestValueException {
    /**
     * Compare results via toString, since CharSequence equality isn't content-based.
     */
    public CharSequence JNIDtsCfgAndr_getApkName(UnknownSerializer arg1);
}
