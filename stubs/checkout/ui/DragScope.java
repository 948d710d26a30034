// Stand-in: foundation's DragScope: dragBy(pixels).
package checkout.ui;

public interface DragScope {
    void dragBy(float pixels);
}
