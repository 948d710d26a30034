// Stand-in: ViewPager2's accessibility provider under an invented name: the pager it serves.
package paging;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerController {
    public final ViewPager2 viewPager;

    public PagerController(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }
}
