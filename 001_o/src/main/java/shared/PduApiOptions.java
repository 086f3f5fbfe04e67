package shared;

/**
 * The PDU API options NavigationManager holds for the connection (nothing reads them yet).
 */
public class PduApiOptions {
}
