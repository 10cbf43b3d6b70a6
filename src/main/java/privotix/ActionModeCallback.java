/*
 * Java peer of a Mono runtime action-mode callback. Loading the class registers it with the
 * runtime, the constructor activates the managed counterpart, and each of the four
 * ActionMode.Callback methods is forwarded to native code. Android calls create first, prepare on
 * each refresh, item clicks while active, and destroy last.
 */
package privotix;

import strings.StringTable;

public class ActionModeCallback
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		android.view.ActionMode.Callback
{
	public static final String __md_methods = null;
	static {
		StringTable.initClass(ActionModeCallback.class, 417);
		mono.android.Runtime.register(StringTable.getString(20169), ActionModeCallback.class, StringTable.getString(20170));
	}
	public ActionModeCallback ()
	{
		super ();
		// Activation happens only for direct instances, so a subclass can run its own with a
		// different signature.
		if (getClass () == ActionModeCallback.class) {
			final Object[] __args = {};
			mono.android.TypeManager.Activate(StringTable.getString(20171), StringTable.getString(20172), this, __args);
		}
	}
	native private boolean n_onActionItemClicked (android.view.ActionMode p0, android.view.MenuItem p1);
	@Override
	public boolean onActionItemClicked (android.view.ActionMode p0, android.view.MenuItem p1)
	{
		return n_onActionItemClicked (p0, p1);
	}
	native private boolean n_onCreateActionMode (android.view.ActionMode p0, android.view.Menu p1);
	@Override
	public boolean onCreateActionMode (android.view.ActionMode p0, android.view.Menu p1)
	{
		// Returning false from native code makes Android abort the action mode before it starts.
		return n_onCreateActionMode (p0, p1);
	}
	native private void n_onDestroyActionMode (android.view.ActionMode p0);
	@Override
	public void onDestroyActionMode (android.view.ActionMode p0)
	{
		n_onDestroyActionMode (p0);
	}
	native private boolean n_onPrepareActionMode (android.view.ActionMode p0, android.view.Menu p1);
	@Override
	public boolean onPrepareActionMode (android.view.ActionMode p0, android.view.Menu p1)
	{
		// A true result tells Android the menu was changed and must be refreshed.
		return n_onPrepareActionMode (p0, p1);
	}
	/**
	 * Null until first add; clear empties the list in place.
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
