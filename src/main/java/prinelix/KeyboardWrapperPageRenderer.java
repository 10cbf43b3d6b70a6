/*
 * Java peer for a managed page renderer that hands its window attach and detach events and its
 * layout pass to native methods. Loading the class registers it with the Mono runtime. Each of the
 * four constructors runs the superclass constructor and then, only for this exact class, activates
 * the managed object with its arguments. refList keeps the references supplied by managed code
 * reachable until they are cleared.
 */
package prinelix;

import mono.android.TypeManager;

import strings.StringTable;

public class KeyboardWrapperPageRenderer
	extends crc64e1fb321c08285b90.VisualElementRenderer_1
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods = null;
	static {
		// StringTable is set up before the register call and the constructors read strings from
		// it.
		StringTable.init(KeyboardWrapperPageRenderer.class, 769);
		mono.android.Runtime.register(StringTable.get(1638), KeyboardWrapperPageRenderer.class, StringTable.get(1639));
	}

	public KeyboardWrapperPageRenderer(android.content.Context p0) {
		super(p0);
		if (getClass() == KeyboardWrapperPageRenderer.class) {
			String signature = StringTable.get(1640);
			Object[] args = new Object[1];
			args[0] = p0;
			TypeManager.Activate(StringTable.get(1641), signature, this, args);
		}
	}


	public KeyboardWrapperPageRenderer(android.content.Context p0, android.util.AttributeSet p1) {
		super(p0, p1);
		if (getClass() == KeyboardWrapperPageRenderer.class) {
			String signature = StringTable.get(1642);
			Object[] args = new Object[2];
			args[0] = p0;
			args[1] = p1;
			TypeManager.Activate(StringTable.get(1643), signature, this, args);
		}
	}


	public KeyboardWrapperPageRenderer(android.content.Context p0, android.util.AttributeSet p1, int p2) {
		super(p0, p1, p2);
		if (getClass() == KeyboardWrapperPageRenderer.class) {
			Object[] args = new Object[3];
			args[0] = p0;
			args[1] = p1;
			args[2] = p2;
			TypeManager.Activate(StringTable.get(1644), StringTable.get(1645), this, args);
		}
	}


	public KeyboardWrapperPageRenderer(android.content.Context p0, android.util.AttributeSet p1, int p2, int p3) {
		super(p0, p1, p2, p3);
		// The four-argument constructor copies both trailing ints after the attribute set into
		// args, in parameter order.
		if (getClass() == KeyboardWrapperPageRenderer.class) {
			Object[] args = new Object[4];
			args[0] = p0;
			args[1] = p1;
			args[2] = p2;
			args[3] = p3;
			TypeManager.Activate(StringTable.get(1646), StringTable.get(1647), this, args);
		}
	}


	@Override
	public void onAttachedToWindow()
	{
		// The superclass onAttachedToWindow is not called in Java, so any base work on attach
		// happens only if the native side performs it.
		n_onAttachedToWindow();
	}

	private native void n_onAttachedToWindow();


	@Override
	public void onDetachedFromWindow()
	{
		// Detach is forwarded with no Java-side work, mirroring the attach callback above.
		n_onDetachedFromWindow();
	}

	private native void n_onDetachedFromWindow();


	@Override
	public void onLayout(boolean p0, int p1, int p2, int p3, int p4)
	{
		// The layout flag and the four edges are passed unchanged, and the base onLayout is not
		// invoked here.
		n_onLayout(p0, p1, p2, p3, p4);
	}

	private native void n_onLayout(boolean p0, int p1, int p2, int p3, int p4);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference(java.lang.Object obj)
	{
		// The list is created on the first reference, and nulls and repeats are appended as given.
		if (refList == null)
			refList = new java.util.ArrayList();
		refList.add(obj);
	}

	@Override
	public void monodroidClearReferences()
	{
		// Clearing keeps the list allocated and does nothing if no reference was ever added.
		if (refList != null)
			refList.clear();
	}
}
