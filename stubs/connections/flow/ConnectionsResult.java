// Stand-in: Stripe's CollectBankAccountViewEffect, the base of the effects the bank-account flow sends.
package connections.flow;

public abstract class ConnectionsResult {
}
