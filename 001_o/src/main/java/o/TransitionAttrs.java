/*
 * Holds the platform attribute ids that each kind of transition reads from XML, one array per
 * kind, built once in the static initializer. Each nested interface names the positions within one
 * array, and a TypedArray obtained with that array is read by those positions, e.g.
 * AnimatorIndex.DURATION, which is 1, reads the value for android.R.attr.duration.
 */
package o;

class TransitionAttrs
{
  static final int[] ANIMATOR_ATTRS;
  static final int[] CHANGE_BOUNDS_ATTRS;
  static final int[] CHANGE_TRANSFORM_ATTRS;
  static final int[] FADE_ATTRS;
  static final int[] PATH_MOTION_ATTRS;
  static final int[] PATTERN_PATH_ATTRS;
  static final int[] SLIDE_ATTRS;
  static final int[] TARGET_ATTRS;
  static final int[] TRANSITION_ATTRS;
  static final int[] TRANSITION_SET_ATTRS;
  static final int[] VISIBILITY_ATTRS;

  /**
   * The first two arrays are filled element by element and the rest by initializers; either way,
   * the element order fixes the index constants below.
   */
  static
  {
    int[] arrayOfInt1 = new int[6];
    arrayOfInt1[0] = android.R.attr.targetClass;
    arrayOfInt1[1] = android.R.attr.targetId;
    arrayOfInt1[2] = android.R.attr.excludeId;
    arrayOfInt1[3] = android.R.attr.excludeClass;
    arrayOfInt1[4] = android.R.attr.targetName;
    arrayOfInt1[5] = android.R.attr.excludeName;
    TARGET_ATTRS = arrayOfInt1;
    int[] arrayOfInt2 = new int[3];
    arrayOfInt2[0] = android.R.attr.fromScene;
    arrayOfInt2[1] = android.R.attr.toScene;
    arrayOfInt2[2] = android.R.attr.transition;
    TRANSITION_ATTRS = arrayOfInt2;
    ANIMATOR_ATTRS = new int[] { android.R.attr.interpolator, android.R.attr.duration, android.R.attr.startDelay, android.R.attr.matchOrder };
    CHANGE_BOUNDS_ATTRS = new int[] { android.R.attr.resizeClip };
    VISIBILITY_ATTRS = new int[] { android.R.attr.transitionVisibilityMode };
    FADE_ATTRS = new int[] { android.R.attr.fadingMode };
    CHANGE_TRANSFORM_ATTRS = new int[] { android.R.attr.reparent, android.R.attr.reparentWithOverlay };
    SLIDE_ATTRS = new int[] { android.R.attr.slideEdge };
    TRANSITION_SET_ATTRS = new int[] { android.R.attr.transitionOrdering };
    PATH_MOTION_ATTRS = new int[] { android.R.attr.minimumHorizontalAngle, android.R.attr.minimumVerticalAngle, android.R.attr.maximumAngle };
    PATTERN_PATH_ATTRS = new int[] { android.R.attr.patternPathData };
  }

  /**
   * Private constructor, so the class is not instantiated outside itself and callers use only the
   * static arrays.
   */
  private TransitionAttrs()
  {
  }

  // indices into PATH_MOTION_ATTRS
  interface PathMotionIndex
  {
    int MINIMUM_HORIZONTAL_ANGLE = 0;
    int MAXIMUM_ANGLE = 2;
    /**
     * PATH_MOTION_ATTRS lists the vertical angle second, so it is 1 here and the maximum angle is
     * 2.
     */
    int MINIMUM_VERTICAL_ANGLE = 1;
  }

  // indices into CHANGE_BOUNDS_ATTRS
  interface ChangeBoundsIndex
  {
    int RESIZE_CLIP = 0;
  }

  // indices into CHANGE_TRANSFORM_ATTRS
  interface ChangeTransformIndex
  {
    int REPARENT = 0;
    int REPARENT_WITH_OVERLAY = 1;
  }

  // indices into FADE_ATTRS
  interface FadeIndex
  {
    int FADING_MODE = 0;
  }

  // indices into PATTERN_PATH_ATTRS
  interface PatternPathIndex
  {
    int PATTERN_PATH_DATA = 0;
  }

  // indices into SLIDE_ATTRS
  interface SlideIndex
  {
    int SLIDE_EDGE = 0;
  }

  // indices into ANIMATOR_ATTRS
  interface AnimatorIndex
  {
    /**
     * Each value must equal that attribute's position in ANIMATOR_ATTRS, and the declaration order
     * here does not matter, so reordering the array means updating these values.
     */
    int MATCH_ORDER = 3;
    int START_DELAY = 2;
    int INTERPOLATOR = 0;
    int DURATION = 1;
  }

  // indices into TRANSITION_ATTRS
  interface TransitionIndex
  {
    int TO_SCENE = 1;
    int FROM_SCENE = 0;
    int TRANSITION = 2;
  }

  // indices into TRANSITION_SET_ATTRS
  interface TransitionSetIndex
  {
    int TRANSITION_ORDERING = 0;
  }

  // indices into TARGET_ATTRS
  interface TargetIndex
  {
    /**
     * The same rule holds for TARGET_ATTRS: the exclude entries sit at 2, 3 and 5 and the target
     * entries at 0, 1 and 4, matching the initializer.
     */
    int EXCLUDE_ID = 2;
    int TARGET_CLASS = 0;
    int EXCLUDE_NAME = 5;
    int TARGET_ID = 1;
    int EXCLUDE_CLASS = 3;
    int TARGET_NAME = 4;
  }

  // indices into VISIBILITY_ATTRS
  interface VisibilityIndex
  {
    int TRANSITION_VISIBILITY_MODE = 0;
  }
}
