/*
 * Java peer for a managed switch renderer that also serves as a CompoundButton checked-change
 * listener. Loading the class registers it with the Mono runtime. Each constructor runs its
 * superclass constructor and then activates the managed object when the class is exactly this one.
 * Checked-state changes go straight to a native method, and refList holds the references supplied
 * by managed code.
 */
package prinelix;

import mono.android.TypeManager;

import strings.StringTable;

public class ExtendedSwitchRenderer
	extends crc648afdc667cfb0dccb.SwitchRenderer
	implements
		mono.android.IGCUserPeer,
		android.widget.CompoundButton.OnCheckedChangeListener
{
	public static final String __md_methods = null;
	static {
		// Initialises the table before the register call next to it and before the constructors
		// read from it.
		StringTable.init(ExtendedSwitchRenderer.class, 1175);
		mono.android.Runtime.register(StringTable.get(13867), ExtendedSwitchRenderer.class, StringTable.get(13868));
	}

	public ExtendedSwitchRenderer(android.content.Context p0) {
		super(p0);
		if (getClass() == ExtendedSwitchRenderer.class) {
			String signature = StringTable.get(13869);
			Object[] args = new Object[1];
			args[0] = p0;
			TypeManager.Activate(StringTable.get(13870), signature, this, args);
		}
	}


	public ExtendedSwitchRenderer(android.content.Context p0, android.util.AttributeSet p1) {
		super(p0, p1);
		// The check is false for subclasses, so they are not activated from here.
		if (getClass() == ExtendedSwitchRenderer.class) {
			String signature = StringTable.get(13871);
			Object[] args = new Object[2];
			args[0] = p0;
			args[1] = p1;
			TypeManager.Activate(StringTable.get(13872), signature, this, args);
		}
	}


	public ExtendedSwitchRenderer(android.content.Context p0, android.util.AttributeSet p1, int p2) {
		super(p0, p1, p2);
		if (getClass() == ExtendedSwitchRenderer.class) {
			Object[] args = new Object[3];
			args[0] = p0;
			args[1] = p1;
			args[2] = p2;
			TypeManager.Activate(StringTable.get(13873), StringTable.get(13874), this, args);
		}
	}


	@Override
	public void onCheckedChanged(android.widget.CompoundButton p0, boolean p1)
	{
		// The button and its new checked value are forwarded unchanged, and no state is kept in
		// Java.
		n_onCheckedChanged(p0, p1);
	}

	private native void n_onCheckedChanged(android.widget.CompoundButton p0, boolean p1);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference(java.lang.Object obj)
	{
		// The list is created on first use, and every object is appended even if it is already
		// present.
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
