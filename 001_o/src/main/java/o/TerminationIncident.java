/*
 * Models an incident of type Termination, identified by a NetworkManager and a numeric id. Each
 * incident also carries attachments, a version, a state name, a file name, the Uri of a saved
 * state and an optionally loaded state. Equality and hashing use only the manager and the id. The
 * nested Factory builds instances in one of two ways: create stores the given state under the
 * incident's own directory and records its Uri, then copies an attachments file in as a
 * visual-user-steps attachment and sets the file name; createFromLevel instead hands a fresh
 * instance to an initializer callback. loadState reads the state back from the stored Uri, and
 * clearState drops it.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;

import com.instabug.commons.models.Incident;

import java.io.File;
import java.io.IOException;
import java.util.List;

import kotlin.Pair;

import org.json.JSONException;

public final class TerminationIncident implements Incident, AttachmentHolder {
    private final NetworkManager manager;
    private final long id;
    private final AttachmentStore attachments;

    private int version;
    private String stateName;
    private String fileName;
    private com.instabug.library.model.State state;
    private Uri uri;

    /**
     * Every instance starts at version 1 and gets its own empty attachment store.
     */
    public TerminationIncident(NetworkManager networkManager, long id) {
        Intrinsics.checkNotNull(networkManager, "");

        this.manager = networkManager;
        this.id = id;
        this.attachments = new AttachmentStore();
        this.version = 1;
    }

    @Override
    public final NetworkManager JNIDtsCfgAndr_getPduApiTracePath() {
        return manager;
    }

    @Override
    public final Type JNIDtsCfgAndr_setApkName() {
        return Type.Termination;
    }

    @Override
    public File JNIDtsCfgAndr_getDtsInstallPath(Context context) {
        Intrinsics.checkNotNull(context, "");

        // The directory is keyed by the type name and the id as text. For example, id 42 passes
        // the names "Termination" and "42".
        return IncidentFiles.getFile(context, JNIDtsCfgAndr_setApkName().name(), String.valueOf(id));
    }

    public final int getVersion() {
        return version;
    }

    public final String getFileName() {
        return fileName;
    }

    public final long getId() {
        return id;
    }

    public final com.instabug.library.model.State getState() {
        return state;
    }

    public final Uri getUri() {
        return uri;
    }

    public final String getStateName() {
        return stateName;
    }

    @Override
    public List<com.instabug.library.model.Attachment> getAttachments() {
        return attachments.getAll();
    }

    @Override
    public void addAttachment(Uri uri, com.instabug.library.model.Attachment.Type type, boolean isAnnotated) {
        Intrinsics.checkNotNull(type, "");

        attachments.add(uri, type, isAnnotated);
    }

    @Override
    public void addAttachments(List<com.instabug.library.model.Attachment> others) {
        Intrinsics.checkNotNull(others, "");

        this.attachments.addAll(others);
    }

    public final void setVersion(int version) {
        this.version = version;
    }

    public final void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public final void setUri(Uri uri) {
        this.uri = uri;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final void loadState(Context context) {
        Intrinsics.checkNotNull(context, "");

        // The state is read back from the Uri that was recorded when the incident was created.
        state = com.instabug.library.model.State.SolveRo(context, uri);
    }

    public final void clearState() {
        state = null;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, as 31 * hash(manager) +
        // Long.hashCode(id), so equal incidents hash alike.
        int result = manager.hashCode();
        result = 31 * result + Long.hashCode(id);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TerminationIncident)) {
            return false;
        }
        TerminationIncident that = (TerminationIncident) obj;
        if (!Intrinsics.areEqual(manager, that.manager)) {
            return false;
        }
        return id == that.id;
    }

    @Override
    public String toString() {
        return "Termination(metadata=" + manager + ", id=" + id + ")";
    }

    public static final class Factory {
        public static final Factory INSTANCE = new Factory();

        private Factory() {
        }

        // bit 0x20 of mask marks the manager argument as omitted, a default one is used then
        public static TerminationIncident createDefault(
                Factory factory,
                Context context,
                long id,
                String fileName,
                com.instabug.library.model.State state,
                File attachmentsFile,
                NetworkManager manager,
                int mask,
                Object marker) throws IOException, JSONException {
            // Only bit 0x20 is tested. For example, mask 0x21 still swaps in the default manager,
            // while mask 0x01 keeps the one that was passed.
            return factory.create(context, id, fileName, state, attachmentsFile,
                    (mask & 0x20) != 0 ? NetworkManager.Companion.create(null, 1, null) : manager);
        }

        public final TerminationIncident create(
                Context context,
                long id,
                String fileName,
                com.instabug.library.model.State state,
                File attachmentsFile,
                NetworkManager manager) throws IOException, JSONException {
            Intrinsics.checkNotNull(fileName, "");
            Intrinsics.checkNotNull(manager, "");

            TerminationIncident termination = new TerminationIncident(manager, id);
            // The Uri stays null unless both context and state are given. The instance is built
            // first because its directory is where the state gets written.
            Uri uri = context != null && state != null
                    ? INSTANCE.saveState(state, context, termination.JNIDtsCfgAndr_getDtsInstallPath(context))
                    : null;
            termination.setUri(uri);

            // Attachments are copied only when both the file and a context are present. Otherwise
            // the incident has none.
            if (attachmentsFile != null && context != null) {
                INSTANCE.attachState(termination, context, attachmentsFile);
            }

            // The file name is null-checked at the start but assigned last, after any saving or
            // copying has succeeded.
            termination.setFileName(fileName);
            return termination;
        }

        public final TerminationIncident createFromLevel(
                long id,
                NetworkManager manager,
                IncidentInitializer action) {

            Intrinsics.checkNotNull(manager, "");
            Intrinsics.checkNotNull(action, "");

            TerminationIncident termination = new TerminationIncident(manager, id);
            // The factory sets no Uri or file name on this path; the callback alone fills the
            // fields before the instance is returned.
            action.populate(termination);

            return termination;
        }

        private final Uri saveState(
                com.instabug.library.model.State state,
                Context context,
                File file) throws IOException, JSONException {
            // The state goes to a fixed child named app_termination_state inside the incident
            // directory.
            File f = IncidentFiles.getChildFile(file, "app_termination_state");

            return StorageFactory.getInstance(context)
                    .store(new StateEntry(f, state.SetSamtecPduApiOptionStr()))
                    .getUri();
        }

        private final void attachState(
                TerminationIncident other,
                Context context,
                File attachmentsFile) {
            String copiedUri;
            boolean background;
            {
                long id = other.getId();
                File file = other.JNIDtsCfgAndr_getDtsInstallPath(context);
                // The first value of the pair is the Uri text of the copy, and the second value is
                // passed on as the attachment's isAnnotated flag.
                Pair<String, Boolean> copied = IncidentFiles.copyFile(context, String.valueOf(id), file, attachmentsFile);
                copiedUri = copied.getFirst();
                background = copied.getSecond();
            }

            // A null Uri text adds no attachment.
            if (copiedUri != null) {
                Uri uri = Uri.parse(copiedUri);
                other.addAttachment(uri, com.instabug.library.model.Attachment.Type.VISUAL_USER_STEPS, background);
            }
        }
    }
}
