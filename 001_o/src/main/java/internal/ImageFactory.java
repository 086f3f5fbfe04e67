/*
 * Abstract source of texture images at a requested pixel size.
 */
package internal;

public abstract class ImageFactory
{
    public abstract TextureImage createImage(int width, int height);
}
