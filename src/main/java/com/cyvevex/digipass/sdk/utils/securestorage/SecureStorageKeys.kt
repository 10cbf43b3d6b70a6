/*
 * Holds fixed key material and helpers that turn it, user PINs and Android Keystore entries into
 * keys, hashes and MACs. Fixed 16-byte parts are joined into 64-byte blocks. deriveHashedMac
 * hashes one block together with a caller suffix, uses the digest as an HMAC key, and wipes its
 * intermediate buffers afterwards. PIN-based derivation runs through UtilitiesSDK and, on request,
 * is MACed again with a Keystore key found by alias. The remaining helpers create, fetch and look
 * up Keystore keys, and they map platform exceptions to numeric SecureStorageSDKException codes.
 */
package com.cyvevex.digipass.sdk.utils.securestorage

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import android.security.keystore.KeyProperties
import android.util.Base64

import com.cyvevex.digipass.sdk.DigipassSDKConstants.HASH_SHA_256
import com.cyvevex.digipass.sdk.DigipassSDKReturnCodes.SUCCESS
import com.cyvevex.digipass.sdk.utils.securestorage.obfuscated.ByteArrayUtils
import com.cyvevex.digipass.sdk.utils.securestorage.obfuscated.ConfigStrings
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK

import java.io.ByteArrayOutputStream
import java.io.IOException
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
import javax.crypto.SecretKeyFactory

import strings.StringTable

/**
 * Static key material and Android Keystore utilities (HMAC, hashing, key derivation).
 */
object SecureStorageKeys {

    // --- Static key material (four 16-byte parts per block) ---

    @JvmField
    val keyPart1 = intArrayOf(0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00).toByteArray()
    @JvmField
    val keyPart2 = intArrayOf(0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00).toByteArray()
    @JvmField
    val keyPart3 = intArrayOf(0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00).toByteArray()
    @JvmField
    val keyPart4 = intArrayOf(0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00).toByteArray()
    @JvmField
    val keyPart5 = intArrayOf(0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00).toByteArray()
    @JvmField
    val keyPart6 = intArrayOf(0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00).toByteArray()
    @JvmField
    val keyPart7 = intArrayOf(0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00).toByteArray()
    @JvmField
    val keyPart8 = intArrayOf(0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00).toByteArray()

    /**
     * Resolved once, when the object is first used. getSecretKey, deriveKeyAndVerify and
     * createKeyStoreKey all share it, as the keystore type in some calls and as the provider name
     * in others.
     */
    @JvmField
    val keyStoreProvider: String = ConfigStrings.keyStoreProvider()

    /**
     * Joins keyPart5 to keyPart8 at offsets 0, 16, 32 and 48 into a new 64-byte array. Each call
     * allocates a fresh copy, so a caller can wipe the result without touching the stored parts.
     */
    @JvmStatic
    fun buildKeyMaterialTwo(): ByteArray =
        ByteArray(64).also { out ->
            System.arraycopy(keyPart5, 0, out, 0, keyPart5.size)
            System.arraycopy(keyPart6, 0, out, 16, keyPart6.size)
            System.arraycopy(keyPart7, 0, out, 32, keyPart7.size)
            System.arraycopy(keyPart8, 0, out, 48, keyPart8.size)
        }

    /**
     * Uses the same layout as buildKeyMaterialTwo, but built from keyPart1 to keyPart4.
     * deriveHashedMac takes its block from here and wipes it afterwards.
     */
    fun buildKeyMaterialOne(): ByteArray =
        ByteArray(64).also { out ->
            System.arraycopy(keyPart1, 0, out, 0, keyPart1.size)
            System.arraycopy(keyPart2, 0, out, 16, keyPart2.size)
            System.arraycopy(keyPart3, 0, out, 32, keyPart3.size)
            System.arraycopy(keyPart4, 0, out, 48, keyPart4.size)
        }

    // Algorithm name decoded by a bit rotation of each byte
    @JvmField
    val macAlgorithm: String = run {
        val encoded = intArrayOf(9, 205, 108, 204, 234, 169, 232, 39, 167, 231)
        val decoded = ByteArray(10)
        for (index in 0 until 10) {
            val value = encoded[index]
            // Masking to 8 bits, shifting right by 5 and shifting left by 3 together form an 8-bit
            // left rotation by three. The byte index is then subtracted, and toByte keeps the low
            // 8 bits if the difference goes negative.
            decoded[index] = (((((value and 0xff) shr 5) or (value shl 3)) and 0xff) - index).toByte()
        }
        String(decoded)
    }

    @JvmField
    val defaultAlgorithm: String = StringTable.lookup(25243)

    @JvmStatic
    @Throws(SecureStorageSDKException::class)
    fun computeHmac(data: ByteArray?, keySuffix: ByteArray): String {
        // Uses keySuffix itself as the HMAC key over data. A non-success return code is handed to
        // throwForReturnCode before outputData is read, and the result is returned as hex text.
        val response = UtilitiesSDK.hmac(HASH_SHA_256, data, keySuffix)
        if (response.returnCode != SUCCESS) {
            SecureStorageSDKException.throwForReturnCode(response.returnCode)
        }
        return ByteArrayUtils.bytesToHex(response.outputData)
    }

    @JvmStatic
    @Throws(SecureStorageSDKException::class)
    fun getSecretKey(keyId: String): SecretKey {
        try {
            val ks = KeyStore.getInstance(keyStoreProvider)
            // The Android Keystore must be loaded with null parameters before its entries can be
            // read. A missing alias yields null and is reported as -4311, while load and lookup
            // failures each get their own code.
            ks.load(null)
            val key = ks.getKey(keyId, null) ?: throw SecureStorageSDKException(-4311)
            return key as SecretKey
        } catch (e: KeyStoreException)        { throw SecureStorageSDKException(-4319, e) }
        catch (e: CertificateException)        { throw SecureStorageSDKException(-4320, e) }
        catch (e: IOException)                 { throw SecureStorageSDKException(-4322, e) }
        catch (e: java.security.NoSuchAlgorithmException) { throw SecureStorageSDKException(-4321, e) }
        catch (e: UnrecoverableKeyException)   { throw SecureStorageSDKException(-4317, e) }
    }

    /** HMAC of [data], keyed with the hash of the key material followed by [keySuffix]. */
    @JvmStatic
    @Throws(Exception::class)
    fun deriveHashedMac(data: ByteArray, keySuffix: ByteArray): String {
        // combined is the 64-byte block followed by keySuffix, e.g. 80 bytes for a 16-byte suffix.
        // Its SHA-256 digest becomes the key passed to computeHmac.
        val material   = buildKeyMaterialOne()
        var combined: ByteArray? = null
        var passphrase: ByteArray? = null
        return try {
            combined = ByteArrayOutputStream().apply {
                write(material)
                write(keySuffix)
            }.toByteArray()
            val response = UtilitiesSDK.hash(HASH_SHA_256, combined)
            if (response.returnCode != SUCCESS) {
                SecureStorageSDKException.throwForReturnCode(response.returnCode)
            }
            passphrase = response.outputData
            computeHmac(data, passphrase)
        } finally {
            // Runs on success and on failure alike. passphrase and combined can still be null here
            // if an earlier step threw.
            ByteArrayUtils.wipe(material)
            ByteArrayUtils.wipe(passphrase)
            ByteArrayUtils.wipe(combined)
        }
    }

    /**
     * Derives 32 bytes from [pin] and [salt] into [targetBuffer]; if [useKeyStoreKey], replaces
     * them with their MAC computed with the Keystore key [keyAlias].
     * @return true only if the key [keyAlias] exists and its information could not be read.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun deriveKeyAndVerify(
        pin: String?,
        iterations: Int,
        salt: ByteArray,
        useKeyStoreKey: Boolean,
        targetBuffer: ByteArray,
        keyAlias: String,
        packageName: String
    ): Boolean {
        var ok = false
        // A null pin derives from an empty input rather than failing. The UTF-8 bytes are wiped
        // right after derivation, before the return code is checked, so they are also cleared when
        // a failure code comes back.
        val pinBytes = pin?.toByteArray(Charsets.UTF_8) ?: ByteArray(0)
        val response = UtilitiesSDK.deriveKey(HASH_SHA_256, pinBytes, salt, iterations, 32)
        ByteArrayUtils.wipe(pinBytes)
        if (response.returnCode != SUCCESS) {
            SecureStorageSDKException.throwForReturnCode(response.returnCode)
        }
        // targetBuffer must hold at least 32 bytes. A shorter buffer makes arraycopy throw before
        // any Keystore work starts.
        System.arraycopy(response.outputData, 0, targetBuffer, 0, 32)
        if (useKeyStoreKey) {
            val stored = ByteArray(32)
            var entry: SecretKey? = null
            try {
                val ks = KeyStore.getInstance(keyStoreProvider)
                ks.load(null)
                if (ks.containsAlias(keyAlias)) {
                    entry = ks.getKey(keyAlias, null) as SecretKey
                    val mac   = Mac.getInstance(macAlgorithm)
                    mac.init(entry)
                    // The MAC covers the whole of targetBuffer, not just the 32 derived bytes, and
                    // only its first 32 bytes are kept. ok turns true only once this step
                    // succeeds.
                    System.arraycopy(mac.doFinal(targetBuffer), 0, stored, 0, 32)
                    ok = true
                }
            } catch (e: UnrecoverableKeyException) {
                // UnrecoverableKeyException is caught first so that it maps to -4317. Anything
                // else thrown in the block, including a failed cast or MAC init, becomes -4300.
                throw SecureStorageSDKException(-4317)
            } catch (e: Exception) {
                throw SecureStorageSDKException(-4300, e)
            }
            val sk = entry
            if (sk != null) {
                // ok stays true only if the key information could not be read
                ok = try {
                    // Reading the key spec as KeyInfo works only as a probe: success sets ok to
                    // false and an exception sets it to true. The hardware flag itself is read and
                    // then discarded.
                    val skFactory = SecretKeyFactory.getInstance(sk.algorithm, keyStoreProvider)
                    val info      = skFactory.getKeySpec(sk, KeyInfo::class.java) as KeyInfo
                    info.isInsideSecureHardware
                    false
                } catch (e: Exception) {
                    true
                }
                // With useKeyStoreKey the derived bytes are replaced by the MAC. Otherwise, or when
                // the alias has no key, targetBuffer keeps the derived bytes.
                System.arraycopy(stored, 0, targetBuffer, 0, 32)
            }
        }
        // Worked cases: with useKeyStoreKey false, the method returns false. With the alias
        // absent, it returns false and keeps the derived bytes. With the alias present and KeyInfo
        // readable, it returns false and targetBuffer holds the MAC. Only an unreadable KeyInfo
        // returns true.
        return ok
    }

    @JvmStatic
    @Throws(Exception::class)
    fun deriveKeyChecked(
        pin: String?,
        iterations: Int,
        salt: ByteArray,
        useKeyStoreKey: Boolean,
        buffer: ByteArray,
        keyAlias: String,
        packageName: String
    ): Boolean {
        // Passes every argument through unchanged, so buffer sizing, exceptions and the return
        // value are exactly those of deriveKeyAndVerify.
        return deriveKeyAndVerify(pin, iterations, salt, useKeyStoreKey, buffer, keyAlias, packageName)
    }

    fun findKey(alias: String): SecretKey? {
        try {
            // Unlike getSecretKey, this takes the keystore type from the string table rather than
            // from keyStoreProvider. A missing alias or a non-secret entry returns null instead of
            // throwing.
            val ks: KeyStore = KeyStore.getInstance(StringTable.lookup(25275))
            ks.load(null)
            return ks.getKey(alias, null) as? SecretKey
        } catch (e: KeyStoreException)        { throw SecureStorageSDKException(-4319, e) }
        catch (e: IOException)                 { throw SecureStorageSDKException(-4322, e) }
        catch (e: CertificateException)         { throw SecureStorageSDKException(-4320, e) }
        catch (e: java.security.NoSuchAlgorithmException) { throw SecureStorageSDKException(-4321, e) }
        catch (e: UnrecoverableKeyException)   { throw SecureStorageSDKException(-4317, e) }
        catch (e: SecureStorageSDKException)  { throw SecureStorageSDKException(-4300, e) }
    }

    @JvmStatic
    @Throws(SecureStorageSDKException::class)
    fun generateRandomBytes(length: Int): ByteArray {
        // length is passed straight to UtilitiesSDK. A failure code is routed through
        // throwForReturnCode, as in the other helpers.
        val response = UtilitiesSDK.generateRandomByteArray(length)
        if (response.returnCode != SUCCESS) {
            SecureStorageSDKException.throwForReturnCode(response.returnCode)
        }
        return response.outputData
    }

    @JvmStatic
    @Throws(SecureStorageSDKException::class)
    fun createKeyStoreKey(alias: String) {
        try {
            // generateKey both creates the 512-bit key and stores it under alias in the keystore,
            // so later getSecretKey or deriveKeyAndVerify calls with the same alias find it. Any
            // failure is reported as -4300 without the original exception attached.
            val params = KeyGenParameterSpec.Builder(
                alias,
                KeyProperties.PURPOSE_SIGN
            ).setKeySize(512).setUserAuthenticationRequired(false).build()
            val hmac = KeyGenerator.getInstance(StringTable.lookup(25247), keyStoreProvider)
            hmac.init(params)
            hmac.generateKey()
        } catch (e: Exception) {
            throw SecureStorageSDKException(-4300)
        }
    }

    fun hashWithLabel(input: ByteArray, prefix: String, suffix: String): String {
        // Unlike the other helpers, a failed hash maps straight to -4300 instead of going through
        // throwForReturnCode.
        val result = UtilitiesSDK.hash(HASH_SHA_256, input)
        if (result.returnCode != SUCCESS) throw SecureStorageSDKException(-4300)
        // Base64.DEFAULT ends its output with a newline, so a 32-byte SHA-256 digest gives 44
        // characters plus a line break. For example, prefix "a" and suffix "b" yield "ab_"
        // followed by those 45 characters.
        val b64 = Base64.encode(result.outputData, Base64.DEFAULT)
        return prefix + suffix + "_" + String(b64, Charsets.UTF_8)
    }

    fun createUserAuthKey(context: Context, alias: String, authDurationSeconds: Int): SecretKey {
        try {
            val keyGen = KeyGenerator.getInstance(
                StringTable.lookup(25270),
                StringTable.lookup(25271)
            )
            val builder = KeyGenParameterSpec.Builder(
                alias,
                KeyProperties.PURPOSE_SIGN
            )
            // StrongBox backing is requested only when the package manager reports the looked-up
            // system feature. Otherwise the key uses the default Keystore backing.
            if (context.packageManager.hasSystemFeature(
                    StringTable.lookup(25272)
                )
            ) {
                builder.setIsStrongBoxBacked(true)
            }
            builder.setUserAuthenticationRequired(true)
            // After a strong biometric or device credential check, the key stays usable for
            // authDurationSeconds. A value of 0 requires authentication for each use.
            builder.setUserAuthenticationParameters(
                authDurationSeconds,
                KeyProperties.AUTH_BIOMETRIC_STRONG or KeyProperties.AUTH_DEVICE_CREDENTIAL
            )
            keyGen.init(builder.build())
            return keyGen.generateKey()
        } catch (e: java.security.NoSuchAlgorithmException) {
            // Only these three exceptions are mapped. Any other failure, for example one thrown by
            // generateKey, propagates unchanged.
            throw SecureStorageSDKException(-4321, e)
        } catch (e: InvalidAlgorithmParameterException) {
            throw SecureStorageSDKException(-4323, e)
        } catch (e: NoSuchProviderException) {
            throw SecureStorageSDKException(-4324, e)
        }
    }

    /**
     * Keeps the low 8 bits of each int, so 0xFF becomes -1 as a Byte. The keyPart fields are built
     * with this conversion.
     */
    fun IntArray.toByteArray(): ByteArray =
        ByteArray(size) { i -> this[i].toByte() }
}
