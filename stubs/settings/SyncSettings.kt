// Stand-in: Stripe's BillingDetailsCollectionConfiguration: how the address, name, email and phone are collected.
package settings

enum class SyncLevel { Automatic, Never, Full }

enum class SyncPolicy { Automatic, Never, Always }

data class SyncSettings(
    val syncLevel: SyncLevel = SyncLevel.Automatic,
    val fieldListsPolicy: SyncPolicy = SyncPolicy.Automatic,
    val linksPolicy: SyncPolicy = SyncPolicy.Automatic,
    val collectionsPolicy: SyncPolicy = SyncPolicy.Automatic,
)
