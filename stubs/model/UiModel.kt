// Stand-in: a Stripe screen's ui model, as its Render shows it.
package model

interface UiModel
