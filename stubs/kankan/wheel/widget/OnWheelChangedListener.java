// Stands in for the android-wheel library's listener (kankan.wheel.widget), which no registry here serves.
package kankan.wheel.widget;

public interface OnWheelChangedListener {
    /** Called when the wheel's current item changes from oldValue to newValue. */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
