// Stand-in: CardView's CardViewDelegate under its obfuscated name (the library's own is package-private).
package androidx.cardview.widget;

public interface c_2 {
}
