package o;

import kotlin.io.CloseableKt;

import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

import com.instabug.library.internal.filestore.Directory;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Result;

import org.json.JSONObject;

@Metadata(d1 = {"\0\"\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0*\b\b\0\u0010\u0001*\u00020\u00022\u000e\u0012\u0004\u0012\u0002H\u0001\u0012\u0004\u0012\u00020\u00040\u0003B\u001b\u0012\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00028\u00000\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\u0016\u0010\n\u001a\u00020\u00042\u0006\u0010\u000b\u001a\u00028\0H\u0096\u0002\u00a2\u0006\u0002\u0010\fR\u0014\u0010\u0005\u001a\b\u0012\u0004\u0012\u00028\u00000\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\r"}, d2 = {"Lcom/instabug/library/internal/filestore/WriteJSONToFile;", "In", "Lcom/instabug/library/internal/filestore/Directory;", "Lcom/instabug/library/internal/filestore/FileOperation;", "", "fileSelector", "Lcom/instabug/library/internal/filestore/FileSelector;", "json", "Lorg/json/JSONObject;", "(Lcom/instabug/library/internal/filestore/FileSelector;Lorg/json/JSONObject;)V", "invoke", "input", "(Lcom/instabug/library/internal/filestore/Directory;)V", "instabug-core_defaultUiRelease"}, k = 1, mv = {1, 8, 0}, xi = 48)
public final class WriteJsonToFile<In extends Directory> implements Function1 {
    private final DirectoryFileSelector<In> fileSelector;
    private final JSONObject json;

    public WriteJsonToFile(DirectoryFileSelector<In> selector, JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(selector, "");
        Intrinsics.checkNotNullParameter(jsonObject, "");
        this.fileSelector = selector;
        this.json = jsonObject;
    }

    @Override
    public Object invoke(Object obj) {
        writeJson((In) (Directory) obj);
        return Unit.INSTANCE;
    }

    public void writeJson(In directory) {
        Intrinsics.checkNotNullParameter(directory, "");
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            Object written = null;
            LoggingExtensions.logVerbose("[File Op] Writing JSON to file in parent directory " + directory, null, 1, null);
            File selectedFile = this.fileSelector.selectFile(directory);
            if (selectedFile != null) {
                LoggingExtensions.logDebug("[File Op] Selected " + selectedFile + " for operations", null, 1, null);
                File existingFile = FileExtensions.existingOrNull(selectedFile);
                if (existingFile != null) {
                    FileOutputStream fileOutputStream = new FileOutputStream(existingFile);
                    try {
                        String jsonString = this.json.toString();
                        Intrinsics.checkNotNullExpressionValue(jsonString, "");
                        byte[] bytes = jsonString.getBytes(TextCharsets.DEFAULT);
                        written = bytes;
                        Intrinsics.checkNotNullExpressionValue(written, "");
                        fileOutputStream.write(bytes);
                        fileOutputStream.flush();
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(fileOutputStream, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(fileOutputStream, null);
                }
            }
            if (written == null) {
                LoggingExtensions.logVerbose("[File Op] Selected file doesn't exist", null, 1, null);
                written = Unit.INSTANCE;
            }
            result = (written);
        } catch (Throwable th2) {
            Result.Companion companion2 = Result.Companion;
            result = (ResultKt.createFailure(th2));
        }
        ResultExtensions.reportFailure(result, LoggingExtensions.formatErrorMessage("[File Op] Error while overwriting file."), false, null, 6, null);
    }
}
