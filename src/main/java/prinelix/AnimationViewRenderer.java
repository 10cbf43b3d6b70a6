/*
 * Java peer of a Mono runtime type that listens for animation frames. Loading the class registers
 * it with the runtime, each constructor activates the managed counterpart, and every update
 * callback goes straight to native code. The reference list lets the runtime keep chosen Java
 * objects reachable until it clears them.
 */
package prinelix;

import strings.StringTable;

public class AnimationViewRenderer
	extends crc64e1fb321c08285b90.ViewRenderer_2
	implements
		mono.android.IGCUserPeer,
		android.animation.ValueAnimator.AnimatorUpdateListener
{
	public static final String __md_methods = null;
	static {
		// Runs once, when the class loads, before any constructor can reach the activation calls
		// below.
		StringTable.initClass(AnimationViewRenderer.class, 1224);
		mono.android.Runtime.register(StringTable.getString(6597), AnimationViewRenderer.class, StringTable.getString(6598));
	}
	public AnimationViewRenderer (android.content.Context p0, android.util.AttributeSet p1, int p2, int p3)
	{
		super (p0, p1, p2, p3);
		// Activation fires only when this exact class is built; a subclass fails this test and
		// runs its own check instead, so one managed peer is made per object.
		if (getClass () == AnimationViewRenderer.class) {
			final Object[] __args = {p0, p1, p2, p3};
			mono.android.TypeManager.Activate(StringTable.getString(6605), StringTable.getString(6606), this, __args);
		}
	}
	public AnimationViewRenderer (android.content.Context p0, android.util.AttributeSet p1, int p2)
	{
		super (p0, p1, p2);
		if (getClass () == AnimationViewRenderer.class) {
			final Object[] __args = {p0, p1, p2};
			mono.android.TypeManager.Activate(StringTable.getString(6603), StringTable.getString(6604), this, __args);
		}
	}
	public AnimationViewRenderer (android.content.Context p0, android.util.AttributeSet p1)
	{
		super (p0, p1);
		if (getClass () == AnimationViewRenderer.class) {
			final Object[] __args = {p0, p1};
			java.lang.String __r_args = StringTable.getString(6601);
			mono.android.TypeManager.Activate(StringTable.getString(6602), __r_args, this, __args);
		}
	}
	public AnimationViewRenderer (android.content.Context p0)
	{
		super (p0);
		if (getClass () == AnimationViewRenderer.class) {
			final Object[] __args = {p0};
			java.lang.String __r_args = StringTable.getString(6599);
			mono.android.TypeManager.Activate(StringTable.getString(6600), __r_args, this, __args);
		}
	}
	native private void n_onAnimationUpdate (android.animation.ValueAnimator p0);
	@Override
	public void onAnimationUpdate (android.animation.ValueAnimator p0)
	{
		// Forwards each frame to native code; the Java side keeps no animation state of its own.
		n_onAnimationUpdate (p0);
	}
	/**
	 * Starts null and is created on the first add; clearing empties the list but keeps the object.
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
		if (refList != null)
			refList.clear ();
	}
}
