/*
 * Turns a launch session's recorded stages into a LaunchState for one screen and launch type.
 * computeState maps the raw stages, returns null when no activity-start stage exists, then picks
 * cold, hot or warm handling. Each handler sets start time and duration from a pair of stages and
 * attaches string attributes. Attribute maps nest: warm adds activity-creation keys to the hot
 * map, and cold adds app-creation keys to the warm map.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class StartupStateCalculator implements LaunchStateCalculator {
    /**
     * A missing activity-start stage yields "0" for both its start timestamp and duration keys;
     * eal_mus is added as "0" only when the session requests it.
     */
    private final Map buildHotAttributes(Map stages, LaunchSession sessionScreen) {
        HashMap keys = new HashMap();
        ConstantGuidanzBase act = (ConstantGuidanzBase) stages.get(com.instabug.apm.model.a.ACTIVITY_START);
        keys.put("ac_on_st_mus_st", String.valueOf(act != null ? act.getStartTimestamp() : 0));
        keys.put("ac_on_st_mus", String.valueOf(act != null ? act.getDuration() : 0));
        if (sessionScreen.shouldResetEal()) {
            keys.put("eal_mus", "0");
        }
        return keys;
    }

    private final Map buildWarmAttributes(Map stages, LaunchSession sessionScreen) {
        Map info = buildHotAttributes(stages, sessionScreen);
        ConstantGuidanzBase act = (ConstantGuidanzBase) stages.get(com.instabug.apm.model.a.ACTIVITY_CREATION);
        info.put("ac_on_c_mus_st", String.valueOf(act != null ? act.getStartTimestamp() : 0));
        info.put("ac_on_c_mus", String.valueOf(act != null ? act.getDuration() : 0));
        return info;
    }

    @Override
    public LaunchState computeState(String screen, String launchType,
            LaunchSession sessionScreen) {
        Map rawStages = sessionScreen.getStages();

        Map stages = StageMapper.toStageMap(rawStages);
        // Every launch type uses activity start as its end stage, so without it no state is built;
        // other stages may still be absent.
        if (stages.get(com.instabug.apm.model.a.ACTIVITY_START) == null) {
            return null;
        }

        LaunchState state = new LaunchState();
        state.setScreenName(screen);
        state.setType(launchType);

        switch (launchType) {
            case "cold":
                applyCold(state, stages, sessionScreen);
                break;
            case "hot":
                applyHot(state, stages, sessionScreen);
                break;
            case "warm":
                applyWarm(state, stages, sessionScreen);
                break;
            // An unrecognised type still returns a state, carrying only screen name and type with
            // no duration or attributes.
            default:
                break;
        }

        return state;
    }

    private final void applyCold(LaunchState state, Map stages, LaunchSession sessionScreen) {
        // Cold launches span from app creation through the end of activity start.
        applyDurations(state,
                (ConstantGuidanzBase) stages.get(com.instabug.apm.model.a.APP_CREATION),
                (ConstantGuidanzBase) stages.get(com.instabug.apm.model.a.ACTIVITY_START));
        state.setAttributes(buildColdAttributes(stages, sessionScreen));
    }

    private final Map buildColdAttributes(Map stages, LaunchSession sessionScreen) {
        Map info = buildWarmAttributes(stages, sessionScreen);
        ConstantGuidanzBase app = (ConstantGuidanzBase) stages.get(com.instabug.apm.model.a.APP_CREATION);
        info.put("ap_on_c_mus_st", String.valueOf(app != null ? app.getStartTimestamp() : 0));
        info.put("ap_on_c_mus", String.valueOf(app != null ? app.getDuration() : 0));
        return info;
    }

    private final void applyHot(LaunchState state, Map stages, LaunchSession sessionScreen) {
        // Hot launches measure only the activity-start stage, so it serves as both start and end.
        applyDurations(state,
                (ConstantGuidanzBase) stages.get(com.instabug.apm.model.a.ACTIVITY_START),
                (ConstantGuidanzBase) stages.get(com.instabug.apm.model.a.ACTIVITY_START));
        state.setAttributes(buildHotAttributes(stages, sessionScreen));
    }

    /**
     * Duration runs from the start stage's start to the end stage's end in elapsed time, so start
     * elapsed 1000 and end elapsed 1750 give 750, while start time comes from the start stage's
     * timestamp. If either stage is null, both stay at their defaults.
     */
    private final void applyDurations(LaunchState state, ConstantGuidanzBase start, ConstantGuidanzBase end) {
        if (start == null || end == null) {
            return;
        }
        state.setStartTime(start.getStartTimestamp());
        state.setDuration(end.getEndElapsed() - start.getStartElapsed());
    }

    private final void applyWarm(LaunchState state, Map stages, LaunchSession sessionScreen) {
        // Warm launches span from activity creation through the end of activity start.
        applyDurations(state,
                (ConstantGuidanzBase) stages.get(com.instabug.apm.model.a.ACTIVITY_CREATION),
                (ConstantGuidanzBase) stages.get(com.instabug.apm.model.a.ACTIVITY_START));
        state.setAttributes(buildWarmAttributes(stages, sessionScreen));
    }
}
