/*
 * Java peer of a Mono runtime page renderer. Loading the class registers it with the runtime, and
 * each constructor activates the managed counterpart when this exact class is built. The
 * accessibility and window-attach callbacks are handed to native methods, with no superclass call
 * in the Java bodies. The reference list holds objects for the runtime until cleared.
 */
package prinelix;

import strings.StringTable;

public class BasePageRenderer
	extends crc64e1fb321c08285b90.VisualElementRenderer_1
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods = null;
	static {
		StringTable.initClass(BasePageRenderer.class, 905);
		mono.android.Runtime.register(StringTable.getString(9503), BasePageRenderer.class, StringTable.getString(9504));
	}
	public BasePageRenderer (android.content.Context p0, android.util.AttributeSet p1, int p2, int p3)
	{
		super (p0, p1, p2, p3);
		// Compares against this exact class, so a subclass constructor skips this activation and
		// performs its own.
		if (getClass () == BasePageRenderer.class) {
			final Object[] __args = {p0, p1, p2, p3};
			mono.android.TypeManager.Activate(StringTable.getString(9511), StringTable.getString(9512), this, __args);
		}
	}
	public BasePageRenderer (android.content.Context p0, android.util.AttributeSet p1, int p2)
	{
		super (p0, p1, p2);
		if (getClass () == BasePageRenderer.class) {
			final Object[] __args = {p0, p1, p2};
			mono.android.TypeManager.Activate(StringTable.getString(9509), StringTable.getString(9510), this, __args);
		}
	}
	public BasePageRenderer (android.content.Context p0, android.util.AttributeSet p1)
	{
		super (p0, p1);
		if (getClass () == BasePageRenderer.class) {
			final Object[] __args = {p0, p1};
			java.lang.String __r_args = StringTable.getString(9507);
			mono.android.TypeManager.Activate(StringTable.getString(9508), __r_args, this, __args);
		}
	}
	public BasePageRenderer (android.content.Context p0)
	{
		super (p0);
		if (getClass () == BasePageRenderer.class) {
			final Object[] __args = {p0};
			java.lang.String __r_args = StringTable.getString(9505);
			mono.android.TypeManager.Activate(StringTable.getString(9506), __r_args, this, __args);
		}
	}
	native private boolean n_onRequestSendAccessibilityEvent (android.view.View p0, android.view.accessibility.AccessibilityEvent p1);
	@Override
	public boolean onRequestSendAccessibilityEvent (android.view.View p0, android.view.accessibility.AccessibilityEvent p1)
	{
		// The value returned to the view system, which decides whether the event travels further
		// up, comes only from native code.
		return n_onRequestSendAccessibilityEvent (p0, p1);
	}
	native private void n_onAttachedToWindow ();
	@Override
	public void onAttachedToWindow ()
	{
		// No superclass call is made in Java here; any base behaviour depends on the native side.
		n_onAttachedToWindow ();
	}
	/**
	 * Lazily created on first add; clearing keeps the empty list for reuse.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
