/*
 * Java peer for a managed view renderer that also watches text edits. Loading the class registers
 * it with the Mono runtime. Each constructor runs the matching superclass constructor and then
 * asks TypeManager to build the managed counterpart. The three TextWatcher callbacks pass every
 * edit event straight to native methods, and refList keeps the objects handed over by managed code
 * reachable from Java.
 */
package prinelix;

import mono.android.TypeManager;

import strings.StringTable;

public class EditorRenderer
	extends crc64e1fb321c08285b90.ViewRenderer_2
	implements
		mono.android.IGCUserPeer,
		android.text.TextWatcher,
		android.text.NoCopySpan
{
	public static final String __md_methods = null;
	static {
		// Runs once, when the class is loaded. It must come before the register call on the next
		// line and before any constructor, because both read their strings from StringTable.
		StringTable.init(EditorRenderer.class, 358);
		mono.android.Runtime.register(StringTable.get(19916), EditorRenderer.class, StringTable.get(19917));
	}

	public EditorRenderer(android.content.Context p0) {
		super(p0);
		// This test is true only when this exact class is instantiated. A subclass gets a
		// different getClass() result and skips the activation here.
		if (getClass() == EditorRenderer.class) {
			String signature = StringTable.get(19918);
			Object[] args = new Object[1];
			args[0] = p0;
			TypeManager.Activate(StringTable.get(19919), signature, this, args);
		}
	}


	public EditorRenderer(android.content.Context p0, android.util.AttributeSet p1) {
		super(p0, p1);
		if (getClass() == EditorRenderer.class) {
			String signature = StringTable.get(19920);
			Object[] args = new Object[2];
			args[0] = p0;
			args[1] = p1;
			TypeManager.Activate(StringTable.get(19921), signature, this, args);
		}
	}


	public EditorRenderer(android.content.Context p0, android.util.AttributeSet p1, int p2) {
		super(p0, p1, p2);
		if (getClass() == EditorRenderer.class) {
			Object[] args = new Object[3];
			args[0] = p0;
			args[1] = p1;
			args[2] = p2;
			TypeManager.Activate(StringTable.get(19922), StringTable.get(19923), this, args);
		}
	}


	public EditorRenderer(android.content.Context p0, android.util.AttributeSet p1, int p2, int p3) {
		super(p0, p1, p2, p3);
		if (getClass() == EditorRenderer.class) {
			Object[] args = new Object[4];
			args[0] = p0;
			args[1] = p1;
			args[2] = p2;
			args[3] = p3;
			TypeManager.Activate(StringTable.get(19924), StringTable.get(19925), this, args);
		}
	}


	@Override
	public void afterTextChanged(android.text.Editable p0)
	{
		// Each TextWatcher callback does no work in Java and passes its arguments unchanged to the
		// native method that follows it.
		n_afterTextChanged(p0);
	}

	private native void n_afterTextChanged(android.text.Editable p0);


	@Override
	public void beforeTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3)
	{
		n_beforeTextChanged(p0, p1, p2, p3);
	}

	private native void n_beforeTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3);


	@Override
	public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3)
	{
		n_onTextChanged(p0, p1, p2, p3);
	}

	private native void n_onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference(java.lang.Object obj)
	{
		// The list is created on first use, so a peer that never receives a reference holds no
		// list. A null or repeated object is stored as given.
		if (refList == null)
			refList = new java.util.ArrayList();
		refList.add(obj);
	}

	@Override
	public void monodroidClearReferences()
	{
		// Clearing empties the list but keeps it allocated, so the next monodroidAddReference
		// reuses the same list.
		if (refList != null)
			refList.clear();
	}
}
