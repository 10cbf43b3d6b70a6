/*
 * Java peer of a Mono runtime text field that extends CustomKeyboardEditText. Loading the class
 * registers it with the runtime, and each constructor activates the managed counterpart after the
 * parent constructor has run. Focus changes still reach native code through the inherited
 * override.
 */
package privotix;

import strings.StringTable;

public class CustomKeyboardEditTextManual
	extends privotix.CustomKeyboardEditText
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods = null;
	static {
		StringTable.initClass(CustomKeyboardEditTextManual.class, 277);
		mono.android.Runtime.register(StringTable.getString(19868), CustomKeyboardEditTextManual.class, StringTable.getString(19869));
	}
	public CustomKeyboardEditTextManual (android.content.Context p0, android.util.AttributeSet p1, int p2)
	{
		// CustomKeyboardEditText's constructor skips its own activation here because getClass
		// returns this subclass, so only the call below creates the peer.
		super (p0, p1, p2);
		if (getClass () == CustomKeyboardEditTextManual.class) {
			final Object[] __args = {p0, p1, p2};
			mono.android.TypeManager.Activate(StringTable.getString(19874), StringTable.getString(19875), this, __args);
		}
	}
	public CustomKeyboardEditTextManual (android.content.Context p0, android.util.AttributeSet p1)
	{
		super (p0, p1);
		if (getClass () == CustomKeyboardEditTextManual.class) {
			final Object[] __args = {p0, p1};
			java.lang.String __r_args = StringTable.getString(19872);
			mono.android.TypeManager.Activate(StringTable.getString(19873), __r_args, this, __args);
		}
	}
	public CustomKeyboardEditTextManual (android.content.Context p0)
	{
		super (p0);
		if (getClass () == CustomKeyboardEditTextManual.class) {
			final Object[] __args = {p0};
			java.lang.String __r_args = StringTable.getString(19870);
			mono.android.TypeManager.Activate(StringTable.getString(19871), __r_args, this, __args);
		}
	}
	/**
	 * Separate from the parent's list; each class keeps its own references and clears only those.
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
