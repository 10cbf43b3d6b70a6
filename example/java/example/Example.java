/*
 * A JUnit test run under Robolectric at API level 35 reads a properties file and drives a series
 * of library entry points, printing each result or failure. main passes the input path through a
 * system property, runs the class with JUnitCore and turns the outcome into an exit status. run
 * loads the properties once and hands them, with the Robolectric application context, to six steps
 * in a fixed order. The internals step keeps its calls in an insertion-ordered map and catches
 * each failure, so one failing call does not stop the others. The digipass step uses a one-slot
 * array shared with a callback to receive the storage it opens.
 */
package example;

import android.content.Context;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBinding;
import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBindingSDK;
import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBindingSDKException;
import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBindingSDKParams;
import com.cyvevex.digipass.sdk.utils.securestorage.SecureStorage;
import com.cyvevex.digipass.sdk.utils.securestorage.SecureStorageSDKException;
import com.cyvevex.digipass.sdk.utils.securestorage.initialization.SecureStorageInitCallback;
import com.cyvevex.dsapp.client.obfuscated.Pbkdf2;
import com.landalio.CollectionSettings;
import com.landalio.SensorSample;
import com.landalio.TimingCollector;
import com.landalio.android.BehavioButtonTouchListener;
import com.selvelio.threatmetrixbindingdroid.IProfilingCompletionListener;
import com.selvelio.threatmetrixbindingdroid.ThreatMetrixBindingJava;
import com.tortazo.threatmetrix.TMXStatusCode;
import com.tortazo.threatmetrix.checks.AesCipherHelper;
import com.tortazo.threatmetrix.checks.HexCodec;
import com.tortazo.threatmetrix.checks.SecurityRuntime;
import com.tortazo.threatmetrix.checks.TaskHandle;
import com.tortazo.threatmetrix.checks.TraceLogger;
import com.tortazo.threatmetrix.tmxbehaviosecmodule.BuildConfig;
import com.tortazo.threatmetrix.tmxbhs.ChecksRunner;
import com.tortazo.threatmetrix.tmxprofiling.GoogleAdvertisingHelper;
import com.tortazo.threatmetrix.tmxprofiling.ProfileConfig;
import com.tortazo.threatmetrix.tmxprofiling.ProfilePayload;

import cz.muni.fi.xklinex.whiteboxAES.T1Box;
import cz.muni.fi.xklinex.whiteboxAES.T2Box;
import cz.muni.fi.xklinex.whiteboxAES.T3Box;
import cz.muni.fi.xklinex.whiteboxAES.W32b;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * Does the host's part: the .NET MAUI app and the .NET runtime, which create these classes on a
 * device, don't run here, so this example creates them the way the app would, under Robolectric,
 * runs each job on the input file given as its argument and prints the results.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class Example {

    public static void main(String[] args) {
        // JUnitCore builds the test instance itself and passes no arguments, so this system
        // property is the only way the path reaches run; without an argument the default relative
        // path is used.
        System.setProperty("example.input", args.length > 0 ? args[0] : "example/input.properties");
        // JUnitCore honours @RunWith, so the Robolectric runner applies here too; test failures
        // are collected in the Result rather than thrown.
        Result result = new JUnitCore().run(Example.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The status is 0 only when every test passed, otherwise 1, so a script can check it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Properties input = new Properties();
        // try-with-resources closes the file even when load fails; a missing file throws
        // FileNotFoundException, which fails the test and is printed by main.
        try (InputStream in = new FileInputStream(System.getProperty("example.input"))) {
            input.load(in);
        }
        // Robolectric creates this application for the test; every step that needs a context
        // shares it.
        Context context = RuntimeEnvironment.getApplication();
        // Absent keys come back as null from getProperty, and most steps split, decode or parse
        // them, so a missing key fails with a NullPointerException and the steps after it do not
        // run.
        whiteBox(input);
        wrappers(context);
        profiling(context, input);
        landalio(context, input);
        internals(context, input);
        digipass(context, input);
    }

    private static void whiteBox(Properties input) {
        // Integer.decode accepts decimal, 0x or # hex and leading-zero octal; the cast keeps the
        // low 8 bits. For example, "0xF3" is 243, which becomes the byte -13, and -13 is what the
        // concatenations print.
        byte key = (byte) (int) Integer.decode(input.getProperty("whitebox.byte"));
        System.out.println("[white-box] T1Box.lookup(" + key + ") = " + new T1Box().lookup(key));
        System.out.println("[white-box] T2Box.lookup(" + key + ") = " + new T2Box().lookup(key));
        System.out.println("[white-box] T3Box.lookup(" + key + ") = " + new T3Box().lookup(key));
        // Long.decode accepts the same forms as Integer.decode; W32b.set receives the full long
        // value.
        long value = Long.decode(input.getProperty("whitebox.word"));
        W32b word = new W32b();
        word.set(value);
        byte[] bytes = word.get();
        // %02X given a byte prints a negative byte as its unsigned value, so -1 shows as FF rather
        // than a sign; the last value shows what getLong gives back after the round trip.
        System.out.printf("[white-box] W32b from 0x%X: bytes %02X %02X %02X %02X, back to long 0x%X%n",
                value, bytes[0], bytes[1], bytes[2], bytes[3], word.getLong());
    }

    private static void wrappers(Context context) {
        // Every constructor runs as the array is built, so if any one throws, nothing is printed
        // and the test fails. The two listener-style classes and ActionModeCallback take no
        // context, and PickerAdapter gets the framework's one-line list item layout and a one-item
        // array.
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
        // The runtime class name confirms which class each constructor actually produced.
        for (Object wrapper : made) {
            System.out.println("[wrappers] constructed " + wrapper.getClass().getName());
        }
    }

    private static void profiling(Context context, Properties input) {
        // status is used as an index into TMXStatusCode.values(), that is, as an ordinal. A status
        // outside 0 to the number of constants minus one throws ArrayIndexOutOfBoundsException
        // inside the listener.
        IProfilingCompletionListener listener = (sessionId, status) ->
                System.out.println("[profiling] session " + sessionId + ", status " + status
                        + " (" + TMXStatusCode.values()[status] + ")");
        // Called before both profiling calls, with the org id and server taken from the input.
        ThreatMetrixBindingJava.initTMXConfig(context,
                input.getProperty("profiling.orgId"), input.getProperty("profiling.server"));
        ThreatMetrixBindingJava.doProfiling(listener);
        // The attribute list is split on commas without trimming, so "a, b" passes " b" with its
        // leading space.
        ThreatMetrixBindingJava.doProfilingWithCustomAttributes(
                Arrays.asList(input.getProperty("profiling.attributes").split(",")), listener);
        // Only the no-argument constructors are exercised here; neither object is connected to the
        // profiling calls above.
        Object[] made = {
            new jalrozo.AndroidThreatMetrixService_ProfilingCompletionListener(),
            new zalmevo.TaskCompleteListener_1(),
        };
        for (Object wrapper : made) {
            System.out.println("[profiling] constructed " + wrapper.getClass().getName());
        }
    }

    private static void landalio(Context context, Properties input) throws Exception {
        // parseBoolean returns true only for "true" in any case; anything else, including a
        // missing key, gives false.
        CollectionSettings settings = new CollectionSettings(Boolean.parseBoolean(input.getProperty("landalio.hierarchy")));
        // Names are trimmed, and unknown names fall to default and are ignored. An empty value
        // splits to one empty string, which matches nothing, so no category is disabled.
        for (String name : input.getProperty("landalio.disable").split(",")) {
            switch (name.trim()) {
                case "keyboard": settings.disableKeyboardData(); break;
                case "touch": settings.disableTouchData(); break;
                case "device": settings.disableDeviceData(); break;
                case "location": settings.disableLocationData(); break;
                case "context": settings.disableContextData(); break;
                default: break;
            }
        }
        // The enable names follow the same rule: trimmed, unknown ones ignored.
        for (String name : input.getProperty("landalio.enable").split(",")) {
            switch (name.trim()) {
                case "raw": settings.enableRawData(); break;
                case "legacyTouch": settings.enableLegacyTouchData(); break;
                case "anonymousMasked": settings.enableAnonymousMaskedCollection(); break;
                case "javascript": settings.enableJavascriptInjection(); break;
                case "suffixRemoval": settings.enableSuffixRemoval(); break;
                default: break;
            }
        }
        // parseInt throws NumberFormatException on a non-integer or a missing key, which ends the
        // step.
        settings.setPiiDataMode(Integer.parseInt(input.getProperty("landalio.piiMode")));
        settings.setLogLevel(Integer.parseInt(input.getProperty("landalio.logLevel")));
        settings.setMaskedFields(set(input, "landalio.maskedFields"));
        settings.setIncludedActivities(set(input, "landalio.includedActivities"));
        settings.setIgnoredActivities(set(input, "landalio.ignoredActivities"));
        settings.setNoSendingActivities(set(input, "landalio.noSendingActivities"));
        // At least three comma-separated numbers are needed. "100,200,5000" gives keystrokes 100
        // and touch 200 through one call, then chunks 5000 through another.
        String[] frequencies = input.getProperty("landalio.frequencies").split(",");
        settings.setKeystrokesAndTouchFrequency(Long.parseLong(frequencies[0].trim()), Long.parseLong(frequencies[1].trim()));
        settings.setChunksFrequency(Long.parseLong(frequencies[2].trim()));
        settings.setWebFieldIdentifierAttribute(input.getProperty("landalio.webAttribute"));
        // Read back after both loops, so the printed flags show the combined effect of the disable
        // and enable lists on the constructor's defaults.
        System.out.println("[landalio] settings: hierarchy " + settings.listenHierarchyChanges()
                + ", keyboard " + settings.collectKeyboardData() + ", touch " + settings.collectTouchData()
                + ", device " + settings.collectDeviceData() + ", location " + settings.collectLocationData()
                + ", context " + settings.collectContextData() + ", raw " + settings.collectRawData()
                + ", legacy touch " + settings.collectLegacyTouchData()
                + ", anonymous masked " + settings.isAnonymousMaskedCollection()
                + ", inject JS " + settings.injectJavascriptCollector() + ", suffix removal " + settings.removeSuffix());
        // sendInChunks and sendSeparateChunks are never set in this method, so they print whatever
        // CollectionSettings derives or defaults to.
        System.out.println("[landalio] settings: PII mode " + settings.collectPiiDataMode() + ", log level " + settings.getLogLevel()
                + ", masked " + settings.getMaskedFields() + ", included " + settings.getIncludedActivities()
                + ", ignored " + settings.getIgnoredActivities() + ", no sending " + settings.getNoSendingActivities()
                + ", keystrokes/touch/chunks every " + settings.getKeystrokesFrequency() + "/" + settings.getTouchFrequency()
                + "/" + settings.getChunksFrequency() + " ms, in chunks " + settings.sendInChunks()
                + ", separately " + settings.sendSeparateChunks() + ", web attribute " + settings.getWebFieldIdentifierAttribute());

        TimingCollector collector = new TimingCollector();
        // The format choice and noAccSensor are set before any target or event is registered.
        collector.useCompactSensorFormat(Boolean.parseBoolean(input.getProperty("landalio.compact")));
        collector.noAccSensor = Boolean.parseBoolean(input.getProperty("landalio.noAccSensor"));
        // Each target is three colon-separated parts, and the third must be an integer. "a:b:7"
        // registers "a" and "b" under id 7; a null type read back for that id is printed as
        // refused.
        for (String target : input.getProperty("landalio.targets").split(",")) {
            String[] parts = target.trim().split(":");
            int id = Integer.parseInt(parts[2]);
            collector.registerTarget(parts[0], parts[1], id);
            String type = collector.getTargetType(id);
            System.out.println("[landalio] registerTarget(" + parts[0] + ", " + parts[1] + ", " + id + "): "
                    + (type == null ? "refused" : "type " + type + ", field " + collector.getFieldName(id)));
        }
        // landalio.sample needs at least seven numbers. The first three are cast to long, which
        // drops the fraction (12.9 becomes 12), and the other four stay doubles.
        double[] s = Arrays.stream(input.getProperty("landalio.sample").split(",")).mapToDouble(Double::parseDouble).toArray();
        SensorSample sample = new SensorSample((long) s[0], (long) s[1], (long) s[2], s[3], s[4], s[5], s[6]);
        // Each event is four colon-separated parts: three ints, then a long. The sample's four
        // doubles are reused as the event's double arguments, the same SensorSample fills all ten
        // sample slots, and the last argument is always -1.
        for (String event : input.getProperty("landalio.events").split(",")) {
            String[] parts = event.trim().split(":");
            collector.registerEvent(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]),
                    Long.parseLong(parts[3]), s[3], s[4], s[5], s[6],
                    sample, sample, sample, sample, sample, sample, sample, sample, sample, sample, -1);
        }
        // landalio.dpcs must be JSON array text, or the JSONArray constructor throws
        // JSONException; the other two arguments are passed as null.
        System.out.println("[landalio] getJSONTiming: " + collector.getJSONTiming(new JSONArray(input.getProperty("landalio.dpcs")), null, null));

        // The button has no parent, so layout is the only thing that gives it bounds: "200x100"
        // makes it 200 wide and 100 high at the origin.
        Button button = new Button(context);
        String[] size = input.getProperty("landalio.button").split("x");
        button.layout(0, 0, Integer.parseInt(size[0]), Integer.parseInt(size[1]));
        // The listener's result is printed as it arrives, so its line appears during the dispatch
        // below.
        BehavioButtonTouchListener listener = new BehavioButtonTouchListener(context,
                result -> System.out.println("[landalio] touch listener: released on the button " + result));
        button.setOnTouchListener(listener);
        String[] at = input.getProperty("landalio.release").split(",");
        // One timestamp serves as both down time and event time. Only an ACTION_UP is dispatched,
        // with no ACTION_DOWN before it, at the "x,y" point given in view coordinates with meta
        // state 0.
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, Float.parseFloat(at[0]), Float.parseFloat(at[1]), 0));
        // The user agent and device hash are read after the dispatch, once the listener has seen
        // an event.
        System.out.println("[landalio] touch listener: user agent " + listener.getUserAgent() + ", device hash " + listener.getDeviceHash());
    }

    private static Set<String> set(Properties input, String key) {
        // Values are not trimmed, and the HashSet drops duplicates and order: "a,b,a" becomes {a,
        // b}, and an empty value becomes a set holding one empty string.
        return new HashSet<>(Arrays.asList(input.getProperty(key).split(",")));
    }

    /** The profiling SDK's internals: each job on the input, its result or the failure it ends in. */
    private static void internals(Context context, Properties input) throws Exception {
        // Job is used instead of Callable because it may throw any Throwable, so Errors raised by
        // a call (linkage or initializer errors, for example) propagate to the loop's catch.
        interface Job {
            Object run() throws Throwable;
        }
        // HexFormat.of() formats in lowercase without delimiters; parseHex throws
        // IllegalArgumentException on an odd length or a non-hex character.
        HexFormat hex = HexFormat.of();
        byte[] key = hex.parseHex(input.getProperty("internals.aes.key"));
        byte[] iv = hex.parseHex(input.getProperty("internals.aes.iv"));
        // The same UTF-8 bytes serve as plaintext for encrypt, as input for decrypt and the
        // decrypting stream, and as input for encodeHex, cacheEntry and decodeString.
        byte[] data = input.getProperty("internals.aes.data").getBytes(StandardCharsets.UTF_8);
        String taskClass = input.getProperty("internals.task.class");
        String taskMethod = input.getProperty("internals.task.method");
        String taskArgument = input.getProperty("internals.task.argument");
        String message = input.getProperty("internals.message");
        String secretA = input.getProperty("internals.config.secretA");
        String secretB = input.getProperty("internals.config.secretB");
        // The server's part: the configuration arrives encrypted with both secrets.
        Cipher rc4 = Cipher.getInstance("RC4");
        // The RC4 key is the UTF-8 bytes of secretA followed by secretB, the same pair later
        // passed to ProfileConfig. getInstance throws NoSuchAlgorithmException if no installed
        // provider offers RC4.
        rc4.init(Cipher.ENCRYPT_MODE, new SecretKeySpec((secretA + secretB).getBytes(StandardCharsets.UTF_8), "RC4"));
        // RC4 is a stream cipher, so the ciphertext is as long as the plaintext. It is built once,
        // and each ProfileConfig job reads it through a fresh stream, so both see the same bytes.
        byte[] config = rc4.doFinal(input.getProperty("internals.config").getBytes(StandardCharsets.UTF_8));
        // One logger is shared by the six instance-method jobs, which run in map order, so
        // logElapsed runs after markStart.
        TraceLogger logger = new TraceLogger(message);
        // The handle is shared, and by insertion order setContext runs before run.
        TaskHandle task = new TaskHandle(1, taskClass, taskMethod);
        // This returns the newest ShadowLog entry. If nothing has been logged, get(-1) throws
        // IndexOutOfBoundsException and the loop reports that; if a call logged nothing, an
        // earlier entry is shown instead.
        Job lastLog = () -> {
            List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
            ShadowLog.LogItem item = logs.get(logs.size() - 1);
            return "logged " + item.tag + ": " + item.msg;
        };
        // LinkedHashMap keeps insertion order, so jobs run and print as listed. Reusing a key
        // would replace the earlier job but keep its original position.
        Map<String, Job> jobs = new LinkedHashMap<>();
        jobs.put("AesCipherHelper.encrypt", () -> hex.formatHex(AesCipherHelper.encrypt(data, key, iv)));
        jobs.put("AesCipherHelper.decrypt", () -> hex.formatHex(AesCipherHelper.decrypt(data, key, iv)));
        // Only the stream object's toString is printed; no bytes are read from it.
        jobs.put("AesCipherHelper.createDecryptingStream",
                () -> AesCipherHelper.createDecryptingStream(new ByteArrayInputStream(data), key, iv));
        jobs.put("HexCodec.encodeHex", () -> HexCodec.encodeHex(data));
        // The decoded bytes are reformatted through HexFormat, so they print as lowercase hex and
        // can be compared with the input.
        jobs.put("HexCodec.decodeHex", () -> hex.formatHex(HexCodec.decodeHex(input.getProperty("internals.hex"))));
        // Void calls return "done" so that success prints a line just as a returned value does.
        jobs.put("SecurityRuntime.dispatchHandler", () -> { SecurityRuntime.dispatchHandler(taskClass, taskMethod, taskArgument); return "done"; });
        jobs.put("SecurityRuntime.initComponent", () -> { SecurityRuntime.initComponent(taskClass, taskMethod, context); return "done"; });
        jobs.put("SecurityRuntime.runPendingTasks", () -> { SecurityRuntime.runPendingTasks(); return "done"; });
        jobs.put("SecurityRuntime.reportEvent", () -> { SecurityRuntime.reportEvent(1, 2L, taskClass, message, null); return "done"; });
        jobs.put("SecurityRuntime.cacheEntry", () -> { SecurityRuntime.cacheEntry(data, message); return "done"; });
        jobs.put("SecurityRuntime.removeEntry", () -> { SecurityRuntime.removeEntry(1L); return "done"; });
        // A method reference fits Job only because getStoredTime takes no arguments and returns a
        // value, which is boxed to Object.
        jobs.put("SecurityRuntime.getStoredTime", SecurityRuntime::getStoredTime);
        jobs.put("SecurityRuntime.digestBytes", () -> hex.formatHex(SecurityRuntime.digestBytes(message)));
        jobs.put("SecurityRuntime.decodeString", () -> SecurityRuntime.decodeString(data));
        jobs.put("TaskHandle.setContext", () -> { task.setContext(context); return "done"; });
        jobs.put("TaskHandle.run", () -> { task.run(); return "done"; });
        jobs.put("TraceLogger.logDebug", () -> { TraceLogger.logDebug(message); return lastLog.run(); });
        jobs.put("TraceLogger.logInfo", () -> { TraceLogger.logInfo(message); return lastLog.run(); });
        jobs.put("TraceLogger.logWarning", () -> { TraceLogger.logWarning(message); return lastLog.run(); });
        jobs.put("TraceLogger.logError", () -> { TraceLogger.logError(message); return lastLog.run(); });
        jobs.put("TraceLogger.create", () -> TraceLogger.create(message));
        jobs.put("TraceLogger#logDebugMessage", () -> { logger.logDebugMessage(message); return lastLog.run(); });
        jobs.put("TraceLogger#logInfoMessage", () -> { logger.logInfoMessage(message); return lastLog.run(); });
        jobs.put("TraceLogger#logWarnMessage", () -> { logger.logWarnMessage(message); return lastLog.run(); });
        jobs.put("TraceLogger#logErrorMessage", () -> { logger.logErrorMessage(message); return lastLog.run(); });
        jobs.put("TraceLogger#markStart", () -> { logger.markStart(); return lastLog.run(); });
        jobs.put("TraceLogger#logElapsed", () -> { logger.logElapsed(); return lastLog.run(); });
        jobs.put("TraceLogger.computeCrc", () -> TraceLogger.computeCrc(message));
        jobs.put("ChecksRunner.runPrimary", () -> { ChecksRunner.runPrimary(); return "done"; });
        jobs.put("ChecksRunner.runSecondary", () -> { ChecksRunner.runSecondary(); return "done"; });
        jobs.put("GoogleAdvertisingHelper.isReflectionReady", GoogleAdvertisingHelper::isReflectionReady);
        jobs.put("GoogleAdvertisingHelper.isPlayServicesAvailable", () -> GoogleAdvertisingHelper.isPlayServicesAvailable(context));
        jobs.put("GoogleAdvertisingHelper.getAdvertisingId", () -> GoogleAdvertisingHelper.getAdvertisingId(context));
        // The same two secrets that keyed the encryption are passed here, in the same order.
        jobs.put("ProfileConfig.decryptToString", () -> ProfileConfig.decryptToString(new ByteArrayInputStream(config), secretA, secretB));
        jobs.put("ProfileConfig.load", () -> {
            ProfileConfig profile = new ProfileConfig();
            profile.load(new ByteArrayInputStream(config), secretA, secretB);
            // The fields are read after load returns; a throwing load skips this line and the loop
            // reports the failure.
            return "endpoint " + profile.endpoint + ", profileId " + profile.profileId + ", port " + profile.port
                    + ", names " + profile.names;
        });
        jobs.put("ProfilePayload.buildParams", () -> {
            ProfilePayload payload = new ProfilePayload();
            // A limit of -1 keeps trailing empty strings, so "a,,c,d,e," still yields six values,
            // the second and sixth empty. Fewer than six values throws
            // ArrayIndexOutOfBoundsException, which the loop reports.
            String[] values = input.getProperty("internals.payload.values").split(",", -1);
            payload.valueOne = values[0];
            payload.valueTwo = values[1];
            payload.valueThree = values[2];
            payload.valueFour = values[3];
            payload.valueFive = values[4];
            payload.valueSix = values[5];
            payload.checkedValue = input.getProperty("internals.payload.checked");
            return payload.buildParams();
        });
        jobs.put("tmxbehaviosecmodule.BuildConfig", () -> BuildConfig.LIBRARY_PACKAGE_NAME + " " + BuildConfig.BUILD_TYPE
                + " " + BuildConfig.FULL_VERSION_NAME + " " + BuildConfig.VERSION_NAME);
        // Each job runs exactly once, in insertion order, and a failure affects only its own line.
        for (Map.Entry<String, Job> job : jobs.entrySet()) {
            try {
                System.out.println("[internals] " + job.getKey() + ": " + job.getValue().run());
            } catch (Throwable failure) {
                // The cause is printed as well because wrapping failures, such as
                // ExceptionInInitializerError from a failing static initializer, carry the
                // underlying error as their cause.
                Throwable cause = failure.getCause();
                System.out.println("[internals] " + job.getKey() + " ends in " + failure
                        + (cause != null ? ", caused by " + cause : ""));
            }
        }
    }

    @SuppressWarnings("deprecation")
    private static void digipass(Context context, Properties input) throws Exception {
        // Robolectric's device has no ANDROID_ID, which a real device always has: give it the input's.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID,
                input.getProperty("digipass.androidId"));
        // One salt is shared by every fingerprint type and by the legacy params.
        String salt = input.getProperty("digipass.salt");
        // Each FingerprintType is tried on its own. A DeviceBindingSDKException is printed with
        // its code and the loop moves on; any other exception ends the test.
        for (DeviceBinding.FingerprintType type : DeviceBinding.FingerprintType.values()) {
            try {
                String fingerprint = DeviceBinding.createDeviceBinding(context, type).fingerprint(salt);
                System.out.println("[digipass] " + type + " fingerprint " + fingerprint);
            } catch (DeviceBindingSDKException e) {
                System.out.println("[digipass] " + type + " fails with " + e.getErrorCode());
            }
        }
        DeviceBindingSDKParams params = new DeviceBindingSDKParams(salt, context);
        // useAndroidId(true) is set before getFingerprint, so the ANDROID_ID written above can
        // take part.
        params.useAndroidId(true);
        try {
            System.out.println("[digipass] legacy fingerprint " + DeviceBindingSDK.getFingerprint(params));
        } catch (DeviceBindingSDKException e) {
            System.out.println("[digipass] legacy fingerprint fails with " + e.getErrorCode());
        }
        // Password and salt are UTF-8 bytes and the iteration count is parsed from the input. A
        // 32-byte output prints as 64 hex characters.
        byte[] key = Pbkdf2.deriveKey(input.getProperty("digipass.pbkdf2.password").getBytes(StandardCharsets.UTF_8),
                input.getProperty("digipass.pbkdf2.salt").getBytes(StandardCharsets.UTF_8),
                Integer.parseInt(input.getProperty("digipass.pbkdf2.iterations")), 32);
        System.out.println("[digipass] Pbkdf2 key " + HexFormat.of().formatHex(key));

        String name = input.getProperty("digipass.storage.name");
        String fingerprint = input.getProperty("digipass.storage.fingerprint");
        int iterations = Integer.parseInt(input.getProperty("digipass.storage.iterations"));
        // A local variable captured by the anonymous class must be effectively final, so a
        // one-element array is what lets onInitSuccess hand the storage back.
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
        // If the callback has not run by the time createSecureStorage returns, or it reported
        // failure, the slot is still null and the method ends here.
        SecureStorage storage = opened[0];
        if (storage == null) {
            return;
        }
        // The same input keys are read again for getString and getBytes, so the printed values
        // come from what was just put.
        storage.putString(input.getProperty("digipass.storage.stringKey"), input.getProperty("digipass.storage.string"));
        storage.putBytes(input.getProperty("digipass.storage.bytesKey"),
                input.getProperty("digipass.storage.bytes").getBytes(StandardCharsets.UTF_8));
        System.out.println("[digipass] storage getString " + storage.getString(input.getProperty("digipass.storage.stringKey"))
                + ", getBytes " + new String(storage.getBytes(input.getProperty("digipass.storage.bytesKey")), StandardCharsets.UTF_8));
        try {
            // Written with the same fingerprint and iteration count used to open it, and the
            // reopen below uses them again.
            storage.write(fingerprint, iterations, context);
            System.out.println("[digipass] storage written");
        } catch (SecureStorageSDKException e) {
            System.out.println("[digipass] storage write fails with " + e.getErrorCode());
        }
        // The slot is cleared so that a reopen which does not succeed is not mistaken for the
        // first storage still held in it.
        opened[0] = null;
        SecureStorage.createSecureStorage(name, fingerprint, iterations, context, callback);
        if (opened[0] != null) {
            // getAll's key set after the reopen shows which entries the write kept.
            System.out.println("[digipass] reopened storage holds " + opened[0].getAll().keySet());
        }
        try {
            // delete takes only the name and context, and it runs even when write failed.
            SecureStorage.delete(name, context);
            System.out.println("[digipass] storage deleted");
        } catch (SecureStorageSDKException e) {
            System.out.println("[digipass] storage delete fails with " + e.getErrorCode());
        }
    }
}
