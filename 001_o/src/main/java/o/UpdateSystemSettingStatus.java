/*
 * Empty final class: it declares no fields, methods or explicit constructors.
 */
package o;

public final class UpdateSystemSettingStatus {
}
