/*
 * Constructs each renderer and helper wrapper with the Robolectric application context and checks
 * that each one is an IGCUserPeer. A wrapper whose constructor throws, or whose type stops
 * matching, fails the test.
 */
package prinelix;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import mono.android.IGCUserPeer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WrappersTest {

    @Test
    public void everyWrapperConstructsAsItsAndroidType() {
        Context context = RuntimeEnvironment.getApplication();
        // The View[] element type makes the compiler check that every wrapper is a View; each
        // constructor is called with the context plus null or zero for any further arguments.
        View[] views = {
            new AnimationViewRenderer(context, null, 0, 0),
            new BasePageRenderer(context),
            new CardReaderViewRenderer(context, null),
            new CircleImageRenderer(context),
            new ContentButtonRenderer(context, null, 0, 0),
            new EditorRenderer(context),
            new EditorRenderer_CustomKeyboardEditText(context),
            new ExtendedDatePickerRenderer(context),
            new ExtendedFrameRenderer(context),
            new ExtendedListViewRenderer(context),
            new ExtendedScrollViewRenderer(context, null, 0),
            new ExtendedSwitchRenderer(context),
            new FlatButtonRenderer(context),
            new GradientViewRenderer(context),
            new KeyboardWrapperPageRenderer(context),
            new privotix.CustomKeyboardEditTextManual(context),
        };
        for (View view : views) {
            // The wrapper's class name is the failure message, so a failing run names the wrapper
            // that broke.
            assertTrue(view.getClass().getName(), view instanceof IGCUserPeer);
        }
        // The wrappers that are not views are checked one at a time.
        assertTrue(new ExtendedListViewRenderer_ScrollListener() instanceof IGCUserPeer);
        assertTrue(new privotix.ActionModeCallback() instanceof IGCUserPeer);
        // PickerAdapter gets a one-item array with the platform's simple_list_item_1 layout, so
        // its count must be 1.
        assertTrue(new privotix.PickerAdapter(context, android.R.layout.simple_list_item_1,
                new String[] {"a"}).getCount() == 1);
        assertTrue(new telreno.AccessibilityEffect_ElementAccessibilityDelegate() instanceof IGCUserPeer);
        assertTrue(new telreno.DroidNativeKeyboardEffect_OnGlobalLayoutListener() instanceof IGCUserPeer);
    }
}
