// Stand-in (Compose is not rebuilt here): ui LayoutNode.UsageByParent.
package s1;

public enum h0_2 {
    InLayoutBlock,
    NotUsed
}
