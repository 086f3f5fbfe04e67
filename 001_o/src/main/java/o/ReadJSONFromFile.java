package o;

import app.DataAggregator;

import kotlin.io.CloseableKt;

import kotlin.Metadata;

import kotlin.ResultKt;

import com.instabug.library.internal.filestore.Directory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import kotlin.Result;

import org.json.JSONObject;

@Metadata(d2={"Lcom/instabug/library/internal/filestore/ReadJSONFromFile;", "In", "Lcom/instabug/library/internal/filestore/Directory;", "Out", "Lcom/instabug/library/internal/filestore/FileOperation;", "fileSelector", "Lcom/instabug/library/internal/filestore/FileSelector;", "aggregator", "Lcom/instabug/library/internal/filestore/DataAggregator;", "(Lcom/instabug/library/internal/filestore/FileSelector;Lcom/instabug/library/internal/filestore/DataAggregator;)V", "invoke", "input", "(Lcom/instabug/library/internal/filestore/Directory;)Ljava/lang/Object;", "instabug-core_defaultUiRelease"}, d1="\0 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0*\b\b\0\u0010\u0001*\u00020\u0002*\u0004\b\u0001\u0010\u00032\u000e\u0012\u0004\u0012\u0002H\u0001\u0012\u0004\u0012\u0002H\u00030\u0004B!\u0012\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00028\u00000\u0006\u0012\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00028\u00010\b\u00a2\u0006\u0002\u0010\tJ\u0016\u0010\n\u001a\u00028\u00012\u0006\u0010\u000b\u001a\u00028\0H\u0096\u0002\u00a2\u0006\u0002\u0010\fR\u0014\u0010\u0007\u001a\b\u0012\u0004\u0012\u00028\u00010\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u0005\u001a\b\u0012\u0004\u0012\u00028\u00000\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\r", k=1, mv={1, 8, 0}, xi=48)
public final class ReadJSONFromFile<In extends Directory, Out> implements FileOperation<In, Out> {
    private final DataAggregator<Out> aggregator;
    private final FileSelector<In> fileSelector;

    public ReadJSONFromFile(FileSelector<In> fileSelector, DataAggregator<Out> aggregator) {
        this.fileSelector = fileSelector;
        this.aggregator = aggregator;
    }

    @Override
    public Out invoke(In directory) {
        Out defaultData = this.aggregator.getData();
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            StringBuilder sb = new StringBuilder();
            sb.append("[File Op] Reading JSON from file in parent directory ");
            sb.append(directory);
            CoreLogs.logVerbose(sb.toString(), null, 1, null);
            File select = this.fileSelector.select(directory);
            boolean fileRead = false;
            if (select != null) {
                CoreLogs.logDebug("[File Op] Selected " + select + " for operations", null, 1, null);
                File resolve = FileResolver.resolve(select);
                if (resolve != null) {
                    InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(resolve), TextCharsets.UTF_8);
                    BufferedReader bufferedReader = (Object) inputStreamReader instanceof BufferedReader ? (BufferedReader) (Object) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
                    try {
                        // every line of the file holds one JSON object
                        while (true) {
                            String readLine = bufferedReader.readLine();
                            if (readLine == null) {
                                break;
                            }
                            this.aggregator.aggregate(new JSONObject(readLine));
                        }
                    } catch (Throwable readError) {
                        CloseableKt.closeFinally(bufferedReader, readError);
                        throw readError;
                    }
                    CloseableKt.closeFinally(bufferedReader, null);
                    fileRead = true;
                }
            }
            if (!fileRead) {
                CoreLogs.logVerbose("[File Op] Selected file for operations doesn't exist", null, 1, null);
            }
            result = (this.aggregator.getData());
        } catch (Throwable error) {
            Result.Companion companion = Result.Companion;
            result = (ResultKt.createFailure(error));
        }
        return (Out) ResultErrors.getOrReportError(result, defaultData, CoreLogs.formatErrorMessage("[File Op] Error while Reading JSON from file"), false, null, 12, null);
    }
}
