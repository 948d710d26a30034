// Stand-in (Compose is not rebuilt here): a Stripe bottom sheet's state, as its dialog content shows it.
package content

interface SheetState
