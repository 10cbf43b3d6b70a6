/*
 * Java peer for a managed scroll view renderer that hands touch and layout handling to native
 * code. The static block sets up StringTable and registers the class with the Mono runtime. Each
 * constructor activates the managed counterpart through TypeManager only when the instance is
 * exactly this class. refList keeps the references handed over by managed code reachable from
 * Java.
 */
package prinelix;

import mono.android.TypeManager;

import strings.StringTable;

public class ExtendedScrollViewRenderer
	extends crc6477f0d89a9cfd64b1.ScrollViewRenderer
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods = null;
	static {
		// Must run before the register call beside it and before the constructors, which all read
		// from StringTable.
		StringTable.init(ExtendedScrollViewRenderer.class, 588);
		mono.android.Runtime.register(StringTable.get(9523), ExtendedScrollViewRenderer.class, StringTable.get(9524));
	}

	public ExtendedScrollViewRenderer(android.content.Context p0) {
		super(p0);
		if (getClass() == ExtendedScrollViewRenderer.class) {
			String signature = StringTable.get(9525);
			Object[] args = new Object[1];
			args[0] = p0;
			TypeManager.Activate(StringTable.get(9526), signature, this, args);
		}
	}


	public ExtendedScrollViewRenderer(android.content.Context p0, android.util.AttributeSet p1) {
		super(p0, p1);
		// A subclass fails this comparison and does no activation in this constructor.
		if (getClass() == ExtendedScrollViewRenderer.class) {
			String signature = StringTable.get(9527);
			Object[] args = new Object[2];
			args[0] = p0;
			args[1] = p1;
			TypeManager.Activate(StringTable.get(9528), signature, this, args);
		}
	}


	public ExtendedScrollViewRenderer(android.content.Context p0, android.util.AttributeSet p1, int p2) {
		super(p0, p1, p2);
		if (getClass() == ExtendedScrollViewRenderer.class) {
			Object[] args = new Object[3];
			args[0] = p0;
			args[1] = p1;
			args[2] = p2;
			TypeManager.Activate(StringTable.get(9529), StringTable.get(9530), this, args);
		}
	}


	@Override
	public boolean onTouchEvent(android.view.MotionEvent p0)
	{
		// The native result is returned as is, and under the Android contract true marks the touch
		// as consumed. The base onTouchEvent is not called here.
		return n_onTouchEvent(p0);
	}

	private native boolean n_onTouchEvent(android.view.MotionEvent p0);


	@Override
	public void onLayout(boolean p0, int p1, int p2, int p3, int p4)
	{
		// The changed flag and the four edges are forwarded unchanged. The superclass onLayout is
		// not called from Java, so child layout depends on the native side.
		n_onLayout(p0, p1, p2, p3, p4);
	}

	private native void n_onLayout(boolean p0, int p1, int p2, int p3, int p4);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference(java.lang.Object obj)
	{
		// The list is allocated on the first reference, and repeats are appended again.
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
