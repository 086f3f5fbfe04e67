/*
 * This action turns tracing off in settings and then stores the option string given at
 * construction.
 */
package o;

import com.draravel.guidanz.pic.Action;

public class PduApiOptionSetter implements Action {
    private final String option;

    public PduApiOptionSetter(String str) {
        this.option = str;
    }

    @Override
    public void execute() {
        SettingsManager.getInstance().setTraceEnabled(false);
        SettingsManager.getInstance().setOption(this.option);
    }
}
