// Stand-in: Stripe's checkout identifier (where the buy button sits).
package gg;

public enum e3_2 {
    SheetBottomBuy
}
