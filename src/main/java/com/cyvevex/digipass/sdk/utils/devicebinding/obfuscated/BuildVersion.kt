package com.cyvevex.digipass.sdk.utils.devicebinding.obfuscated

import android.os.Build

/**
 * The API level of the device, read in one place so the version check in HardwareBinding has one
 * source.
 */
internal object BuildVersion {

    fun sdkVersion(): Int = Build.VERSION.SDK_INT
}
