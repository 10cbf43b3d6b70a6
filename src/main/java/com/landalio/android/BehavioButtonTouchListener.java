package com.landalio.android;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.landalio.Callbacks;

/**
 * The touch listener the host sets on a button. When a press on it ends, the listener stores the
 * default user agent ($1), stores the device hash ($3) and hands on to the host's listener ($2)
 * whether the press was released on the button.
 */
public class BehavioButtonTouchListener implements View.OnTouchListener {
	private final Context context;
	private final Callbacks.ResultListener resultListener;
	private String userAgent;
	private String deviceHash;

	public BehavioButtonTouchListener(Context context, Callbacks.ResultListener resultListener) {

		this.context = context;
		this.resultListener = resultListener;
	}

	/**
	 * Returns false, so the button still handles the touch and clicks as usual.
	 */
	@Override
	public boolean onTouch(View view, MotionEvent event) {

		if (event.getActionMasked() == MotionEvent.ACTION_UP) {
			new BehavioButtonTouchListener$1(this).run();
			new BehavioButtonTouchListener$3(this).run();
			boolean onButton = event.getX() >= 0 && event.getX() < view.getWidth()
					&& event.getY() >= 0 && event.getY() < view.getHeight();
			new BehavioButtonTouchListener$2(this).onResult(onButton);
		}
		return false;
	}

	public String getUserAgent() {
		return userAgent;
	}

	public String getDeviceHash() {
		return deviceHash;
	}

	static Context getContext(BehavioButtonTouchListener listener) {
		return listener.context;
	}

	static void storeUserAgent(BehavioButtonTouchListener listener, String userAgent) {
		listener.userAgent = userAgent;
	}

	static void handleResult(BehavioButtonTouchListener listener, boolean result) {
		listener.resultListener.onResult(result);
	}

	static void storeDeviceHash(BehavioButtonTouchListener listener, String deviceHash) {
		listener.deviceHash = deviceHash;
	}
}
