// Stands in for the android-wheel library's WheelView (kankan.wheel.widget), which no registry here
// serves: keeps its adapter's items and its current item, shows the current item, turns one item on
// (wrapping round) at each tap, and calls its changing listeners when the current item changes.
package kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class WheelView extends FrameLayout {
    private ArrayWheelAdapter<?> viewAdapter;
    private int currentItem = 0;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (viewAdapter != null)
                    setCurrentItem((currentItem + 1) % viewAdapter.getItemsCount());
            }
        });
    }

    public void setViewAdapter(ArrayWheelAdapter<?> viewAdapter) {
        this.viewAdapter = viewAdapter;
        showCurrentItem();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** An index outside the items, or the current one, changes nothing. */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || index < 0 || index >= viewAdapter.getItemsCount() || index == currentItem)
            return;
        int old = currentItem;
        currentItem = index;
        showCurrentItem();
        for (OnWheelChangedListener listener : changingListeners)
            listener.onChanged(this, old, currentItem);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private void showCurrentItem() {
        removeAllViews();
        View item = viewAdapter.getItem(currentItem, null, this);
        if (item != null)
            addView(item);
    }
}
