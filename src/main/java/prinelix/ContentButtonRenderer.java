/*
 * Java peer of a Mono runtime button renderer built on RoundedContentViewRenderer. Loading the
 * class registers it with the runtime, and each of its four constructors calls the matching
 * superclass constructor and then activates the managed counterpart. It overrides no callbacks and
 * only adds its own reference list.
 */
package prinelix;

import strings.StringTable;

public class ContentButtonRenderer
	extends prinelix.RoundedContentViewRenderer
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods = null;
	static {
		StringTable.initClass(ContentButtonRenderer.class, 1323);
		mono.android.Runtime.register(StringTable.getString(3073), ContentButtonRenderer.class, StringTable.getString(3074));
	}
	public ContentButtonRenderer (android.content.Context p0, android.util.AttributeSet p1, int p2, int p3)
	{
		super (p0, p1, p2, p3);
		// The exact-class test means activation here runs only for direct ContentButtonRenderer
		// instances; a subclass supplies its own.
		if (getClass () == ContentButtonRenderer.class) {
			final Object[] __args = {p0, p1, p2, p3};
			mono.android.TypeManager.Activate(StringTable.getString(3081), StringTable.getString(3082), this, __args);
		}
	}
	public ContentButtonRenderer (android.content.Context p0, android.util.AttributeSet p1, int p2)
	{
		super (p0, p1, p2);
		if (getClass () == ContentButtonRenderer.class) {
			final Object[] __args = {p0, p1, p2};
			mono.android.TypeManager.Activate(StringTable.getString(3079), StringTable.getString(3080), this, __args);
		}
	}
	public ContentButtonRenderer (android.content.Context p0, android.util.AttributeSet p1)
	{
		super (p0, p1);
		if (getClass () == ContentButtonRenderer.class) {
			final Object[] __args = {p0, p1};
			java.lang.String __r_args = StringTable.getString(3077);
			mono.android.TypeManager.Activate(StringTable.getString(3078), __r_args, this, __args);
		}
	}
	public ContentButtonRenderer (android.content.Context p0)
	{
		super (p0);
		if (getClass () == ContentButtonRenderer.class) {
			final Object[] __args = {p0};
			java.lang.String __r_args = StringTable.getString(3075);
			mono.android.TypeManager.Activate(StringTable.getString(3076), __r_args, this, __args);
		}
	}
	/**
	 * Kept separate from any superclass list; null until first add, emptied in place by clear.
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
