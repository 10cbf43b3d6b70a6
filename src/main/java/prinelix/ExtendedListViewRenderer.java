/*
 * Java peer for a managed list view renderer with four constructors and no overridden callbacks.
 * The class is registered with the Mono runtime when it loads. Each constructor first runs the
 * matching superclass constructor and then, only for this exact class, passes its arguments in
 * order to TypeManager.Activate. refList keeps references supplied by managed code alive on the
 * Java side.
 */
package prinelix;

import mono.android.TypeManager;

import strings.StringTable;

public class ExtendedListViewRenderer
	extends crc64e1fb321c08285b90.ListViewRenderer
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods = null;
	static {
		// Initialisation must precede the register call and any constructor, since all of them
		// read strings from StringTable.
		StringTable.init(ExtendedListViewRenderer.class, 1197);
		mono.android.Runtime.register(StringTable.get(14584), ExtendedListViewRenderer.class, StringTable.get(14585));
	}

	/**
	 * The four-argument form takes two ints after the attribute set and copies all four arguments
	 * into args in parameter order before activation.
	 */
	public ExtendedListViewRenderer(android.content.Context p0, android.util.AttributeSet p1, int p2, int p3) {
		super(p0, p1, p2, p3);
		if (getClass() == ExtendedListViewRenderer.class) {
			Object[] args = new Object[4];
			args[0] = p0;
			args[1] = p1;
			args[2] = p2;
			args[3] = p3;
			TypeManager.Activate(StringTable.get(14592), StringTable.get(14593), this, args);
		}
	}


	public ExtendedListViewRenderer(android.content.Context p0, android.util.AttributeSet p1, int p2) {
		super(p0, p1, p2);
		if (getClass() == ExtendedListViewRenderer.class) {
			Object[] args = new Object[3];
			args[0] = p0;
			args[1] = p1;
			args[2] = p2;
			TypeManager.Activate(StringTable.get(14590), StringTable.get(14591), this, args);
		}
	}


	public ExtendedListViewRenderer(android.content.Context p0, android.util.AttributeSet p1) {
		super(p0, p1);
		// The getClass() comparison keeps a subclass from activating here with this class's
		// strings.
		if (getClass() == ExtendedListViewRenderer.class) {
			String signature = StringTable.get(14588);
			Object[] args = new Object[2];
			args[0] = p0;
			args[1] = p1;
			TypeManager.Activate(StringTable.get(14589), signature, this, args);
		}
	}


	public ExtendedListViewRenderer(android.content.Context p0) {
		super(p0);
		if (getClass() == ExtendedListViewRenderer.class) {
			String signature = StringTable.get(14586);
			Object[] args = new Object[1];
			args[0] = p0;
			TypeManager.Activate(StringTable.get(14587), signature, this, args);
		}
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference(java.lang.Object obj)
	{
		// The list is created lazily, so it stays null until the first reference arrives.
		if (refList == null)
			refList = new java.util.ArrayList();
		refList.add(obj);
	}

	@Override
	public void monodroidClearReferences()
	{
		// Emptying the list is a no-op before any reference has been added.
		if (refList != null)
			refList.clear();
	}
}
