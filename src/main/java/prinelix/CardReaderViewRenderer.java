/*
 * Java peer of a Mono runtime view renderer that overrides no view callbacks. Loading the class
 * registers it with the runtime, and each of its three constructors activates the managed
 * counterpart. Everything else comes from the superclass.
 */
package prinelix;

import strings.StringTable;

public class CardReaderViewRenderer
	extends crc6477f0d89a9cfd64b1.ViewRenderer_2
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods = null;
	static {
		StringTable.initClass(CardReaderViewRenderer.class, 151);
		mono.android.Runtime.register(StringTable.getString(25112), CardReaderViewRenderer.class, StringTable.getString(25113));
	}
	public CardReaderViewRenderer (android.content.Context p0)
	{
		super (p0);
		// Only a direct instance of this class activates here; subclasses rely on their own check
		// so the peer is not created twice.
		if (getClass () == CardReaderViewRenderer.class) {
			final Object[] __args = {p0};
			java.lang.String __r_args = StringTable.getString(25114);
			mono.android.TypeManager.Activate(StringTable.getString(25115), __r_args, this, __args);
		}
	}
	public CardReaderViewRenderer (android.content.Context p0, android.util.AttributeSet p1)
	{
		super (p0, p1);
		if (getClass () == CardReaderViewRenderer.class) {
			final Object[] __args = {p0, p1};
			java.lang.String __r_args = StringTable.getString(25116);
			mono.android.TypeManager.Activate(StringTable.getString(25117), __r_args, this, __args);
		}
	}
	public CardReaderViewRenderer (android.content.Context p0, android.util.AttributeSet p1, int p2)
	{
		super (p0, p1, p2);
		if (getClass () == CardReaderViewRenderer.class) {
			final Object[] __args = {p0, p1, p2};
			mono.android.TypeManager.Activate(StringTable.getString(25118), StringTable.getString(25119), this, __args);
		}
	}
	/**
	 * Stays null until the runtime adds a first reference; clear empties it and leaves it
	 * allocated.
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
