package com.landalio.android;

/**
 * The host's callback for collected fields. CollectionSettings only holds the one the host hands
 * in through setFieldCallback.
 */
public interface ILandaLioFieldCallback {
}
