/*
 * Android accessibility delegate whose node-info callback is handled on the Mono managed side.
 * Class loading registers the type with the Mono runtime, and construction activates its managed
 * counterpart. onInitializeAccessibilityNodeInfo forwards the view and node info to the native
 * n_onInitializeAccessibilityNodeInfo without calling the platform default, and refList holds
 * strong references to objects that must stay reachable with this delegate.
 */
package telreno;

import strings.StringTable;

public class AccessibilityEffect_ElementAccessibilityDelegate
	extends android.view.View.AccessibilityDelegate
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods = null;
	static {
		StringTable.mark(AccessibilityEffect_ElementAccessibilityDelegate.class, 1293);
		mono.android.Runtime.register (StringTable.get(24170), AccessibilityEffect_ElementAccessibilityDelegate.class, StringTable.get(24171));
	}

	/** @hide */
	public AccessibilityEffect_ElementAccessibilityDelegate ()
	{
		super ();
		// The getClass check limits activation to this exact type, so a subclass constructor can
		// activate its own.
		if (getClass () == AccessibilityEffect_ElementAccessibilityDelegate.class) {
			Object[] o = new Object [] {  };
			mono.android.TypeManager.Activate (StringTable.get(24172), StringTable.get(24173), this, o);
		}
	}

	public void onInitializeAccessibilityNodeInfo (android.view.View p0, android.view.accessibility.AccessibilityNodeInfo p1)
	{
		// Only the native override runs; super.onInitializeAccessibilityNodeInfo is not called
		// here.
		n_onInitializeAccessibilityNodeInfo (p0, p1);
	}

	private native void n_onInitializeAccessibilityNodeInfo (android.view.View p0, android.view.accessibility.AccessibilityNodeInfo p1);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// No list exists until the first reference is added.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// A null list means nothing was ever added, so there is nothing to clear.
		if (refList != null)
			refList.clear ();
	}
}
