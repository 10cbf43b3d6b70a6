/*
 * Global layout listener whose work happens in Mono managed code. The static block registers the
 * class with the Mono runtime, and the constructor activates the managed peer. Each onGlobalLayout
 * call is passed to the native n_onGlobalLayout. refList keeps objects handed in through
 * monodroidAddReference reachable until monodroidClearReferences empties it.
 */
package telreno;

import strings.StringTable;

public class DroidNativeKeyboardEffect_OnGlobalLayoutListener
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		android.view.ViewTreeObserver.OnGlobalLayoutListener
{
/** @hide */
	public static final String __md_methods = null;
	static {
		StringTable.mark(DroidNativeKeyboardEffect_OnGlobalLayoutListener.class, 1100);
		mono.android.Runtime.register (StringTable.get(22884), DroidNativeKeyboardEffect_OnGlobalLayoutListener.class, StringTable.get(22885));
	}

	/** @hide */
	public DroidNativeKeyboardEffect_OnGlobalLayoutListener ()
	{
		super ();
		// Subclasses skip this activation and are expected to activate their own managed type.
		if (getClass () == DroidNativeKeyboardEffect_OnGlobalLayoutListener.class) {
			Object[] o = new Object [] {  };
			mono.android.TypeManager.Activate (StringTable.get(22886), StringTable.get(22887), this, o);
		}
	}

	public void onGlobalLayout ()
	{
		// Layout events carry no arguments and go straight to native code.
		n_onGlobalLayout ();
	}

	private native void n_onGlobalLayout ();

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The reference list is allocated on first use.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// A no-op if no reference was ever added.
		if (refList != null)
			refList.clear ();
	}
}
