package example;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;

import com.landalio.CollectionSettings;
import com.landalio.SensorSample;
import com.landalio.TimingCollector;
import com.landalio.android.BehavioButtonTouchListener;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import org.json.JSONArray;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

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
        profiling(context, input);
        landalio(context, input);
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

    private static void profiling(Context context, Properties input) {
        com.selvelio.threatmetrixbindingdroid.IProfilingCompletionListener listener = (sessionId, status) ->
                System.out.println("[profiling] session " + sessionId + ", status " + status
                        + " (" + com.tortazo.threatmetrix.TMXStatusCode.values()[status] + ")");
        com.selvelio.threatmetrixbindingdroid.ThreatMetrixBindingJava.initTMXConfig(context,
                input.getProperty("profiling.orgId"), input.getProperty("profiling.server"));
        com.selvelio.threatmetrixbindingdroid.ThreatMetrixBindingJava.doProfiling(listener);
        com.selvelio.threatmetrixbindingdroid.ThreatMetrixBindingJava.doProfilingWithCustomAttributes(
                java.util.Arrays.asList(input.getProperty("profiling.attributes").split(",")), listener);
        Object[] made = {
            new jalrozo.AndroidThreatMetrixService_ProfilingCompletionListener(),
            new zalmevo.TaskCompleteListener_1(),
        };
        for (Object wrapper : made) {
            System.out.println("[profiling] constructed " + wrapper.getClass().getName());
        }
    }

    private static void landalio(Context context, Properties input) throws Exception {
        CollectionSettings settings = new CollectionSettings(Boolean.parseBoolean(input.getProperty("landalio.hierarchy")));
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
        settings.setPiiDataMode(Integer.parseInt(input.getProperty("landalio.piiMode")));
        settings.setLogLevel(Integer.parseInt(input.getProperty("landalio.logLevel")));
        settings.setMaskedFields(set(input, "landalio.maskedFields"));
        settings.setIncludedActivities(set(input, "landalio.includedActivities"));
        settings.setIgnoredActivities(set(input, "landalio.ignoredActivities"));
        settings.setNoSendingActivities(set(input, "landalio.noSendingActivities"));
        String[] frequencies = input.getProperty("landalio.frequencies").split(",");
        settings.setKeystrokesAndTouchFrequency(Long.parseLong(frequencies[0].trim()), Long.parseLong(frequencies[1].trim()));
        settings.setChunksFrequency(Long.parseLong(frequencies[2].trim()));
        settings.setWebFieldIdentifierAttribute(input.getProperty("landalio.webAttribute"));
        System.out.println("[landalio] settings: hierarchy " + settings.listenHierarchyChanges()
                + ", keyboard " + settings.collectKeyboardData() + ", touch " + settings.collectTouchData()
                + ", device " + settings.collectDeviceData() + ", location " + settings.collectLocationData()
                + ", context " + settings.collectContextData() + ", raw " + settings.collectRawData()
                + ", legacy touch " + settings.collectLegacyTouchData()
                + ", anonymous masked " + settings.isAnonymousMaskedCollection()
                + ", inject JS " + settings.injectJavascriptCollector() + ", suffix removal " + settings.removeSuffix());
        System.out.println("[landalio] settings: PII mode " + settings.collectPiiDataMode() + ", log level " + settings.getLogLevel()
                + ", masked " + settings.getMaskedFields() + ", included " + settings.getIncludedActivities()
                + ", ignored " + settings.getIgnoredActivities() + ", no sending " + settings.getNoSendingActivities()
                + ", keystrokes/touch/chunks every " + settings.getKeystrokesFrequency() + "/" + settings.getTouchFrequency()
                + "/" + settings.getChunksFrequency() + " ms, in chunks " + settings.sendInChunks()
                + ", separately " + settings.sendSeparateChunks() + ", web attribute " + settings.getWebFieldIdentifierAttribute());

        TimingCollector collector = new TimingCollector();
        collector.useCompactSensorFormat(Boolean.parseBoolean(input.getProperty("landalio.compact")));
        collector.noAccSensor = Boolean.parseBoolean(input.getProperty("landalio.noAccSensor"));
        for (String target : input.getProperty("landalio.targets").split(",")) {
            String[] parts = target.trim().split(":");
            int id = Integer.parseInt(parts[2]);
            collector.registerTarget(parts[0], parts[1], id);
            String type = collector.getTargetType(id);
            System.out.println("[landalio] registerTarget(" + parts[0] + ", " + parts[1] + ", " + id + "): "
                    + (type == null ? "refused" : "type " + type + ", field " + collector.getFieldName(id)));
        }
        double[] s = Arrays.stream(input.getProperty("landalio.sample").split(",")).mapToDouble(Double::parseDouble).toArray();
        SensorSample sample = new SensorSample((long) s[0], (long) s[1], (long) s[2], s[3], s[4], s[5], s[6]);
        for (String event : input.getProperty("landalio.events").split(",")) {
            String[] parts = event.trim().split(":");
            collector.registerEvent(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]),
                    Long.parseLong(parts[3]), s[3], s[4], s[5], s[6],
                    sample, sample, sample, sample, sample, sample, sample, sample, sample, sample, -1);
        }
        System.out.println("[landalio] getJSONTiming: " + collector.getJSONTiming(new JSONArray(input.getProperty("landalio.dpcs")), null, null));

        Button button = new Button(context);
        String[] size = input.getProperty("landalio.button").split("x");
        button.layout(0, 0, Integer.parseInt(size[0]), Integer.parseInt(size[1]));
        BehavioButtonTouchListener listener = new BehavioButtonTouchListener(context,
                result -> System.out.println("[landalio] touch listener: released on the button " + result));
        button.setOnTouchListener(listener);
        String[] at = input.getProperty("landalio.release").split(",");
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, Float.parseFloat(at[0]), Float.parseFloat(at[1]), 0));
        System.out.println("[landalio] touch listener: user agent " + listener.getUserAgent() + ", device hash " + listener.getDeviceHash());
    }

    private static Set<String> set(Properties input, String key) {
        return new HashSet<>(Arrays.asList(input.getProperty(key).split(",")));
    }
}
