/*
 * Java-side peer of a Mono managed object that receives profiling completion callbacks. The static
 * block registers the class with the Mono runtime, and the constructor activates the managed
 * counterpart. onComplete hands its string and int straight to the native n_onComplete, while
 * refList keeps objects added from the managed side reachable for as long as this peer lives.
 */
package jalrozo;

import strings.StringTable;

public class AndroidThreatMetrixService_ProfilingCompletionListener
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.selvelio.threatmetrixbindingdroid.IProfilingCompletionListener
{
/** @hide */
	public static final String __md_methods = null;
	static {
		StringTable.mark(AndroidThreatMetrixService_ProfilingCompletionListener.class, 1058);
		mono.android.Runtime.register (StringTable.get(5611), AndroidThreatMetrixService_ProfilingCompletionListener.class, StringTable.get(5612));
	}

	/** @hide */
	public AndroidThreatMetrixService_ProfilingCompletionListener ()
	{
		super ();
		// Activates only for this exact class; a subclass is left to activate its own managed
		// type.
		if (getClass () == AndroidThreatMetrixService_ProfilingCompletionListener.class) {
			Object[] o = new Object [] {  };
			mono.android.TypeManager.Activate (StringTable.get(5613), StringTable.get(5614), this, o);
		}
	}

	public void onComplete (java.lang.String p0, int p1)
	{
		// There is no Java-side handling; the call goes only to the native implementation.
		n_onComplete (p0, p1);
	}

	private native void n_onComplete (java.lang.String p0, int p1);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created lazily on the first added reference.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing before any add does nothing because the list is still null.
		if (refList != null)
			refList.clear ();
	}
}
