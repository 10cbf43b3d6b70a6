/*
 * Java peer for a managed button renderer that only registers and constructs itself. The static
 * block sets up StringTable and registers the class with the Mono runtime. Each constructor calls
 * the superclass and then, for this exact class only, activates the managed object through
 * TypeManager with the same arguments. refList keeps the objects referenced from managed code
 * reachable.
 */
package prinelix;

import mono.android.TypeManager;

import strings.StringTable;

public class FlatButtonRenderer
	extends crc648afdc667cfb0dccb.ButtonRenderer
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods = null;
	static {
		// The register call on the next line reads from the table set up here, so this line must
		// come first.
		StringTable.init(FlatButtonRenderer.class, 202);
		mono.android.Runtime.register(StringTable.get(4801), FlatButtonRenderer.class, StringTable.get(4802));
	}

	public FlatButtonRenderer(android.content.Context p0) {
		super(p0);
		if (getClass() == FlatButtonRenderer.class) {
			String signature = StringTable.get(4803);
			Object[] args = new Object[1];
			args[0] = p0;
			TypeManager.Activate(StringTable.get(4804), signature, this, args);
		}
	}


	public FlatButtonRenderer(android.content.Context p0, android.util.AttributeSet p1) {
		super(p0, p1);
		// Subclasses skip this block, since their getClass() differs.
		if (getClass() == FlatButtonRenderer.class) {
			String signature = StringTable.get(4805);
			Object[] args = new Object[2];
			args[0] = p0;
			args[1] = p1;
			TypeManager.Activate(StringTable.get(4806), signature, this, args);
		}
	}


	public FlatButtonRenderer(android.content.Context p0, android.util.AttributeSet p1, int p2) {
		super(p0, p1, p2);
		if (getClass() == FlatButtonRenderer.class) {
			Object[] args = new Object[3];
			args[0] = p0;
			args[1] = p1;
			args[2] = p2;
			TypeManager.Activate(StringTable.get(4807), StringTable.get(4808), this, args);
		}
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference(java.lang.Object obj)
	{
		// The list stays null until the first reference is added.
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
