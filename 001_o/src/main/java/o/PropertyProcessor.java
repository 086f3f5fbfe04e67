/*
 * Moves state between a serializer context, its writer and optional helpers that are fetched from
 * providers on each use. read pushes the context's suffix into the suffix helper and, on API 21 or
 * later, into the id generator. It then refreshes the id holder and copies range, visibility,
 * index and meta values from the inclusion settings into the writer. write with a value source
 * first copies offset, length, text, tag and meta into the writer and completes any pending write.
 * It then runs the one-argument write, which stores the suffix, resets and flushes the id holder,
 * and passes a pending write to the id writer.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class PropertyProcessor implements JsonIncludeValue {
    private final ObjectProvider idGeneratorProvider;
    private final ObjectProvider idWriterProvider;
    private final ResolverProvider visibilityCheckerProvider;
    private final ObjectProvider suffixProvider;

    /**
     * 21 is the Lollipop API level, so devices below it skip the id generator in both suffix
     * methods.
     */
    private final boolean isLollipopOrLater() {
        return DeviceVersion.sdk.getLevel() >= 21;
    }

    private final void readSuffix(Suffix suffix) {
        // Any provider may yield null, and a missing helper is skipped rather than treated as an
        // error.
        SuffixAware suffixAware = (SuffixAware) this.suffixProvider.get();
        if (suffixAware != null) {
            suffixAware.readSuffix(suffix);
        }
        if (isLollipopOrLater()) {
            ObjectIdGenerator objectIdGenerator = (ObjectIdGenerator) this.idGeneratorProvider.get();
            if (objectIdGenerator != null) {
                objectIdGenerator.readSuffix(suffix);
            }
        }
    }

    private final void writeSuffix(Suffix suffix) {
        SuffixAware suffixAware = (SuffixAware) this.suffixProvider.get();
        if (suffixAware != null) {
            suffixAware.setSuffix(suffix);
        }
        if (isLollipopOrLater()) {
            ObjectIdGenerator objectIdGenerator = (ObjectIdGenerator) this.idGeneratorProvider.get();
            if (objectIdGenerator != null) {
                objectIdGenerator.setSuffix(suffix);
            }
        }
    }

    /**
     * All four providers must be non-null, but the helpers they return later may still be null.
     */
    public PropertyProcessor(ObjectProvider suffixProvider, ObjectProvider idGeneratorProvider,
            ObjectProvider idWriterProvider, ResolverProvider visibilityCheckerProvider) {
        Intrinsics.checkNotNull(suffixProvider, "");
        Intrinsics.checkNotNull(idGeneratorProvider, "");
        Intrinsics.checkNotNull(idWriterProvider, "");
        Intrinsics.checkNotNull(visibilityCheckerProvider, "");
        this.suffixProvider = suffixProvider;
        this.idGeneratorProvider = idGeneratorProvider;
        this.idWriterProvider = idWriterProvider;
        this.visibilityCheckerProvider = visibilityCheckerProvider;
    }

    @Override
    public void read(SerializerContext context, InclusionSettings inclusionSettings) {
        Intrinsics.checkNotNull(context, "");
        Intrinsics.checkNotNull(inclusionSettings, "");
        readSuffix(context.getSuffix());
        context.getIdHolder().refresh();
        JsonWriter writer = context.getWriter();
        writer.setStart(inclusionSettings.getStart());
        writer.setEnd(inclusionSettings.getEnd());
        VisibilityChecker checker = this.visibilityCheckerProvider.get();
        // Without a checker, the writer's visibility is set to null.
        writer.setVisibility(checker != null ? checker.getVisibility() : null);
        writer.setStart(inclusionSettings.getOffset());
        writer.setEnd(inclusionSettings.getLimit());
        writer.setMeta(inclusionSettings.getFlags());
        writer.setIndex(inclusionSettings.getIndex());
        writer.setMeta(inclusionSettings.getKind());
        writer.setEnd(inclusionSettings.getMode());
    }

    private final void copyFields(SerializerContext context, ValueSource source) {
        JsonWriter writer = context.getWriter();
        writer.setLength(source.getOffset());
        // The second call uses the source length minus the writer's base offset; for example,
        // length 50 with base offset 10 gives 40.
        writer.setLength(source.getLength() - writer.getBaseOffset());
        String currentText = writer.getCurrentText();
        // A null current text is compared as empty, and the text is replaced only when it differs
        // from the source.
        if (!Intrinsics.areEqual(currentText == null ? "" : currentText, source.getText())) {
            writer.setText(source.getText());
        }
        writer.setTag(source.getTag());
        writer.setMeta(context.getIdHolder().getMeta());
    }

    @Override
    public void write(SerializerContext context, ValueSource source) {
        Intrinsics.checkNotNull(context, "");
        Intrinsics.checkNotNull(source, "");
        copyFields(context, source);
        PendingWrite pendingWrite = context.getPendingWrite();
        // Completion happens before the one-argument write, which may then hand the same pending
        // write to the id writer.
        if (pendingWrite != null) {
            pendingWrite.complete();
        }
        write(context);
    }

    @Override
    public void write(SerializerContext context) {
        Intrinsics.checkNotNull(context, "");
        writeSuffix(context.getSuffix());
        resetAll(context.getIdHolder());
        PendingWrite pendingWrite = context.getPendingWrite();
        if (pendingWrite != null) {
            IdWriter idWriter = (IdWriter) this.idWriterProvider.get();
            if (idWriter != null) {
                idWriter.write(pendingWrite);
            }
        }
    }

    private final void resetAll(Resettable resettable) {
        resettable.reset();
        resettable.flush();
    }
}
