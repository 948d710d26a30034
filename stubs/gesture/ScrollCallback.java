// Stand-in: uCrop's rotate-wheel ScrollingListener (uCrop is not served) under a second invented name.
package gesture;

public interface ScrollCallback {
    void onScrollStart();

    void onScroll(float delta);

    void onScrollEnd();
}
