// Stand-in: the sealed icon base class of the payment SDK's UI, which DrawableInfo extends.
package graphics;

public abstract class DrawableBase {
}
