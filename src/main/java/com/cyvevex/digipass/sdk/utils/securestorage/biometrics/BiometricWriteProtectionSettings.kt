package com.cyvevex.digipass.sdk.utils.securestorage.biometrics

import androidx.fragment.app.FragmentActivity

/**
 * Settings of SecureStorage.writeBiometryProtected.
 *
 * @param timeout Seconds an authentication stays valid for the storage's key; 0 asks for every use.
 * @param fragmentActivity Activity that shows the biometric prompt.
 * @param fallbackToDeviceCredential Whether the device credential may stand in for biometrics.
 */
class BiometricWriteProtectionSettings(
    val timeout: Int,
    val fragmentActivity: FragmentActivity,
    val fallbackToDeviceCredential: Boolean,
)
