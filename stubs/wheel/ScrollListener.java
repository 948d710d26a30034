// Stand-in: uCrop's rotate-wheel ScrollingListener (uCrop is not served) under an invented name.
package wheel;

public interface ScrollListener {
    void onScrollStart();

    void onScroll(float delta);

    void onScrollEnd();
}
