/*
 * Runnable that first runs a guard over its own static counters. It then hashes the listener's
 * context with HashUtils.Hasher and stores the result through the listener's static
 * storeDeviceHash.
 */
package com.landalio.android;

import com.landalio.HashUtils;

import r.StringTable;

public class BehavioButtonTouchListener$3 implements Runnable {
		public static int guardModulus = 2;
		public static int guardExpected;
		public static int guardFactor;

	public final BehavioButtonTouchListener listener;

	static {
		StringTable.init(BehavioButtonTouchListener$3.class, 362);
	}

	public BehavioButtonTouchListener$3(BehavioButtonTouchListener listener) {

		this.listener = listener;
	}


	@Override
	public void run() {

		// Opaque guard; only touches its own counters
		if(((guardFactor + getOne()) * guardFactor) %
				guardModulus != guardExpected){
			// The product (f+1)*f is even for any integer f, so the remainder mod 2 is 0. While
			// guardExpected keeps its start value of 0, this branch is skipped.
			guardFactor=getResetValue();
			guardExpected=getResetValue();
		}

		// The hash is computed after the guard, but nothing it reads comes from the guard.
		BehavioButtonTouchListener.storeDeviceHash(listener, HashUtils.Hasher.hash(BehavioButtonTouchListener.getContext(listener)));

	}

	public static int getResetValue() {
		return 38;
	}

	public static int getOne() {
		return 1;
	}
}
