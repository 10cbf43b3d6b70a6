package com.cyvevex.digipass.sdk.utils.securestorage.obfuscated

import android.security.keystore.UserNotAuthenticatedException
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.cyvevex.digipass.sdk.utils.securestorage.SecureStorageKeys
import com.cyvevex.digipass.sdk.utils.securestorage.SecureStorageSDKException
import com.cyvevex.digipass.sdk.utils.securestorage.biometrics.BiometricWriteProtectionSettings
import javax.crypto.Mac
import javax.crypto.SecretKey

/**
 * Protects a storage key with a key store key that needs the user's authentication: the storage
 * key is replaced by its MAC under that key, computed once BiometricPrompt succeeds. Writing
 * (encrypt) creates the key; opening (authenticate) uses it again, so both give the same result.
 */
class BiometricEncryptor {

    fun encrypt(
        alias: String,
        key: ByteArray,
        settings: BiometricWriteProtectionSettings,
        listener: BiometricWriteListener,
    ) {
        val activity = settings.fragmentActivity
        val userKey = SecureStorageKeys.createUserAuthKey(activity, alias, settings.timeout)
        prompt(activity, userKey, settings.fallbackToDeviceCredential, key, listener::onEncrypted,
            listener::onEncryptFailed) { listener.onEncryptFailed(SecureStorageSDKException(-4325)) }
    }

    fun authenticate(
        alias: String,
        activity: FragmentActivity,
        isPin: Boolean,
        data: ByteArray,
        callback: AuthCallback,
    ) {
        val userKey = SecureStorageKeys.findKey(alias) ?: throw SecureStorageSDKException(-4311)
        prompt(activity, userKey, isPin, data, callback::onAuthenticated, callback::onFailed,
            callback::onCancelled)
    }

    /**
     * Shows the prompt; a cancel by the user goes to onCancelled, any other error to onFailed with
     * -4300. A key bound to a time since the last authentication can't start its MAC before the
     * prompt, so it is started after it.
     */
    private fun prompt(
        activity: FragmentActivity,
        userKey: SecretKey,
        allowDeviceCredential: Boolean,
        data: ByteArray,
        onResult: (ByteArray) -> Unit,
        onFailed: (SecureStorageSDKException) -> Unit,
        onCancelled: () -> Unit,
    ) {
        val mac = Mac.getInstance(SecureStorageKeys.macAlgorithm)
        val crypto = try {
            mac.init(userKey)
            BiometricPrompt.CryptoObject(mac)
        } catch (e: UserNotAuthenticatedException) {
            null
        }
        val info = BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.applicationInfo.loadLabel(activity.packageManager))
        if (allowDeviceCredential) {
            info.setAllowedAuthenticators(BIOMETRIC_STRONG or DEVICE_CREDENTIAL)
        } else {
            info.setAllowedAuthenticators(BIOMETRIC_STRONG)
                .setNegativeButtonText(activity.getString(android.R.string.cancel))
        }
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                try {
                    if (crypto == null) mac.init(userKey)
                    onResult(mac.doFinal(data))
                } catch (e: SecureStorageSDKException) {
                    onFailed(e)
                } catch (e: Exception) {
                    onFailed(SecureStorageSDKException(-4300, e))
                }
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                if (errorCode == BiometricPrompt.ERROR_USER_CANCELED ||
                    errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON
                ) {
                    onCancelled()
                } else {
                    onFailed(SecureStorageSDKException(-4300, Throwable(errString.toString())))
                }
            }
        }
        val biometricPrompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback)
        if (crypto != null) biometricPrompt.authenticate(info.build(), crypto)
        else biometricPrompt.authenticate(info.build())
    }
}
