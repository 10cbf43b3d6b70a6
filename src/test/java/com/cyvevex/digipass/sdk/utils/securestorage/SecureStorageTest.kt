/*
 * Robolectric tests for SecureStorage. Entries are kept encrypted and read back by type, and bad
 * arguments and missing names fail with fixed error codes. A written file cannot be opened with a
 * key from another fingerprint, and parsing copes with a name whose hex holds the separator.
 * Delete reports a missing file or context, and a biometric write fails without biometrics.
 * Storages are opened through the callback factory; Outcome records either the storage or the
 * error code.
 */
package com.cyvevex.digipass.sdk.utils.securestorage

import android.content.Context
import android.hardware.biometrics.BiometricManager
import androidx.fragment.app.FragmentActivity
import com.cyvevex.digipass.sdk.utils.securestorage.biometrics.BiometricWriteProtectionSettings
import com.cyvevex.digipass.sdk.utils.securestorage.biometrics.SecureStorageBiometricWriteCallback
import com.cyvevex.digipass.sdk.utils.securestorage.initialization.SecureStorageInitCallback
import com.cyvevex.digipass.sdk.utils.securestorage.obfuscated.ByteArrayUtils
import com.cyvevex.digipass.sdk.utils.securestorage.obfuscated.StorageConstants
import com.cyvevex.digipass.sdk.utils.securestorage.obfuscated.StorageFiles
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class SecureStorageTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Records whichever init callback fires; fragmentActivity is null, so no activity is offered
     * to the storage.
     */
    private class Outcome : SecureStorageInitCallback {
        var storage: SecureStorage? = null
        var error = 0
        override val fragmentActivity: FragmentActivity? = null
        override fun onInitSuccess(secureStorage: SecureStorage) {
            storage = secureStorage
        }
        override fun onInitFailed(exception: SecureStorageSDKException) {
            error = exception.errorCode
        }
    }

    /**
     * Uses a fixed fingerprint and 10 iterations by default. The tests read storage or error right
     * after the call, so they rely on the callback having fired before it returns.
     */
    private fun open(name: String, iterations: Int = 10) =
        Outcome().also { SecureStorage.createSecureStorage(name, "fingerprint", iterations, context, it) }

    /**
     * Returns 0 on success or the SecureStorageSDKException's error code; any other exception
     * still fails the test.
     */
    private fun code(block: () -> Unit): Int =
        try {
            block()
            0
        } catch (e: SecureStorageSDKException) {
            e.errorCode
        }

    /** The storage key that write derives from a fingerprint when the key store holds no key. */
    private fun derivedKey(fingerprint: String) = ByteArray(32).also {
        // Uses 10 iterations, the count open passes by default, so the key matches that of a
        // storage opened with this helper.
        SecureStorageKeys.deriveKeyChecked(fingerprint, 10, SecureStorageKeys.buildKeyMaterialTwo(), false, it, "", "")
    }

    @Test
    fun entriesAreKeptEncryptedAndReadBackByType() {
        val storage = open("store").storage!!
        storage.putString("name", "alice")
        storage.putBytes("token", byteArrayOf(1, 2, 3))
        assertTrue(storage.contains("name") && storage.contains("token"))
        assertEquals("alice", storage.getString("name"))
        assertArrayEquals(byteArrayOf(1, 2, 3), storage.getBytes("token"))
        // The raw entry in the string map is not the plain bytes, so values stay encrypted in
        // memory too.
        assertFalse(storage.getStringsMap()["name"]!!.data.contentEquals("alice".toByteArray()))
        val all = storage.getAll()
        assertEquals("alice", all["name"])
        assertArrayEquals(byteArrayOf(1, 2, 3), all["token"] as ByteArray)

        // Overwriting a string name with bytes moves it to the byte map, and reading it as a
        // string now fails with -4315.
        storage.putBytes("name", byteArrayOf(4))
        assertEquals(-4315, code { storage.getString("name") })
        // Both names are now in the byte map.
        assertEquals(listOf("name", "token"), storage.getBytesMap().keys.sorted())
        storage.remove("token")
        // After removal, reading and removing again both give -4311, the same code as an unknown
        // name.
        assertEquals(-4311, code { storage.getBytes("token") })
        assertEquals(-4311, code { storage.remove("token") })
        storage.clear()
        assertEquals(0, storage.size())
        // The key name follows the storage name: reopening "store" gives the same one, and "other"
        // gives a different one.
        assertEquals(storage.getKeyName(), open("store").storage!!.getKeyName())
        assertNotEquals(storage.getKeyName(), open("other").storage!!.getKeyName())
    }

    @Test
    fun legacyInitOpensAStorageToo() {
        val storage = SecureStorageSDK.init("legacy", "fingerprint", 10, context)
        storage.putString("name", "bob")
        assertEquals("bob", storage.getString("name"))
        assertEquals(1, storage.size())
    }

    @Test
    fun badArgumentsAreRefusedWithTheirCodes() {
        // An empty storage name gives -4301 both from the factory and from legacy init; zero
        // iterations give -4302 at open and at write.
        assertEquals(-4301, open("").error)
        assertEquals(-4302, open("store", 0).error)
        assertEquals(-4301, code { SecureStorageSDK.init("", "fingerprint", 10, context) })
        val storage = open("store").storage!!
        // An empty entry name is refused on put with -4303.
        assertEquals(-4303, code { storage.putString("", "value") })
        assertEquals(-4311, code { storage.getString("missing") })
        assertEquals(-4302, code { storage.write("fingerprint", 0, context) })
    }

    @Test
    fun aWrittenRecordIsRefusedUnderAnotherFingerprint() {
        // Cast to the implementation to reach cipherAndWriteData.
        val storage = open("store").storage as SecureStorageImpl
        storage.putString("name", "alice")
        // Writes the file with the key derived from "fingerprint".
        storage.cipherAndWriteData(derivedKey("fingerprint"), context, false, false)
        val content = StorageFiles.readContent("store", context)
        // The file text holds no hex of the value, so the value is not written in the clear.
        assertFalse(content.contains(ByteArrayUtils.bytesToHex("alice".toByteArray())))
        // Opening the entry with a key derived from another fingerprint fails with -4316.
        assertEquals(-4316, code { EntryCodec.openEntry(content, derivedKey("another"), ByteArray(32)) })
    }

    @Test
    fun parsingKeepsANameWhoseHexHoldsTheDelimiters() {
        // A byte entry (any type but the string one); in hex, the name's bytes hold the entry
        // delimiter's across a byte boundary.
        val separator = StorageConstants.fieldSeparator
        // One plain record: the name, a separator, the value in hex, a separator and the type.
        val plain = "token-r3-1$separator${ByteArrayUtils.bytesToHex(byteArrayOf(1, 2, 3))}${separator}bytes"
        val key = ByteArray(32)
        // parseStorage must split the record so the whole name survives as the map key.
        val bytes = EntryCodec.parseStorage(plain.toByteArray(), key)!!.bytesMap
        assertArrayEquals(byteArrayOf(1, 2, 3), EntryCodec.decryptEntry(bytes["token-r3-1"], key))
    }

    @Test
    fun deleteRemovesTheFileAndReportsAMissingOneOrContext() {
        val storage = open("store").storage as SecureStorageImpl
        // Writes first so a file exists for delete to remove.
        storage.cipherAndWriteData(derivedKey("fingerprint"), context, false, false)
        SecureStorage.delete("store", context)
        assertFalse(StorageFiles.exists("store", context))
        // Once the file is gone, every delete path reports -4304, including the legacy one and the
        // instance method.
        assertEquals(-4304, code { SecureStorage.delete("store", context) })
        assertEquals(-4304, code { SecureStorageSDK.delete("store", context) })
        assertEquals(-4304, code { storage.delete(context) })
        // A null context gives -4306 instead.
        assertEquals(-4306, code { SecureStorage.delete("store", null) })
    }

    @Test
    fun biometricWriteWithoutBiometricsFailsWithTheResourceMessage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Makes the shadow BiometricManager report that authentication is unavailable.
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java))
            .setCanAuthenticate(false)
        val storage = open("store").storage!!
        val callback = object : SecureStorageBiometricWriteCallback {
            override fun onWriteSuccess() = Unit
            override fun onWriteFailed(exception: SecureStorageSDKException) = Unit
        }
        // A setting value of -1 is refused with -4326.
        assertEquals(-4326, code {
            storage.writeBiometryProtected("fingerprint", 10, BiometricWriteProtectionSettings(-1, activity, true), callback)
        })
        // Catches the exception itself to inspect its cause, which the code helper would discard.
        val failure = try {
            storage.writeBiometryProtected("fingerprint", 10, BiometricWriteProtectionSettings(0, activity, true), callback)
            null
        } catch (e: SecureStorageSDKException) {
            e
        }!!
        assertEquals(-4329, failure.errorCode)
        // The cause carries the app's biometric hardware error string.
        assertEquals(activity.getString(R.string.biometric_hardware_error_msg), failure.cause!!.message)
    }
}
