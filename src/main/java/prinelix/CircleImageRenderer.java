/*
 * Java peer of a Mono runtime image renderer that forwards child drawing to native code. Loading
 * the class registers it with the runtime, and each constructor activates the managed counterpart
 * for direct instances. The reference list keeps runtime-chosen objects reachable.
 */
package prinelix;

import strings.StringTable;

public class CircleImageRenderer
	extends crc6477f0d89a9cfd64b1.ImageRenderer
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods = null;
	static {
		StringTable.initClass(CircleImageRenderer.class, 165);
		mono.android.Runtime.register(StringTable.getString(20428), CircleImageRenderer.class, StringTable.getString(20429));
	}
	public CircleImageRenderer (android.content.Context p0)
	{
		super (p0);
		// Guards against double activation: when a subclass is being built, getClass differs and
		// this block is skipped.
		if (getClass () == CircleImageRenderer.class) {
			final Object[] __args = {p0};
			java.lang.String __r_args = StringTable.getString(20430);
			mono.android.TypeManager.Activate(StringTable.getString(20431), __r_args, this, __args);
		}
	}
	public CircleImageRenderer (android.content.Context p0, android.util.AttributeSet p1)
	{
		super (p0, p1);
		if (getClass () == CircleImageRenderer.class) {
			final Object[] __args = {p0, p1};
			java.lang.String __r_args = StringTable.getString(20432);
			mono.android.TypeManager.Activate(StringTable.getString(20433), __r_args, this, __args);
		}
	}
	public CircleImageRenderer (android.content.Context p0, android.util.AttributeSet p1, int p2)
	{
		super (p0, p1, p2);
		if (getClass () == CircleImageRenderer.class) {
			final Object[] __args = {p0, p1, p2};
			mono.android.TypeManager.Activate(StringTable.getString(20434), StringTable.getString(20435), this, __args);
		}
	}
	native private boolean n_drawChild (android.graphics.Canvas p0, android.view.View p1, long p2);
	@Override
	public boolean drawChild (android.graphics.Canvas p0, android.view.View p1, long p2)
	{
		// Every child draw goes to native code, including the boolean result returned to the view
		// group; the Java body never calls the superclass.
		return n_drawChild (p0, p1, p2);
	}
	/**
	 * Allocated on first add; monodroidClearReferences empties it but leaves it allocated.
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
