/*
 * Input source constants, used for matching against a device's source mask. Masking a source with
 * SOURCE_CLASS_MASK gives its class. For example, SOURCE_TOUCHPAD 1048584 & 255 gives
 * SOURCE_CLASS_POSITION 8, and SOURCE_KEYBOARD 257 & 255 gives SOURCE_CLASS_BUTTON 1.
 */
package o;

/**
 * InputDevice source values: a class bit in the low byte plus a device bit, e.g. SOURCE_MOUSE 8194
 * = 8192 + SOURCE_CLASS_POINTER 2.
 */
public final class InputDeviceCompat {

   public static final int SOURCE_CLASS_JOYSTICK = 16;
   /**
    * 16777216 plus SOURCE_CLASS_JOYSTICK 16.
    */
   public static final int SOURCE_JOYSTICK = 16777232;
   public static final int SOURCE_KEYBOARD = 257;
   /**
    * SOURCE_TOUCH_NAVIGATION and SOURCE_ROTARY_ENCODER carry no class bits, so masking either one
    * gives SOURCE_CLASS_NONE 0.
    */
   public static final int SOURCE_TOUCH_NAVIGATION = 2097152;
   public static final int SOURCE_TOUCHSCREEN = 4098;
   public static final int SOURCE_TRACKBALL = 65540;
   public static final int SOURCE_STYLUS = 16386;
   public static final int SOURCE_CLASS_MASK = 255;
   /**
    * -256 sets every bit above SOURCE_CLASS_MASK 255.
    */
   public static final int SOURCE_ANY = -256;
   public static final int SOURCE_CLASS_BUTTON = 1;
   public static final int SOURCE_CLASS_NONE = 0;
   public static final int SOURCE_CLASS_TRACKBALL = 4;
   public static final int SOURCE_DPAD = 513;
   public static final int SOURCE_CLASS_POSITION = 8;
   public static final int SOURCE_GAMEPAD = 1025;
   public static final int SOURCE_CLASS_POINTER = 2;
   public static final int SOURCE_HDMI = 33554433;
   public static final int SOURCE_ROTARY_ENCODER = 4194304;
   public static final int SOURCE_MOUSE = 8194;
   public static final int SOURCE_TOUCHPAD = 1048584;
   /**
    * SOURCE_UNKNOWN has the same value, 0, as SOURCE_CLASS_NONE.
    */
   public static final int SOURCE_UNKNOWN = 0;


   /**
    * no instances; constants only.
    */
   private InputDeviceCompat() {}
}
