/*
 * Task completion listener for Google Play services whose handling lives in Mono managed code.
 * Loading the class registers it with the Mono runtime, and construction activates the managed
 * counterpart. onComplete passes the finished Task to the native n_onComplete. refList keeps added
 * objects strongly reachable until they are cleared.
 */
package zalmevo;

import strings.StringTable;

public class TaskCompleteListener_1
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.google.android.gms.tasks.OnCompleteListener
{
/** @hide */
	public static final String __md_methods = null;
	static {
		StringTable.mark(TaskCompleteListener_1.class, 764);
		mono.android.Runtime.register (StringTable.get(12746), TaskCompleteListener_1.class, StringTable.get(12747));
	}

	/** @hide */
	public TaskCompleteListener_1 ()
	{
		super ();
		// Only an instance of exactly this class triggers activation here; subclasses handle their
		// own.
		if (getClass () == TaskCompleteListener_1.class) {
			Object[] o = new Object [] {  };
			mono.android.TypeManager.Activate (StringTable.get(12748), StringTable.get(12749), this, o);
		}
	}

	public void onComplete (com.google.android.gms.tasks.Task p0)
	{
		// The Task goes to native code as it is, with no checks on the Java side.
		n_onComplete (p0);
	}

	private native void n_onComplete (com.google.android.gms.tasks.Task p0);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created only when the first reference arrives.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Does nothing when no reference has been added yet.
		if (refList != null)
			refList.clear ();
	}
}
