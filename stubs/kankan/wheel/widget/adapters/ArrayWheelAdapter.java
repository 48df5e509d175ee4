// Stands in for the android-wheel library's ArrayWheelAdapter (kankan.wheel.widget.adapters), which
// no registry here serves: one centred TextView per item of its array.
package kankan.wheel.widget.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ArrayWheelAdapter<T> {
    protected Context context;
    private final T[] items;
    private int textSize = 24;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    public int getItemsCount() {
        return items.length;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public View getItem(int index, View cachedView, ViewGroup parent) {
        if (index < 0 || index >= items.length)
            return null;
        TextView view = cachedView instanceof TextView ? (TextView) cachedView : new TextView(context);
        view.setText(items[index].toString());
        configureTextView(view);
        return view;
    }

    protected void configureTextView(TextView view) {
        // The text colour is fixed here. The library's adapter uses this as its default and lets
        // setTextColor change it.
        view.setTextColor(0xFF101010);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(textSize);
        view.setLines(1);
        view.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
    }
}
