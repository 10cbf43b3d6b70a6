/*
 * Java peer for a managed date picker renderer that declares no callbacks of its own. Loading the
 * class sets up StringTable and registers the class with the Mono runtime. Each of the three
 * constructors calls the matching superclass constructor and then, for this exact class only,
 * activates the managed object with the same arguments. refList holds the references handed over
 * by managed code.
 */
package prinelix;

import mono.android.TypeManager;

import strings.StringTable;

public class ExtendedDatePickerRenderer
	extends crc6477f0d89a9cfd64b1.DatePickerRenderer
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods = null;
	static {
		// The table must be initialised before the register call beside it reads from it.
		StringTable.init(ExtendedDatePickerRenderer.class, 742);
		mono.android.Runtime.register(StringTable.get(12001), ExtendedDatePickerRenderer.class, StringTable.get(12002));
	}

	public ExtendedDatePickerRenderer(android.content.Context p0) {
		super(p0);
		if (getClass() == ExtendedDatePickerRenderer.class) {
			String signature = StringTable.get(12003);
			Object[] args = new Object[1];
			args[0] = p0;
			TypeManager.Activate(StringTable.get(12004), signature, this, args);
		}
	}


	public ExtendedDatePickerRenderer(android.content.Context p0, android.util.AttributeSet p1) {
		super(p0, p1);
		if (getClass() == ExtendedDatePickerRenderer.class) {
			String signature = StringTable.get(12005);
			Object[] args = new Object[2];
			args[0] = p0;
			args[1] = p1;
			TypeManager.Activate(StringTable.get(12006), signature, this, args);
		}
	}


	public ExtendedDatePickerRenderer(android.content.Context p0, android.util.AttributeSet p1, int p2) {
		super(p0, p1, p2);
		// The args array is filled in constructor-parameter order, context first, before it is
		// passed to TypeManager.Activate.
		if (getClass() == ExtendedDatePickerRenderer.class) {
			Object[] args = new Object[3];
			args[0] = p0;
			args[1] = p1;
			args[2] = p2;
			TypeManager.Activate(StringTable.get(12007), StringTable.get(12008), this, args);
		}
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference(java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList();
		refList.add(obj);
	}

	@Override
	public void monodroidClearReferences()
	{
		// Only the contents are dropped, and a list that was never created stays null.
		if (refList != null)
			refList.clear();
	}
}
