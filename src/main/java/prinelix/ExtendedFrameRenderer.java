/*
 * Java peer for a managed frame renderer that only constructs and registers itself. The static
 * block initialises StringTable and registers the class with the Mono runtime. Each constructor
 * activates the managed side through TypeManager when the instance is exactly this class. refList
 * keeps the objects passed in by managed code reachable until monodroidClearReferences empties it.
 */
package prinelix;

import mono.android.TypeManager;

import strings.StringTable;

public class ExtendedFrameRenderer
	extends crc64e1fb321c08285b90.FrameRenderer
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods = null;
	static {
		// The register call on the next line depends on this initialisation, so the two calls must
		// stay in this order.
		StringTable.init(ExtendedFrameRenderer.class, 978);
		mono.android.Runtime.register(StringTable.get(21992), ExtendedFrameRenderer.class, StringTable.get(21993));
	}

	public ExtendedFrameRenderer(android.content.Context p0) {
		super(p0);
		if (getClass() == ExtendedFrameRenderer.class) {
			String signature = StringTable.get(21994);
			Object[] args = new Object[1];
			args[0] = p0;
			TypeManager.Activate(StringTable.get(21995), signature, this, args);
		}
	}


	public ExtendedFrameRenderer(android.content.Context p0, android.util.AttributeSet p1) {
		super(p0, p1);
		// A subclass fails this check and so does not trigger activation from this constructor.
		if (getClass() == ExtendedFrameRenderer.class) {
			String signature = StringTable.get(21996);
			Object[] args = new Object[2];
			args[0] = p0;
			args[1] = p1;
			TypeManager.Activate(StringTable.get(21997), signature, this, args);
		}
	}


	public ExtendedFrameRenderer(android.content.Context p0, android.util.AttributeSet p1, int p2) {
		super(p0, p1, p2);
		if (getClass() == ExtendedFrameRenderer.class) {
			Object[] args = new Object[3];
			args[0] = p0;
			args[1] = p1;
			args[2] = p2;
			TypeManager.Activate(StringTable.get(21998), StringTable.get(21999), this, args);
		}
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference(java.lang.Object obj)
	{
		// The list is allocated on the first reference, and every later add appends to it, repeats
		// included.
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
