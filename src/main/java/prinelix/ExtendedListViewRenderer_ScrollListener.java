/*
 * Scroll listener for an AbsListView that forwards both OnScrollListener callbacks to native
 * methods. Loading the class registers it with the Mono runtime. The no-argument constructor
 * activates the managed peer with an empty argument array. refList keeps the references supplied
 * by managed code.
 */
package prinelix;

import mono.android.TypeManager;

import strings.StringTable;

public class ExtendedListViewRenderer_ScrollListener
	implements
		mono.android.IGCUserPeer,
		android.widget.AbsListView.OnScrollListener
{
	public static final String __md_methods = null;
	static {
		StringTable.init(ExtendedListViewRenderer_ScrollListener.class, 1290);
		mono.android.Runtime.register(StringTable.get(14868), ExtendedListViewRenderer_ScrollListener.class, StringTable.get(14869));
	}

	public ExtendedListViewRenderer_ScrollListener() {
		super();
		// Activation happens only for this exact class; a subclass skips it.
		if (getClass() == ExtendedListViewRenderer_ScrollListener.class) {
			Object[] args = new Object[0];
			TypeManager.Activate(StringTable.get(14870), StringTable.get(14871), this, args);
		}
	}


	@Override
	public void onScroll(android.widget.AbsListView p0, int p1, int p2, int p3)
	{
		// The list view and its first visible item, visible count and total count are forwarded
		// unchanged.
		n_onScroll(p0, p1, p2, p3);
	}

	private native void n_onScroll(android.widget.AbsListView p0, int p1, int p2, int p3);


	@Override
	public void onScrollStateChanged(android.widget.AbsListView p0, int p1)
	{
		// The new scroll state is passed through with the list view, and nothing is done in Java.
		n_onScrollStateChanged(p0, p1);
	}

	private native void n_onScrollStateChanged(android.widget.AbsListView p0, int p1);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference(java.lang.Object obj)
	{
		// The list is created on first add. Nulls and duplicates are kept.
		if (refList == null)
			refList = new java.util.ArrayList();
		refList.add(obj);
	}

	@Override
	public void monodroidClearReferences()
	{
		if (refList != null)
			refList.clear();
	}
}
