/*
 * An EditText subclass whose focus changes are handed to a native method. At class load it is
 * registered with the Mono runtime. Each constructor activates the managed counterpart through
 * TypeManager, but only when this exact class is being built. refList keeps the objects referenced
 * from managed code reachable on the Java side.
 */
package prinelix;

import mono.android.TypeManager;

import strings.StringTable;

public class EditorRenderer_CustomKeyboardEditText
	extends android.widget.EditText
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods = null;
	static {
		// StringTable is set up here at load time, before the register call and the constructors
		// read strings from it.
		StringTable.init(EditorRenderer_CustomKeyboardEditText.class, 1202);
		mono.android.Runtime.register(StringTable.get(1352), EditorRenderer_CustomKeyboardEditText.class, StringTable.get(1353));
	}

	public EditorRenderer_CustomKeyboardEditText(android.content.Context p0) {
		super(p0);
		// For a subclass this check is false, so no activation happens here.
		if (getClass() == EditorRenderer_CustomKeyboardEditText.class) {
			String signature = StringTable.get(1354);
			Object[] args = new Object[1];
			args[0] = p0;
			TypeManager.Activate(StringTable.get(1355), signature, this, args);
		}
	}


	public EditorRenderer_CustomKeyboardEditText(android.content.Context p0, android.util.AttributeSet p1) {
		super(p0, p1);
		if (getClass() == EditorRenderer_CustomKeyboardEditText.class) {
			String signature = StringTable.get(1356);
			Object[] args = new Object[2];
			args[0] = p0;
			args[1] = p1;
			TypeManager.Activate(StringTable.get(1357), signature, this, args);
		}
	}


	public EditorRenderer_CustomKeyboardEditText(android.content.Context p0, android.util.AttributeSet p1, int p2) {
		super(p0, p1, p2);
		if (getClass() == EditorRenderer_CustomKeyboardEditText.class) {
			Object[] args = new Object[3];
			args[0] = p0;
			args[1] = p1;
			args[2] = p2;
			TypeManager.Activate(StringTable.get(1358), StringTable.get(1359), this, args);
		}
	}


	@Override
	public void onFocusChanged(boolean p0, int p1, android.graphics.Rect p2)
	{
		// The focus flag, direction and rectangle are forwarded unchanged. EditText's own
		// onFocusChanged is not called here, so the base behaviour runs only if the native side
		// invokes it.
		n_onFocusChanged(p0, p1, p2);
	}

	private native void n_onFocusChanged(boolean p0, int p1, android.graphics.Rect p2);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference(java.lang.Object obj)
	{
		// The list is created lazily on the first add. Duplicates and nulls are appended as
		// passed.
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
