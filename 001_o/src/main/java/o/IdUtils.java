/*
 * Non-instantiable utility class whose private constructor prevents creating any instances.
 */
package o;

public final class IdUtils {

  private IdUtils() {

  }

}
