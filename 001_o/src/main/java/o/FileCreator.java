package o;

import kotlin.Metadata;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import com.instabug.library.internal.filestore.Directory;

import kotlin.Result;

@Metadata(d2 = {"Lcom/instabug/library/internal/filestore/CreateNewFile;", "C", "Lcom/instabug/library/internal/filestore/Directory;", "Lcom/instabug/library/internal/filestore/FileOperation;", "", "fileSelector", "Lcom/instabug/library/internal/filestore/FileSelector;", "(Lcom/instabug/library/internal/filestore/FileSelector;)V", "invoke", "input", "(Lcom/instabug/library/internal/filestore/Directory;)V", "instabug-core_defaultUiRelease"}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0*\b\b\0\u0010\u0001*\u00020\u00022\u000e\u0012\u0004\u0012\u0002H\u0001\u0012\u0004\u0012\u00020\u00040\u0003B\u0013\u0012\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00028\u00000\u0006\u00a2\u0006\u0002\u0010\u0007J\u0016\u0010\b\u001a\u00020\u00042\u0006\u0010\t\u001a\u00028\0H\u0096\u0002\u00a2\u0006\u0002\u0010\nR\u0014\u0010\u0005\u001a\b\u0012\u0004\u0012\u00028\u00000\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b", k = 1, mv = {1, 8, 0}, xi = 48)
public final class FileCreator<C extends Directory> implements UnaryFunction {
    private final DirectoryFileSelector<C> selector;

    @Override
    public Object apply(Object obj) {
        invoke((C) (Directory) obj);
        return Unit.INSTANCE;
    }

    public FileCreator(DirectoryFileSelector<C> fileSelector) {
        Intrinsics.checkNotNullParameter(fileSelector, "");
        this.selector = fileSelector;
    }

    public void invoke(C c) {
        Object result;
        Intrinsics.checkNotNullParameter(c, "");
        try {
            Result.Companion companion = Result.Companion;
            FileOpLogger.logVerbose("[File Op] Creating new file in parent directory " + c, null, 1, null);
            File file = this.selector.selectFile(c);
            Object value;
            if (file != null) {
                FileOpLogger.logDebug("[File Op] Selected file " + file + " for operations", null, 1, null);
                File newFile = FileUtils.takeIfAbsent(file);
                if (newFile != null) {
                    value = (FileUtils.createNewFile(newFile));
                } else {
                    FileOpLogger.logVerbose("[File Op] Selected file already exists", null, 1, null);
                    value = Unit.INSTANCE;
                }
            } else {
                FileOpLogger.logVerbose("[File Op] Selected file already exists", null, 1, null);
                value = Unit.INSTANCE;
            }
            result = (value);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = (ResultKt.createFailure(th));
        }
        ResultReporter.reportIfFailure(result, FileOpLogger.toErrorMessage("[File Op] Error while creating new file."), false, null, 6, null);
    }
}
