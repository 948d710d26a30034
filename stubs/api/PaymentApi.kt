// Stand-in: Stripe's API repository type, as the payment-intent loader takes it.
package api

interface PaymentApi
