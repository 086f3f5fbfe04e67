package o;

/**
 * Base of the textures.
 */
abstract class TextureBase implements Texture {
}
