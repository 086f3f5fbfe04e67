package o;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

import com.instabug.library.internal.filestore.Directory;
import com.instabug.library.internal.filestore.SpanDirectoryGroup;

@Metadata(d2 = {"Lcom/instabug/library/internal/filestore/OperationScopeBuilder;",
        "Lcom/instabug/library/internal/filestore/Directory;", "OpIn", "OpOut", "", "SIn",
        "Lcom/instabug/library/internal/filestore/h;", "directorySelector", "inDirectory",
        "(Lcom/instabug/library/internal/filestore/h;)Lcom/instabug/library/internal/filestore/OperationScopeBuilder;",
        "NOpOut", "Lcom/instabug/library/internal/filestore/FileOperation;", "newOperation", "continueWith",
        "(Lcom/instabug/library/internal/filestore/FileOperation;)Lcom/instabug/library/internal/filestore/OperationScopeBuilder;",
        "Lcom/instabug/library/internal/filestore/y;", "SpansDir",
        "Lcom/instabug/library/internal/filestore/SpanSelector;", "spanSelector",
        "Lcom/instabug/library/internal/filestore/v;", "onSpan",
        "(Lcom/instabug/library/internal/filestore/SpanSelector;)Lcom/instabug/library/internal/filestore/v;",
        "Lcom/instabug/library/internal/filestore/n;", "Lcom/instabug/library/internal/filestore/u;", "onMultiSpans",
        "(Lcom/instabug/library/internal/filestore/n;)Lcom/instabug/library/internal/filestore/u;", "build",
        "()Lcom/instabug/library/internal/filestore/FileOperation;", "input", "buildAndExecute",
        "(Lcom/instabug/library/internal/filestore/Directory;)Ljava/lang/Object;", "operation",
        "Lcom/instabug/library/internal/filestore/FileOperation;", "<init>",
        "(Lcom/instabug/library/internal/filestore/FileOperation;)V", "instabug-core_defaultUiRelease"}, d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\f\u0018\0*\b\b\0\u0010\u0002*\u00020\u0001*\u0004\b\u0001\u0010\u00032\u00020\u0004B\u001b\u0012\u0012\u0010\u001f\u001a\u000e\u0012\u0004\u0012\u00028\0\u0012\u0004\u0012\u00028\u00010\u000b\u00a2\u0006\u0004\b!\u0010\"J9\u0010\b\u001a\u0010\u0012\u0004\u0012\u00028\u0002\u0012\u0006\u0012\u0004\u0018\u00018\u00010\0\"\b\b\u0002\u0010\u0005*\u00020\u00012\u0012\u0010\u0007\u001a\u000e\u0012\u0004\u0012\u00028\u0002\u0012\u0004\u0012\u00028\u00000\u0006\u00a2\u0006\u0004\b\b\u0010\tJ3\u0010\r\u001a\u000e\u0012\u0004\u0012\u00028\0\u0012\u0004\u0012\u00028\u00020\0\"\u0004\b\u0002\u0010\n2\u0012\u0010\f\u001a\u000e\u0012\u0004\u0012\u00028\0\u0012\u0004\u0012\u00028\u00020\u000b\u00a2\u0006\u0004\b\r\u0010\u000eJC\u0010\u0014\u001a\u0014\u0012\u0004\u0012\u00028\u0002\u0012\u0004\u0012\u00028\0\u0012\u0004\u0012\u00028\u00010\u0013\"\u000e\b\u0002\u0010\u0010*\b\u0012\u0004\u0012\u00028\u00000\u000f2\u0012\u0010\u0012\u001a\u000e\u0012\u0004\u0012\u00028\u0002\u0012\u0004\u0012\u00028\u00000\u0011\u00a2\u0006\u0004\b\u0014\u0010\u0015JC\u0010\u0018\u001a\u0014\u0012\u0004\u0012\u00028\u0002\u0012\u0004\u0012\u00028\0\u0012\u0004\u0012\u00028\u00010\u0017\"\u000e\b\u0002\u0010\u0010*\b\u0012\u0004\u0012\u00028\u00000\u000f2\u0012\u0010\u0012\u001a\u000e\u0012\u0004\u0012\u00028\u0002\u0012\u0004\u0012\u00028\u00000\u0016\u00a2\u0006\u0004\b\u0018\u0010\u0019J\u0019\u0010\u001a\u001a\u000e\u0012\u0004\u0012\u00028\0\u0012\u0004\u0012\u00028\u00010\u000b\u00a2\u0006\u0004\b\u001a\u0010\u001bJ\u0019\u0010\u001d\u001a\u0004\u0018\u00018\u00012\b\u0010\u001c\u001a\u0004\u0018\u00018\0\u00a2\u0006\u0004\b\u001d\u0010\u001eR \u0010\u001f\u001a\u000e\u0012\u0004\u0012\u00028\0\u0012\u0004\u0012\u00028\u00010\u000b8\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001f\u0010 \u00a8\u0006#", k = 1, mv = {1, 8, 0})
public final class OperationScopeBuilder<OpIn extends Directory, OpOut> {
    private final FileOperation<OpIn, OpOut> operation;

    public OperationScopeBuilder(FileOperation<OpIn, OpOut> operation) {
        Intrinsics.checkNotNullParameter(operation, "");
        this.operation = operation;
    }

    public final <SpansDir extends SpanDirectoryGroup> SpanScopeBuilder onSpan(SpanSelection<SpansDir, OpIn> spanSelector) {
        Intrinsics.checkNotNullParameter(spanSelector, "");
        return new SpanScopeBuilder(spanSelector, this.operation);
    }

    public final <SpansDir extends SpanDirectoryGroup> SpanGroupScopeBuilder onSpans(SpanGroupSelection spanSelector) {
        Intrinsics.checkNotNullParameter(spanSelector, "");
        return new SpanGroupScopeBuilder(spanSelector, this.operation);
    }

    public final <NOpOut> OperationScopeBuilder<OpIn, NOpOut> continueWith(FileOperation<OpIn, NOpOut> newOperation) {
        Intrinsics.checkNotNullParameter(newOperation, "");
        return new OperationScopeBuilder<>(new ChainedOperation(this.operation, newOperation));
    }

    public final FileOperation<OpIn, OpOut> operation() {
        return this.operation;
    }

    public final OpOut buildAndExecute(OpIn input) {
        if (input != null) {
            return operation().execute(input);
        }
        return null;
    }

    public final <SIn extends Directory> OperationScopeBuilder<SIn, OpOut> inDirectory(DirectorySelector directorySelector) {
        Intrinsics.checkNotNullParameter(directorySelector, "");
        return new OperationScopeBuilder<>(new DirectoryScopedOperation(directorySelector, this.operation));
    }
}
