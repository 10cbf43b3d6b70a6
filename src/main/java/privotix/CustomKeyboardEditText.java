/*
 * Java peer of a Mono runtime text field. Loading the class registers it with the runtime, each
 * constructor activates the managed counterpart when this exact class is built, and focus changes
 * go to native code. CustomKeyboardEditTextManual builds on this class and inherits the focus
 * forwarding.
 */
package privotix;

import strings.StringTable;

public class CustomKeyboardEditText
	extends android.widget.EditText
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods = null;
	static {
		StringTable.initClass(CustomKeyboardEditText.class, 64);
		mono.android.Runtime.register(StringTable.getString(24811), CustomKeyboardEditText.class, StringTable.getString(24812));
	}
	public CustomKeyboardEditText (android.content.Context p0, android.util.AttributeSet p1, int p2)
	{
		super (p0, p1, p2);
		// A subclass such as CustomKeyboardEditTextManual fails this test, so only its own
		// activation runs and the peer is created once.
		if (getClass () == CustomKeyboardEditText.class) {
			final Object[] __args = {p0, p1, p2};
			mono.android.TypeManager.Activate(StringTable.getString(24817), StringTable.getString(24818), this, __args);
		}
	}
	public CustomKeyboardEditText (android.content.Context p0, android.util.AttributeSet p1)
	{
		super (p0, p1);
		if (getClass () == CustomKeyboardEditText.class) {
			final Object[] __args = {p0, p1};
			java.lang.String __r_args = StringTable.getString(24815);
			mono.android.TypeManager.Activate(StringTable.getString(24816), __r_args, this, __args);
		}
	}
	public CustomKeyboardEditText (android.content.Context p0)
	{
		super (p0);
		if (getClass () == CustomKeyboardEditText.class) {
			final Object[] __args = {p0};
			java.lang.String __r_args = StringTable.getString(24813);
			mono.android.TypeManager.Activate(StringTable.getString(24814), __r_args, this, __args);
		}
	}
	native private void n_onFocusChanged (boolean p0, int p1, android.graphics.Rect p2);
	/**
	 * Made public here, widening the protected View method, and the Java body never calls the
	 * superclass, so focus handling rests entirely on native code.
	 */
	@Override
	public void onFocusChanged (boolean p0, int p1, android.graphics.Rect p2)
	{
		n_onFocusChanged (p0, p1, p2);
	}
	/**
	 * Null until the first reference is added; clear empties it without releasing the list.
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
