/*
 * Android peer class whose four constructors pass their arguments straight to the
 * VisualElementRenderer_1 base. It also keeps a list of objects handed to it through
 * monodroidAddReference, emptied by monodroidClearReferences.
 */
package prinelix;

/**
 * Rounded content view peer; ContentButtonRenderer builds on it and activates itself.
 */
public class RoundedContentViewRenderer
	extends crc64e1fb321c08285b90.VisualElementRenderer_1
	implements
		mono.android.IGCUserPeer
{
	public RoundedContentViewRenderer (android.content.Context p0, android.util.AttributeSet p1, int p2, int p3)
	{
		super (p0, p1, p2, p3);
	}
	public RoundedContentViewRenderer (android.content.Context p0, android.util.AttributeSet p1, int p2)
	{
		super (p0, p1, p2);
	}
	public RoundedContentViewRenderer (android.content.Context p0, android.util.AttributeSet p1)
	{
		super (p0, p1);
	}
	public RoundedContentViewRenderer (android.content.Context p0)
	{
		super (p0);
	}
	/**
	 * Stays null until the first reference is added, so a peer that never gets one allocates no
	 * list.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	public void monodroidClearReferences ()
	{
		// Clearing keeps the list for reuse, and does nothing if no reference was ever added.
		if (refList != null)
			refList.clear ();
	}
}
