/*
 * Builds user step records and passes them to an uploader, doing the work on the "user_steps"
 * executor so callers do not block. A lazily created singleton owns one uploader built from
 * default settings. Each step gets a timestamp and an operation value when created, then a message
 * from StepMessageBuilder, then an Args object, and is then uploaded. SdkState is checked when
 * each task runs, not when it is queued, and a disabled SDK skips the step.
 */
package o;

import java.util.concurrent.Future;

public class UserStepReporter {

    private static UserStepReporter instance;
    private final StepUploader uploader;
    private UserStepReporter() {
        uploader = StepUploader.create(UploaderSettings.getDefault());
    }

    /**
     * Returns DONE whether the step was uploaded or skipped, so the Future's result does not show
     * which happened.
     */
    private StepResult recordStep(String name, String action) {
        if (SdkState.isDisabled()) {
            return StepResult.DONE;
        }

        com.instabug.library.model.UserStep userStep = createStep(name);
        userStep.JNIDtsCfgAndr_getDtsInstallPath(StepMessageBuilder.build(name, action));
        initStep(userStep, action);
        send(userStep);
        return StepResult.DONE;
    }

    public static UserStepReporter getInstance() {
        UserStepReporter reporter;
        // The class-level lock ensures only one instance is created even when several threads call
        // this at the same time.
        synchronized (UserStepReporter.class) {
            if (instance == null) {
                instance = new UserStepReporter();
            }
            reporter = instance;
        }

        return reporter;
    }

    /**
     * Arguments come in action-then-name order, the reverse of recordStep's.
     */
    public Future queueSteps(final String action, final String name) {
        return StepExecutor.submit(
                "user_steps",
                () -> this.recordStep(name, action)
        );
    }

    /**
     * Delegates with a null target.
     */
    public void report(final String name, final String action, final String operation) {
        reportStep(name, action, null, operation);
    }

    public void reportStep(final String name, final String action, final String target, final String operation) {
        StepExecutor.execute("user_steps", new Runnable() {
            @Override
            public void run() {
                if (SdkState.isDisabled()) {
                    return;
                }

                com.instabug.library.model.UserStep userStep = UserStepReporter.this.createStep(operation);
                userStep.JNIDtsCfgAndr_getDtsInstallPath(StepMessageBuilder.build(operation, name, action, target));
                // Here name, not action, goes into the Args, and operation was used to create the
                // step.
                UserStepReporter.initStep(userStep, name);
                UserStepReporter.this.send(userStep);
            }
        });
    }

    private static void setArgs(com.instabug.library.model.UserStep userStep, final String name, final String action, final String target) {
        // The Args copy the step's current JNIDtsCfgAndr_getPduApiTracePath value, reading it at
        // this point.
        userStep.JNIDtsCfgAndr_getDtsInstallPath(new com.instabug.library.model.UserStep.Args(userStep.JNIDtsCfgAndr_getPduApiTracePath(), name, action, target));
    }

    private void send(com.instabug.library.model.UserStep step) {
        uploader.upload(step);
    }

    private com.instabug.library.model.UserStep createStep(final String operation) {
        com.instabug.library.model.UserStep step = new com.instabug.library.model.UserStep();
        step.JNIDtsCfgAndr_getPduApiInstallPath(TimeProvider.now());
        step.JNIDtsCfgAndr_getApkName(operation);
        return step;
    }

    private static void initStep(com.instabug.library.model.UserStep step, final String action) {
        // Only the first Args field after the copied value is filled; action and target are null.
        setArgs(step, action, null, null);
    }

    /**
     * Sends on the caller's thread, with no disabled check.
     */
    public void uploadStep(com.instabug.library.model.UserStep step) {
        send(step);
    }
}
