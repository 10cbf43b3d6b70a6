/*
 * Java peer of a Mono runtime ArrayAdapter whose drop-down rows come from native code. Loading the
 * class registers it with the runtime, and each constructor activates the managed counterpart for
 * direct instances.
 */
package privotix;

import strings.StringTable;

public class PickerAdapter
	extends android.widget.ArrayAdapter
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods = null;
	static {
		StringTable.initClass(PickerAdapter.class, 923);
		mono.android.Runtime.register(StringTable.getString(11324), PickerAdapter.class, StringTable.getString(11325));
	}
	/**
	 * Takes a context, a layout resource id and the items; the String[] overload below differs
	 * only in array type and activation signature.
	 */
	public PickerAdapter (android.content.Context p0, int p1, java.lang.Object[] p2)
	{
		super (p0, p1, p2);
		if (getClass () == PickerAdapter.class) {
			final Object[] __args = {p0, p1, p2};
			mono.android.TypeManager.Activate(StringTable.getString(11326), StringTable.getString(11327), this, __args);
		}
	}
	public PickerAdapter (android.content.Context p0, int p1, java.lang.String[] p2)
	{
		super (p0, p1, p2);
		if (getClass () == PickerAdapter.class) {
			final Object[] __args = {p0, p1, p2};
			mono.android.TypeManager.Activate(StringTable.getString(11328), StringTable.getString(11329), this, __args);
		}
	}
	native private android.view.View n_getDropDownView (int p0, android.view.View p1, android.view.ViewGroup p2);
	@Override
	public android.view.View getDropDownView (int p0, android.view.View p1, android.view.ViewGroup p2)
	{
		// Each drop-down row view, whether reused from p1 or newly made, is produced by native
		// code.
		return n_getDropDownView (p0, p1, p2);
	}
	/**
	 * Null until first add; clear empties it in place.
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
