/*
 * Holds one set of data-collection settings: boolean switches for each collection category, name
 * sets for fields and activities, three sending frequencies, a log level, a PII mode, a field
 * callback and a web attribute name. The constructor fills in defaults, the disable, enable and
 * set methods change them, and the getters read them back. sendInChunks and sendSeparateChunks
 * work out a sending mode from the three frequencies together. Many accessors also run an
 * arithmetic check over the shared static guard fields and may overwrite guardCounter and
 * guardTarget, but that never changes what they return or store.
 */
package com.landalio;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalio.android.ILandaLioFieldCallback;

import java.util.HashSet;
import java.util.Set;

import tables.StringTable;

/**
 * Mutable and unsynchronized: the only shown way to turn switches back is a new instance, because
 * the switches have one-way methods only (for example disableTouchData has no enable counterpart).
 */
public class CollectionSettings {
    private boolean hierarchyListening;
    private boolean keyboardEnabled;
    private boolean touchEnabled;
    private boolean legacyTouchData;
    private boolean deviceData;
    private boolean locationData;
    private boolean contextData;
    private boolean rawData;
    /**
     * Starts at Integer.MAX_VALUE and is only changed by setLogLevel; this class never reads it
     * itself.
     */
    private int logLevel;
    private boolean suffixRemoval;
    /**
     * Starts at 2 and is stored as given by setPiiDataMode, with no range check here.
     */
    private int piiDataMode;
    private boolean anonymousMaskedCollection;
    private Set<String> normalFields;
    private Set<String> maskedFields;
    private Set<String> includedActivities;
    private Set<String> ignoredActivities;
    private Set<String> noSendingActivities;
    private Set<String> ignoredFields;
    private ILandaLioFieldCallback fieldCallback;
    /**
     * All three frequencies start at -1; sendSeparateChunks tests for exactly -1 on
     * chunksFrequency, while sendInChunks only asks whether each value is above zero.
     */
    private long chunksFrequency;
    private long keystrokesFrequency;
    private long touchFrequency;
    /**
     * Starts at -1 and is only written together with excludeData by setBhsOptionsAndExcludeData.
     */
    private long bhsOptions;
    private boolean excludeData;
    private boolean injectJavascript;
    /**
     * Filled in by the constructor from the string table, and replaceable through
     * setWebFieldIdentifierAttribute.
     */
    private String webFieldIdentifierAttribute;

    // State of the integrity guards that run inside the accessors below.
    public static int guardModulus = 2;
    /**
     * These three start at 0 as plain statics, shared by every instance and written by many
     * accessors without any locking.
     */
    public static int guardCounter;
    public static int guardTarget;
    public static int guardAddend;

    // Registers this class with the string table.
    static {
        StringTable.register(CollectionSettings.class, 573);
    }

    /**
     * Returns a constant used inside the guard checks in place of a literal; the four helpers
     * below do the same for 1, 2 and 14.
     */
    public static int guardZero() {
        return 0;
    }

    public static int guardOne() {
        return 1;
    }

    public static int guardTwo() {
        return 2;
    }

    public static int guardFourteen() {
        return 14;
    }

    /**
     * Only hierarchy listening comes from the caller; keyboard, touch, device, location and
     * context collection default to on, and raw, legacy touch, suffix removal, anonymous masking,
     * data exclusion and JavaScript injection default to off.
     */
    public CollectionSettings(boolean hierarchyListening) {
        this.hierarchyListening = hierarchyListening;
        this.keyboardEnabled = true;
        this.touchEnabled = true;
        this.legacyTouchData = false;
        this.deviceData = true;
        this.locationData = true;
        this.contextData = true;
        this.rawData = false;
        this.logLevel = Integer.MAX_VALUE;
        this.suffixRemoval = false;
        this.piiDataMode = 2;
        anonymousMaskedCollection = false;
        normalFields = new HashSet<>();
        maskedFields = new HashSet<>();
        includedActivities = new HashSet<>();
        ignoredActivities = new HashSet<>();
        noSendingActivities = new HashSet<>();
        ignoredFields = new HashSet<>();
        fieldCallback = null;
        chunksFrequency = -1;
        keystrokesFrequency = -1;
        touchFrequency = -1;
        bhsOptions = -1;
        excludeData = false;
        injectJavascript = false;
        // Each key value is XORed with its constant and cut to a char; the three chars and table
        // entry 4976 are the decoder's inputs, so the key classes must be loadable before this
        // constructor runs.
        char first = (char) (FirstDecodeKey.value() ^ 0xaf8af74e);
        char second = (char) (SecondDecodeKey.value() ^ 0x9b2a1335);
        char third = (char) (ThirdDecodeKey.value() ^ 0xbba67d8a);
        webFieldIdentifierAttribute = StringDecoder.decode(StringTable.load(4976), first, second, third);
    }


    /**
     * Dividing by zero throws ArithmeticException on the first pass, so the loop body runs once
     * and the catch always sets guardCounter to 25 and returns the flag.
     */
    public boolean listenHierarchyChanges() {
        int i = 5;
        try {
            while (true) {
                i /= 0;
            }
        } catch (Exception e) {
            guardCounter = 25;
            return hierarchyListening;
        }
    }



    /**
     * With the statics at their start values the check is 0*(0+0)%2 = 0, so nothing changes; after
     * guardCounter becomes 25 it is 625%2 = 1, and both statics are set to 14.
     */
    public boolean collectKeyboardData() {
        int counter = guardCounter;
        if (counter * (guardAddend + counter) % guardModulus != 0) {
            guardCounter = guardFourteen();
            guardTarget = guardFourteen();
        }
        return keyboardEnabled;
    }



    public boolean collectTouchData() {
        return touchEnabled;
    }



    public boolean collectLocationData() {
        return locationData;
    }



    /**
     * throw null raises NullPointerException, which the catch takes at once, so this always sets
     * guardCounter to 40 and returns deviceData.
     */
    public boolean collectDeviceData() {
        try {
            throw null;
        } catch (Exception e) {
            guardCounter = 40;
            return deviceData;
        }
    }



    public boolean collectContextData() {
        int counter = guardCounter;
        if (counter * (guardAddend + counter) % guardModulus != 0) {
            guardCounter = guardFourteen();
            guardTarget = 98;
        }
        return contextData;
    }



    public boolean collectRawData() {
        int counter = guardCounter;
        if (counter * (guardAddend + counter) % guardModulus != 0) {
            guardCounter = guardFourteen();
            guardTarget = guardFourteen();
        }
        return rawData;
    }



    public int collectPiiDataMode() {
        // The left side is fixed at (14+1)*14%2 = 0, so the block runs whenever guardTarget is not
        // 0.
        if ((guardFourteen() + guardOne()) * guardFourteen() % guardModulus != guardTarget) {
            guardCounter = guardFourteen();
            guardTarget = 38;
        }
        return piiDataMode;
    }



    @NonNull
    public Set<String> getNormalFields() {
        // Returns the live set held by this object, not a copy, so changes made by the caller are
        // seen here too.
        return normalFields;
    }



    @NonNull
    public Set<String> getMaskedFields() {
        int counter = guardCounter;
        if ((guardAddend + counter) * counter % guardModulus != guardTarget) {
            guardCounter = 15;
            guardTarget = guardFourteen();
        }
        return maskedFields;
    }



    @NonNull
    public Set<String> getIncludedActivities() {
        int counter = guardCounter;
        if ((guardAddend + counter) * counter % guardModulus != guardTarget) {
            guardCounter = guardFourteen();
            guardTarget = 41;
        }
        return includedActivities;
    }



    @NonNull
    public Set<String> getIgnoredActivities() {
        int counter = guardCounter;
        if ((guardAddend + counter) * counter % guardModulus != guardTarget) {
            guardCounter = guardFourteen();
            guardTarget = 42;
        }
        return ignoredActivities;
    }



    /**
     * As in listenHierarchyChanges, the first division by zero ends the loop, and the catch sets
     * guardCounter to 71 before returning the set.
     */
    @NonNull
    public Set<String> getNoSendingActivities() {
        int i = 3;
        try {
            while (true) {
                i /= 0;
            }
        } catch (Exception e) {
            guardCounter = 71;
            return noSendingActivities;
        }
    }



    @NonNull
    public Set<String> getIgnoredFields() {
        int counter = guardCounter;
        if ((guardAddend + counter) * counter % guardModulus != guardTarget) {
            guardCounter = 64;
            guardTarget = 38;
        }
        return ignoredFields;
    }



    @Nullable
    public ILandaLioFieldCallback getFieldCallback() {
        return fieldCallback;
    }



    /**
     * Final, so subclasses cannot change how the log level is read.
     */
    public final int getLogLevel() {
        int counter = guardCounter;
        if (counter * (guardAddend + counter) % guardTwo() != 0) {
            guardCounter = guardFourteen();
            guardTarget = 51;
        }
        return logLevel;
    }



    public long getChunksFrequency() {
        int counter = guardCounter;
        if ((guardAddend + counter) * counter % guardModulus != guardTarget) {
            guardCounter = guardFourteen();
            guardTarget = guardFourteen();
        }
        return chunksFrequency;
    }



    /**
     * Always goes through the catch for the NullPointerException from throw null, sets
     * guardCounter to 14, and returns the stored value.
     */
    public long getKeystrokesFrequency() {
        try {
            throw null;
        } catch (Exception e) {
            guardCounter = guardFourteen();
            return keystrokesFrequency;
        }
    }



    public boolean collectLegacyTouchData() {
        int counter = guardCounter;
        if (counter * (guardAddend + counter) % guardModulus != 0) {
            guardCounter = guardFourteen();
            guardTarget = guardFourteen();
        }
        return legacyTouchData;
    }



    public long getTouchFrequency() {
        int counter = guardCounter;
        if ((guardAddend + counter) * counter % guardModulus != guardTarget) {
            guardCounter = 26;
            guardTarget = 38;
        }
        return touchFrequency;
    }



    public long getBhsOptions() {
        int counter = guardCounter;
        if ((guardAddend + counter) * counter % guardModulus != guardTarget) {
            guardCounter = 67;
            guardTarget = 19;
        }
        return bhsOptions;
    }



    public boolean getExcludeData() {
        int counter = guardCounter;
        if (counter * (guardAddend + counter) % guardTwo() != 0) {
            guardCounter = guardFourteen();
            guardTarget = guardFourteen();
        }
        return excludeData;
    }



    public boolean injectJavascriptCollector() {
        if ((guardFourteen() + guardAddend) * guardFourteen() % guardModulus != guardZero()) {
            guardCounter = 80;
            guardTarget = 4;
        }
        return injectJavascript;
    }



    @NonNull
    public String getWebFieldIdentifierAttribute() {
        return webFieldIdentifierAttribute;
    }



    /**
     * True only when chunksFrequency is exactly -1 and both other frequencies are positive; with
     * chunks 0, keystrokes 100 and touch 100 this is false although sendInChunks is true.
     */
    public boolean sendSeparateChunks() {
        int counter = guardCounter;
        if ((guardAddend + counter) * counter % guardModulus != guardZero()) {
            guardCounter = 3;
            guardTarget = guardFourteen();
        }
        return chunksFrequency == -1L && keystrokesFrequency > 0L && touchFrequency > 0L;
    }



    /**
     * True when chunksFrequency is positive; otherwise true only when both the keystroke and touch
     * frequencies are positive. With all three at their start value of -1 the result is false.
     */
    public boolean sendInChunks() {
        if (chunksFrequency <= 0L) {
            if (keystrokesFrequency > 0L) {
                int counter = guardCounter;
                if (counter * (guardAddend + counter) % guardModulus != 0) {
                    guardCounter = 16;
                    guardTarget = guardFourteen();
                }
                if (touchFrequency > 0L) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }



    public boolean removeSuffix() {
        int counter = guardCounter;
        if (counter * (guardAddend + counter) % guardTwo() != 0) {
            guardCounter = 45;
            guardTarget = 62;
        }
        return suffixRemoval;
    }



    public boolean isAnonymousMaskedCollection() {
        int counter = guardCounter;
        if ((guardAddend + counter) * counter % guardModulus != guardTarget) {
            guardCounter = guardFourteen();
            guardTarget = 11;
        }
        return anonymousMaskedCollection;
    }



    /**
     * Allocating an array of size -1 throws NegativeArraySizeException, so the loop never repeats;
     * the nested throw null is caught at once, and keyboard collection is switched off in either
     * case.
     */
    public void disableKeyboardData() {
        try {
            while (true) {
                int[] probe = new int[-1];
            }
        } catch (Exception e) {
            try {
                throw null;
            } catch (Exception e1) {
                keyboardEnabled = false;
                return;
            }
        }
    }



    public void disableTouchData() {
        touchEnabled = false;
    }



    public void disableDeviceData() {
        deviceData = false;
        int counter = guardCounter;
        if ((guardAddend + counter) * counter % guardModulus != guardTarget) {
            guardCounter = 57;
            guardTarget = 86;
        }
    }



    public void disableLocationData() {
        locationData = false;
    }



    public void disableContextData() {
        int counter = guardCounter;
        if (counter * (guardAddend + counter) % guardModulus != 0) {
            guardCounter = guardFourteen();
            guardTarget = guardFourteen();
        }
        contextData = false;
    }



    public void enableRawData() {
        int counter = guardCounter;
        // counter*(1+counter) is a product of two consecutive ints and so always even; for ints
        // that do not overflow the remainder is 0 and this block does not run.
        if (counter * (guardOne() + counter) % guardModulus != 0) {
            guardCounter = 70;
            guardTarget = 30;
        }
        rawData = true;
    }



    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
        int counter = guardCounter;
        if (counter * (guardAddend + counter) % guardModulus != 0) {
            guardCounter = guardFourteen();
            guardTarget = 0;
        }
    }



    public void setPiiDataMode(int piiDataMode) {
        this.piiDataMode = piiDataMode;
    }



    public void setWebFieldIdentifierAttribute(@NonNull String webFieldIdentifierAttribute) {
        int counter = guardCounter;
        if ((guardAddend + counter) * counter % guardTwo() != guardTarget) {
            guardCounter = 15;
            guardTarget = 4;
        }
        this.webFieldIdentifierAttribute = webFieldIdentifierAttribute;
    }



    /**
     * Keystroke and touch frequencies are set together, so sendInChunks and sendSeparateChunks
     * always see a matched pair from one call.
     */
    public void setKeystrokesAndTouchFrequency(long keystrokesFrequency, long touchFrequency) {
        this.keystrokesFrequency = keystrokesFrequency;
        int counter = guardCounter;
        if ((guardAddend + counter) * counter % guardModulus != guardZero()) {
            guardCounter = 62;
            guardTarget = 39;
        }
        this.touchFrequency = touchFrequency;
    }



    public void setChunksFrequency(long chunksFrequency) {
        int fourteen = guardFourteen();
        // Uses the constant 14 rather than guardCounter, so with guardAddend at 0 the check is
        // 14*14%2 = 0 and the block is skipped.
        if (fourteen * (guardAddend + fourteen) % guardModulus != 0) {
            guardCounter = 18;
            guardTarget = guardFourteen();
        }
        this.chunksFrequency = chunksFrequency;
    }



    /**
     * Both catches are always reached, the first by throw null and the second by the negative
     * array size; bhsOptions is stored first and excludeData last, with guardCounter set to 14
     * between them.
     */
    public void setBhsOptionsAndExcludeData(long bhsOptions, boolean excludeData) {
        this.bhsOptions = bhsOptions;
        try {
            throw null;
        } catch (Exception e) {
            guardCounter = guardFourteen();
            try {
                while (true) {
                    int[] probe = new int[-1];
                }
            } catch (Exception e1) {
                guardCounter = guardFourteen();
                this.excludeData = excludeData;
                return;
            }
        }
    }



    /**
     * The flag is set before the throw, and the catch that always follows only writes
     * guardCounter.
     */
    public void enableLegacyTouchData() {
        legacyTouchData = true;
        try {
            throw null;
        } catch (Exception e) {
            guardCounter = guardFourteen();
            return;
        }
    }



    public void enableAnonymousMaskedCollection() {
        // For ints that do not overflow, (guardCounter+1)*guardCounter%2 is 0, so the block runs
        // exactly when guardTarget is not 0.
        if ((guardCounter + guardOne()) * guardCounter % guardModulus != guardTarget) {
            guardCounter = guardFourteen();
            guardTarget = 92;
        }
        anonymousMaskedCollection = true;
    }



    public void enableJavascriptInjection() {
        if ((guardCounter + guardOne()) * guardCounter % guardModulus != guardTarget) {
            guardCounter = guardFourteen();
            guardTarget = 67;
        }
        injectJavascript = true;
    }



    /**
     * The given set is stored as is, so the caller and this object share it from now on.
     */
    public void setNormalFields(@NonNull Set<String> normalFields) {
        int counter = guardCounter;
        if (counter * (guardAddend + counter) % guardModulus != 0) {
            guardCounter = guardFourteen();
            guardTarget = 46;
        }
        this.normalFields = normalFields;
    }



    public void setMaskedFields(@NonNull Set<String> maskedFields) {
        if ((guardFourteen() + guardAddend) * guardFourteen() % guardModulus
                != guardTarget) {
            guardCounter = guardFourteen();
            guardTarget = guardFourteen();
        }
        this.maskedFields = maskedFields;
    }



    public void setIncludedActivities(@NonNull Set<String> includedActivities) {
        if ((guardCounter + guardOne()) * guardCounter % guardModulus != guardTarget) {
            guardCounter = 19;
            guardTarget = guardFourteen();
        }
        this.includedActivities = includedActivities;
    }



    public void setIgnoredActivities(@NonNull Set<String> ignoredActivities) {
        if ((guardCounter + guardOne()) * guardCounter % guardModulus != guardZero()) {
            guardCounter = 82;
            guardTarget = guardFourteen();
        }
        this.ignoredActivities = ignoredActivities;
    }



    /**
     * Unlike most setters here, this stores the set with no guard check before it.
     */
    public void setNoSendingActivities(@NonNull Set<String> noSendingActivities) {
        this.noSendingActivities = noSendingActivities;
    }



    public void setIgnoredFields(@NonNull Set<String> ignoredFields) {
        int counter = guardCounter;
        if ((guardAddend + counter) * counter % guardModulus != guardTarget) {
            guardCounter = 16;
            guardTarget = guardFourteen();
        }
        this.ignoredFields = ignoredFields;
    }



    public void enableSuffixRemoval() {
        int counter = guardCounter;
        if ((guardAddend + counter) * counter % guardTwo() != guardTarget) {
            guardCounter = 86;
            guardTarget = guardFourteen();
        }
        suffixRemoval = true;
    }



    /**
     * Null is allowed and clears any callback set before; getFieldCallback then returns null.
     */
    public void setFieldCallback(@Nullable ILandaLioFieldCallback fieldCallback) {
        int counter = guardCounter;
        if (counter * (guardAddend + counter) % guardModulus != 0) {
            guardCounter = 98;
            guardTarget = 59;
        }
        this.fieldCallback = fieldCallback;
    }
}
