package prinelix;

import mono.android.TypeManager;

import strings.StringTable;

public class GradientViewRenderer
	extends crc6477f0d89a9cfd64b1.ViewRenderer_2
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods = null;
	static {
		// Must precede the register call, which looks up its strings from this table.
		StringTable.init(GradientViewRenderer.class, 845);
		mono.android.Runtime.register(StringTable.get(18497), GradientViewRenderer.class, StringTable.get(18498));
	}

	public GradientViewRenderer(android.content.Context p0) {
		super(p0);
		if (getClass() == GradientViewRenderer.class) {
			String signature = StringTable.get(18499);
			Object[] args = new Object[1];
			args[0] = p0;
			TypeManager.Activate(StringTable.get(18500), signature, this, args);
		}
	}


	public GradientViewRenderer(android.content.Context p0, android.util.AttributeSet p1) {
		super(p0, p1);
		if (getClass() == GradientViewRenderer.class) {
			String signature = StringTable.get(18501);
			Object[] args = new Object[2];
			args[0] = p0;
			args[1] = p1;
			TypeManager.Activate(StringTable.get(18502), signature, this, args);
		}
	}


	public GradientViewRenderer(android.content.Context p0, android.util.AttributeSet p1, int p2) {
		super(p0, p1, p2);
		// The args array is filled in constructor-parameter order before it is passed to
		// TypeManager.Activate.
		if (getClass() == GradientViewRenderer.class) {
			Object[] args = new Object[3];
			args[0] = p0;
			args[1] = p1;
			args[2] = p2;
			TypeManager.Activate(StringTable.get(18503), StringTable.get(18504), this, args);
		}
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference(java.lang.Object obj)
	{
		// The list is allocated lazily, and duplicates are kept.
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
