package example;

import android.content.Context;
import android.provider.Settings;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HexFormat;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBinding;
import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBindingSDK;
import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBindingSDKException;
import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBindingSDKParams;
import com.cyvevex.digipass.sdk.utils.securestorage.SecureStorage;
import com.cyvevex.digipass.sdk.utils.securestorage.SecureStorageSDKException;
import com.cyvevex.digipass.sdk.utils.securestorage.initialization.SecureStorageInitCallback;
import com.cyvevex.dsapp.client.obfuscated.Pbkdf2;

import androidx.fragment.app.FragmentActivity;

import cz.muni.fi.xklinex.whiteboxAES.T1Box;
import cz.muni.fi.xklinex.whiteboxAES.T2Box;
import cz.muni.fi.xklinex.whiteboxAES.T3Box;
import cz.muni.fi.xklinex.whiteboxAES.W32b;

/**
 * Does the host's part: the .NET MAUI app and the .NET runtime, which create these classes on a
 * device, don't run here, so this example creates them the way the app would, under Robolectric,
 * runs each job on the input file given as its argument and prints the results.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class Example {

    public static void main(String[] args) {
        System.setProperty("example.input", args.length > 0 ? args[0] : "example/input.properties");
        Result result = new JUnitCore().run(Example.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Properties input = new Properties();
        try (InputStream in = new FileInputStream(System.getProperty("example.input"))) {
            input.load(in);
        }
        Context context = RuntimeEnvironment.getApplication();
        whiteBox(input);
        wrappers(context);
        digipass(context, input);
    }

    private static void whiteBox(Properties input) {
        byte key = (byte) (int) Integer.decode(input.getProperty("whitebox.byte"));
        System.out.println("[white-box] T1Box.lookup(" + key + ") = " + new T1Box().lookup(key));
        System.out.println("[white-box] T2Box.lookup(" + key + ") = " + new T2Box().lookup(key));
        System.out.println("[white-box] T3Box.lookup(" + key + ") = " + new T3Box().lookup(key));
        long value = Long.decode(input.getProperty("whitebox.word"));
        W32b word = new W32b();
        word.set(value);
        byte[] bytes = word.get();
        System.out.printf("[white-box] W32b from 0x%X: bytes %02X %02X %02X %02X, back to long 0x%X%n",
                value, bytes[0], bytes[1], bytes[2], bytes[3], word.getLong());
    }

    private static void wrappers(Context context) {
        Object[] made = {
            new prinelix.AnimationViewRenderer(context),
            new prinelix.BasePageRenderer(context),
            new prinelix.CardReaderViewRenderer(context),
            new prinelix.CircleImageRenderer(context),
            new prinelix.ContentButtonRenderer(context),
            new prinelix.EditorRenderer(context),
            new prinelix.EditorRenderer_CustomKeyboardEditText(context),
            new prinelix.ExtendedDatePickerRenderer(context),
            new prinelix.ExtendedFrameRenderer(context),
            new prinelix.ExtendedListViewRenderer(context),
            new prinelix.ExtendedListViewRenderer_ScrollListener(),
            new prinelix.ExtendedScrollViewRenderer(context),
            new prinelix.ExtendedSwitchRenderer(context),
            new prinelix.FlatButtonRenderer(context),
            new prinelix.GradientViewRenderer(context),
            new prinelix.KeyboardWrapperPageRenderer(context),
            new privotix.ActionModeCallback(),
            new privotix.CustomKeyboardEditText(context),
            new privotix.CustomKeyboardEditTextManual(context),
            new privotix.PickerAdapter(context, android.R.layout.simple_list_item_1, new String[] {"a"}),
            new telreno.AccessibilityEffect_ElementAccessibilityDelegate(),
            new telreno.DroidNativeKeyboardEffect_OnGlobalLayoutListener(),
        };
        for (Object wrapper : made) {
            System.out.println("[wrappers] constructed " + wrapper.getClass().getName());
        }
    }

    @SuppressWarnings("deprecation")
    private static void digipass(Context context, Properties input) throws Exception {
        // Robolectric's device has no ANDROID_ID, which a real device always has: give it the input's.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID,
                input.getProperty("digipass.androidId"));
        String salt = input.getProperty("digipass.salt");
        for (DeviceBinding.FingerprintType type : DeviceBinding.FingerprintType.values()) {
            try {
                String fingerprint = DeviceBinding.createDeviceBinding(context, type).fingerprint(salt);
                System.out.println("[digipass] " + type + " fingerprint " + fingerprint);
            } catch (DeviceBindingSDKException e) {
                System.out.println("[digipass] " + type + " fails with " + e.getErrorCode());
            }
        }
        DeviceBindingSDKParams params = new DeviceBindingSDKParams(salt, context);
        params.useAndroidId(true);
        try {
            System.out.println("[digipass] legacy fingerprint " + DeviceBindingSDK.getFingerprint(params));
        } catch (DeviceBindingSDKException e) {
            System.out.println("[digipass] legacy fingerprint fails with " + e.getErrorCode());
        }
        byte[] key = Pbkdf2.deriveKey(input.getProperty("digipass.pbkdf2.password").getBytes(StandardCharsets.UTF_8),
                input.getProperty("digipass.pbkdf2.salt").getBytes(StandardCharsets.UTF_8),
                Integer.parseInt(input.getProperty("digipass.pbkdf2.iterations")), 32);
        System.out.println("[digipass] Pbkdf2 key " + HexFormat.of().formatHex(key));

        String name = input.getProperty("digipass.storage.name");
        String fingerprint = input.getProperty("digipass.storage.fingerprint");
        int iterations = Integer.parseInt(input.getProperty("digipass.storage.iterations"));
        SecureStorage[] opened = new SecureStorage[1];
        SecureStorageInitCallback callback = new SecureStorageInitCallback() {
            @Override
            public FragmentActivity getFragmentActivity() {
                return null;
            }

            @Override
            public void onInitSuccess(SecureStorage secureStorage) {
                opened[0] = secureStorage;
                System.out.println("[digipass] storage " + name + " open, " + secureStorage.size() + " entries");
            }

            @Override
            public void onInitFailed(SecureStorageSDKException exception) {
                System.out.println("[digipass] storage " + name + " fails to open with " + exception.getErrorCode());
            }
        };
        SecureStorage.createSecureStorage(name, fingerprint, iterations, context, callback);
        SecureStorage storage = opened[0];
        if (storage == null) {
            return;
        }
        storage.putString(input.getProperty("digipass.storage.stringKey"), input.getProperty("digipass.storage.string"));
        storage.putBytes(input.getProperty("digipass.storage.bytesKey"),
                input.getProperty("digipass.storage.bytes").getBytes(StandardCharsets.UTF_8));
        System.out.println("[digipass] storage getString " + storage.getString(input.getProperty("digipass.storage.stringKey"))
                + ", getBytes " + new String(storage.getBytes(input.getProperty("digipass.storage.bytesKey")), StandardCharsets.UTF_8));
        try {
            storage.write(fingerprint, iterations, context);
            System.out.println("[digipass] storage written");
        } catch (SecureStorageSDKException e) {
            System.out.println("[digipass] storage write fails with " + e.getErrorCode());
        }
        opened[0] = null;
        SecureStorage.createSecureStorage(name, fingerprint, iterations, context, callback);
        if (opened[0] != null) {
            System.out.println("[digipass] reopened storage holds " + opened[0].getAll().keySet());
        }
        try {
            SecureStorage.delete(name, context);
            System.out.println("[digipass] storage deleted");
        } catch (SecureStorageSDKException e) {
            System.out.println("[digipass] storage delete fails with " + e.getErrorCode());
        }
    }
}
