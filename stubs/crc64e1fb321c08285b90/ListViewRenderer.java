package crc64e1fb321c08285b90;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the .NET MAUI renderer base class that the .NET build generates, which is not part
 * of this source: a plain ViewGroup with the constructors the app's wrappers call, so they load
 * and construct.
 */
public class ListViewRenderer extends android.view.ViewGroup {

    public ListViewRenderer(Context context) {
        super(context);
    }

    public ListViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewRenderer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ListViewRenderer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
