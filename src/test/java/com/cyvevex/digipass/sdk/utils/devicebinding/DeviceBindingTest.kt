/*
 * Robolectric tests for device binding. Every fingerprint type rejects an empty or short salt, and
 * the serial binding keeps one stored id per Android ID. The legacy DeviceBindingSDK calls check
 * their parameters and let the serial flag choose the binding. On API 25 the stored primary id is
 * returned as is.
 */
package com.cyvevex.digipass.sdk.utils.devicebinding

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBindingSDKException.ErrorCodes
import com.cyvevex.digipass.sdk.utils.devicebinding.obfuscated.DeviceBindingStore
import com.cyvevex.digipass.sdk.utils.devicebinding.obfuscated.DeviceIdProvider
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class DeviceBindingTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A salt of exactly the minimum length; dropping one character gives the longest salt the
     * bindings refuse.
     */
    private val salt = "s".repeat(DeviceBinding.MINIMUM_SALT_LENGTH)
    /**
     * A getter, so each access fetches the preferences again instead of holding one instance.
     */
    private val prefs get() = context.getSharedPreferences(DeviceBindingStore.TAG, Context.MODE_PRIVATE)

    /**
     * Returns 0 when the block succeeds or the DeviceBindingSDKException's error code; any other
     * exception still fails the test.
     */
    private fun code(block: () -> Unit): Int =
        try {
            block()
            0
        } catch (e: DeviceBindingSDKException) {
            e.errorCode
        }

    @Test
    fun everyBindingRefusesAnEmptyOrShortSalt() {
        for (type in DeviceBinding.FingerprintType.values()) {
            val binding = DeviceBinding.createDeviceBinding(context, type)
            // The type name labels each assertion, so a failure shows which binding accepted the
            // bad salt.
            assertEquals(type.name, ErrorCodes.NO_SALT, code { binding.fingerprint("") })
            assertEquals(type.name, ErrorCodes.PLATFORM_SPECIFIC_SALT_TOO_SHORT,
                code { binding.fingerprint(salt.drop(1)) })
        }
    }

    @Test
    fun serialBindingKeepsOneEncryptedIdPerDevice() {
        // The fingerprint itself needs the hidden charset name; the id is stored before that.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        val binding = DeviceBinding.createDeviceBinding(context, DeviceBinding.FingerprintType.SERIAL)
        code { binding.fingerprint(salt) }
        // A store keyed by the same Android ID reads the secondary id back, and the id must parse
        // as a UUID.
        val id = DeviceBindingStore(prefs, "a1b2c3").getSecondary()!!
        UUID.fromString(id)
        // No raw preference value equals the id, so it is never written in the clear.
        assertFalse(prefs.all.values.contains(id))
        code { binding.fingerprint(salt) }
        // A second fingerprint call keeps the same id rather than making a new one.
        assertEquals(id, DeviceBindingStore(prefs, "a1b2c3").getSecondary())
        // A store keyed by a different Android ID does not yield the same id.
        assertNotEquals(id, DeviceBindingStore(prefs, "d4e5f6").getSecondary())
    }

    @Test
    fun legacyCallsCheckTheirParamsAndLetSerialWin() {
        // Each call lacks one piece (the params object, then the context, then the salt, then any
        // source flag) and gets its own error code.
        assertEquals(ErrorCodes.NO_PARAM, code { DeviceBindingSDK.getFingerprint(null) })
        assertEquals(ErrorCodes.ILLEGAL_ARGUMENT, code { DeviceBindingSDK.getFingerprint(DeviceBindingSDKParams(salt, null)) })
        assertEquals(ErrorCodes.NO_SALT, code { DeviceBindingSDK.getFingerprint(DeviceBindingSDKParams(null, context)) })
        assertEquals(ErrorCodes.NO_LABEL_SELECTED, code { DeviceBindingSDK.getFingerprint(DeviceBindingSDKParams(salt, context)) })
        // getDeviceFingerprint also refuses a null context.
        assertEquals(ErrorCodes.ILLEGAL_ARGUMENT, code { DeviceBindingSDK.getDeviceFingerprint("user", null) })

        val short = DeviceBindingSDKParams("short", context)
        short.useHardware(true)
        // With a source flag set, the five-character salt is below the minimum and gets the
        // platform-specific code.
        assertEquals(ErrorCodes.PLATFORM_SPECIFIC_SALT_TOO_SHORT, code { DeviceBindingSDK.getFingerprint(short) })

        // Only the serial bindings store an id, so the store shows which binding a flag picked.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        val params = DeviceBindingSDKParams(salt, context)
        params.useAndroidId(true)
        params.useHardware(true)
        code { DeviceBindingSDK.getFingerprint(params) }
        // Android ID plus hardware stores nothing, so the serial binding did not run.
        assertTrue(prefs.all.isEmpty())
        params.useSerial(true)
        code { DeviceBindingSDK.getFingerprint(params) }
        // Adding the serial flag to the other two makes the serial binding run and store its
        // single entry.
        assertEquals(1, prefs.all.size)
    }

    @Test
    fun belowOTheStoredIdIsUsedWithoutReadingThePhoneId() {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        // Saves a primary id under the same Android ID that Settings reports.
        DeviceBindingStore(prefs, "a1b2c3").setPrimary("stored-id")
        // Forces SDK_INT to API 25 so the older code path runs.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.N_MR1)
        try {
            assertEquals("stored-id", DeviceIdProvider().getStoredDeviceId(context))
        } finally {
            // Sets SDK_INT back in finally, even if the assertion fails, so later tests in the
            // same runner do not see API 25.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM)
        }
    }
}
