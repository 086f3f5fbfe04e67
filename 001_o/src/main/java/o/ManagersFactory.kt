package o

/**
 * Creates the manager entries in their fixed order.
 */
object ManagersFactory : () -> Array<ManagerEntry> {

    override fun invoke(): Array<ManagerEntry> {
        // Array order here is the order callers of getPages receive.
        return arrayOf(
            PrimaryManagerEntry.create(),

            SecondaryManagerEntry.create(),

            TertiaryManagerEntry.create()
        )
    }
}
