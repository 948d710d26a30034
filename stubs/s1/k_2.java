// Stand-in (Compose is not rebuilt here): ui the layout-node constructor type.
package s1;

public interface k_2 extends kotlin.jvm.functions.Function0<androidx.compose.ui.node.a_2> {}
