/*
 * Interpolates float arrays element by element for an animator, writing into a supplied reuse
 * array when there is one, so every call then returns that same array.
 */
package o;

import android.animation.TypeEvaluator;

class FloatArrayEvaluator
  implements TypeEvaluator<float[]>
{
  private float[] reuse;
  
  @Override
  public float[] evaluate(float fraction, float[] startValue, float[] endValue)
  {
    return interpolate(fraction, (float[])startValue, (float[])endValue);
  }
  
  FloatArrayEvaluator(float[] reuse)
  {
    this.reuse = reuse;
  }
  
  public float[] interpolate(float fraction, float[] startValue, float[] endValue)
  {
    float[] output = reuse;
    if (output == null) {
      output = new float[startValue.length];
    }
    // The loop runs over the output length, so the inputs must be at least that long. Example:
    // fraction 0.25, start 2, end 6 gives 2 + 0.25 * 4 = 3.
    for (int i = 0; i < output.length; i++)
    {
      float a = startValue[i];
      output[i] = (a + fraction * (endValue[i] - a));
    }
    return output;
  }
}
