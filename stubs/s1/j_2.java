// Stand-in (Compose is not rebuilt here): ui a layout-node setter type.
package s1;

public interface j_2 extends kotlin.jvm.functions.Function2<androidx.compose.ui.node.a_2, Object, Object> {}
