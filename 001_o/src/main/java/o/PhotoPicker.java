package o;

@FileMetadata(names = {"PickVisualMediaRequest", "Landroidx/activity/result/PickVisualMediaRequest;", "mediaType", "Landroidx/activity/result/contract/ActivityResultContracts$PickVisualMedia$VisualMediaType;", "activity_release"}, data = "\0\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u001a\u0010\u0010\0\u001a\u00020\u00012\b\b\u0002\u0010\u0002\u001a\u00020\u0003\u00a8\u0006\u0004", kind = 2, version = {1, 8, 0}, xi = 48)
public final class PhotoPicker {
    public static PickRequest launch$default(ResultContracts.Input.Request request, int i, Object obj) {
        if ((i & 1) != 0) {
            request = (ResultContracts.Input.Request) ResultContracts.Input.Defaults.REQUEST;
        }
        return launch(request);
    }

    public static final PickRequest launch(ResultContracts.Input.Request request) {
        Preconditions.checkNotNullParameter(request, "");
        return new PickRequest.Builder().setRequest(request).build();
    }
}
