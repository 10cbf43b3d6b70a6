package crc6477f0d89a9cfd64b1;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the .NET MAUI renderer base class that the .NET build generates, which is not part
 * of this source: a plain ViewGroup with the constructors the app's wrappers call, so they load
 * and construct.
 */
public class DatePickerRenderer extends android.view.ViewGroup {

    public DatePickerRenderer(Context context) {
        super(context);
    }

    public DatePickerRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DatePickerRenderer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
