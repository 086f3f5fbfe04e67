/*
 * Preference-backed store mode and limit, defaulting to 2 and 200.
 */
package sdk

class StoreConfigurationsImpl : StoreConfigurations {

    override var mode: Int by preference("mode", 2)

    override var storeLimit: Int by preference(
        "limit",
        200
    )

}
