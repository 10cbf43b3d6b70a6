/*
 * Produces a fingerprint as a keyed MAC over the salt, using a secret key held in the platform key
 * store. The salt is checked, hashed and Base64-encoded into a key alias, so each distinct salt
 * maps to its own key. getOrCreateKey returns the key under that alias or has createKey generate
 * one, and the MAC of the salt under that key is hex-encoded. Because the key persists, repeating
 * a salt on the same installation reuses the key and gives the same result, while a new salt
 * creates a new key.
 */
package com.cyvevex.digipass.sdk.utils.devicebinding.obfuscated

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.annotation.RequiresApi
import com.cyvevex.digipass.sdk.DigipassSDKConstants.HASH_SHA_256
import com.cyvevex.digipass.sdk.DigipassSDKReturnCodes.SUCCESS
import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBinding
import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBindingSDKException
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK
import java.io.IOException
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.KeyGenerator
import javax.crypto.Mac
import javax.crypto.SecretKey
import strings.StringTable

internal class HardwareBinding(private val context: Context) : DeviceBinding {

    @RequiresApi(Build.VERSION_CODES.M)
    @Throws(DeviceBindingSDKException::class)
    private fun getOrCreateKey(tag: String, context: Context): SecretKey {
        try {
            // The store must be loaded before any lookup; loading with null takes no stream or
            // password.
            val keyStore = KeyStore.getInstance(StringTable.get(17873))
            keyStore.load(null)
            // A missing alias, or an entry that is not a SecretKey, falls through to createKey.
            // The first call for an alias therefore generates the key and later calls find it.
            return (keyStore.getKey(tag, null) as? SecretKey)
                ?: createKey(tag, context)
        } catch (exception: KeyStoreException) {
            throw DeviceBindingSDKException(DeviceBindingSDKException.ErrorCodes.KEYSTOREPROBLEM,
                exception)
        } catch (exception: IOException) {
            throw DeviceBindingSDKException(DeviceBindingSDKException.ErrorCodes.KEYSTOREPROBLEM,
                exception)
        } catch (exception: CertificateException) {
            throw DeviceBindingSDKException(DeviceBindingSDKException.ErrorCodes.KEYSTOREPROBLEM,
                exception)
        } catch (exception: NoSuchAlgorithmException) {
            throw DeviceBindingSDKException(DeviceBindingSDKException.ErrorCodes.KEYSTOREPROBLEM,
                exception)
        } catch (exception: UnrecoverableKeyException) {
            throw DeviceBindingSDKException(DeviceBindingSDKException.ErrorCodes.KEYSTOREPROBLEM,
                exception)
        } catch (exception: DeviceBindingSDKException) {
            // A KEYSTOREPROBLEM thrown by createKey is wrapped once more with the same code, and
            // the inner exception is kept as its cause.
            throw DeviceBindingSDKException(DeviceBindingSDKException.ErrorCodes.KEYSTOREPROBLEM,
                exception)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    @Throws(DeviceBindingSDKException::class)
    private fun createKey(tag: String, context: Context): SecretKey {
        try {
            val keyGenerator = KeyGenerator.getInstance(
                StringTable.get(17870),
                StringTable.get(17871)
            )
            // Signing is the purpose under which fingerprint later uses this key with a Mac; no
            // other key options are set.
            val builder = KeyGenParameterSpec.Builder(tag, KeyProperties.PURPOSE_SIGN)
            // StrongBox backing is requested only from API 28 on, and only when the package
            // manager reports the feature named by the table entry. Otherwise the default key
            // store backing is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                context.packageManager.hasSystemFeature(StringTable.get(17872))
            )
                builder.setIsStrongBoxBacked(true)
            val keyGenParameterSpec = builder.build()
            keyGenerator.init(keyGenParameterSpec)
            return keyGenerator.generateKey()
        } catch (exception: NoSuchAlgorithmException) {
            throw DeviceBindingSDKException(DeviceBindingSDKException.ErrorCodes.KEYSTOREPROBLEM,
                exception)
        } catch (exception: InvalidAlgorithmParameterException) {
            throw DeviceBindingSDKException(DeviceBindingSDKException.ErrorCodes.KEYSTOREPROBLEM,
                exception)
        } catch (exception: NoSuchProviderException) {
            throw DeviceBindingSDKException(DeviceBindingSDKException.ErrorCodes.KEYSTOREPROBLEM,
                exception)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun fingerprint(salt: String): String {
        // This check runs before the salt checks, so on an older device even an empty salt reports
        // BUILDVERSIONFAIL. These three checks sit outside the try and reach the caller directly.
        if (BuildVersion.sdkVersion() < Build.VERSION_CODES.M) {
            throw DeviceBindingSDKException(
                DeviceBindingSDKException.ErrorCodes.BUILDVERSIONFAIL
            )
        }

        if (salt.isEmpty()) throw DeviceBindingSDKException(
            DeviceBindingSDKException.ErrorCodes.NO_SALT
        )

        if (salt.length < DeviceBinding.MINIMUM_SALT_LENGTH) {
            throw DeviceBindingSDKException(
                DeviceBindingSDKException.ErrorCodes.PLATFORM_SPECIFIC_SALT_TOO_SHORT
            )
        }

        try {
            val fingerprintOutput =
                UtilitiesSDK.hash(
                    HASH_SHA_256, salt.toByteArray(Charset.forName(StringTable.get(17876))))

            if (fingerprintOutput.returnCode != SUCCESS)
                throw DeviceBindingSDKException(DeviceBindingSDKException.ErrorCodes.UNKNOWN_ERROR)

            // Base64.DEFAULT inserts line breaks and ends with a newline, which becomes part of
            // the alias. Changing the flags, the prefix or the hash would point existing
            // installations at a new key and change their fingerprints.
            val tag = StringTable.get(17878) +
                    Base64.encode(fingerprintOutput.outputData, Base64.DEFAULT).toString(Charsets.UTF_8)

            val key = getOrCreateKey(tag, context)
            val mac = Mac.getInstance(StringTable.get(17880))
            mac.init(key)
            // The MAC input is the raw salt in UTF-8, not its hash; the hash is used only to name
            // the key.
            return HexUtils.toHex(mac.doFinal(salt.toByteArray(Charsets.UTF_8)))
        } catch (exception: DeviceBindingSDKException) {
            throw exception
        } catch (exception: SecurityException) {
            // Wrapped without a cause, unlike the generic case below.
            throw DeviceBindingSDKException(DeviceBindingSDKException.ErrorCodes.MISSING_PERMISSION)
        } catch (exception: Exception) {
            throw DeviceBindingSDKException(DeviceBindingSDKException.ErrorCodes.UNKNOWN_ERROR,
                exception)
        }
    }
}
