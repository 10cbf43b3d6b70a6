/*
 * Loads profile settings from a stream: load reads it whole (up to 1 MiB), decrypts it to text
 * with two secrets, times each stage, and hands the text to parse. parse walks the XML with a pull
 * parser. Each start tag goes first to parseElement, which hands known section tags to a list
 * reader that fills one of the collections. Any other tag becomes the current field, and the text
 * that follows is written into the matching public setting by applyField. The parser and the
 * current-field name are the only state passed between these steps; collections keep what earlier
 * parses added, while scalar settings are overwritten.
 */
package com.tortazo.threatmetrix.tmxprofiling;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import strings.StringTable;

/**
 * Parses and stores profile configuration read from XML.
 */
@SuppressWarnings("WeakerAccess")
public class ProfileConfig {
    
    /**
     * Each flag starts false and is set from element text parsed as an integer, where any value
     * above zero turns it on: "1" or "7" gives true, "0" or "-2" gives false.
     */
    public boolean sampleEnabled = false;
    public boolean debugEnabled = false;
    public boolean collectEnabled = false;
    public boolean testEnabled = false;

    /**
     * Starts from a default decoded in the constructor and is replaced by raw element text once
     * the matching field element is read.
     */
    public @Nonnull String endpoint;
    /**
     * Both are parsed with Long.parseLong, so values beyond the int range are accepted here.
     */
    public long cacheMillis, expiryMillis;

    /**
     * These int settings stay zero until their element is seen. Text is parsed with
     * Integer.parseInt exactly as read, so " 30" or "30s" throws NumberFormatException, which
     * parse does not catch.
     */
    public int maxRetries, pollIntervalSec, batchSize;
    public int threadCount, queueSize, bufferSize;
    public int connectTimeout, readTimeout, writeTimeout;
    public int retryDelay, maxSize, minSize;
    public int priority, levelCode, flags;
    public int port;

    /**
     * These five strings all start from the same constructor value and are replaced by raw element
     * text, untrimmed.
     */
    public String profileId;
    public String serverHost;
    public String userAgent;
    public String orgId;
    public String region;

    /**
     * Lists keep document order and duplicates; each is filled by readList from one section and is
     * never cleared, so parsing twice appends a second copy.
     */
    public final @Nonnull List<String> items = new ArrayList<>();
    public final @Nonnull List<String> entries = new ArrayList<>();
    public final @Nonnull List<String> values = new ArrayList<>();

    /**
     * Sets drop repeated entries, so a value listed twice in a section is stored once.
     */
    public final @Nonnull Set<String> names = new HashSet<>();
    public final @Nonnull Set<String> tags = new HashSet<>();
    public final @Nonnull Set<String> hosts = new HashSet<>();
    /**
     * Stays null until its section appears in a parsed document, so callers can tell a missing
     * section from an empty one.
     */
    public @Nullable HashSet<String> excluded = null;

    private static final int DEFAULT_A = 0;
    private static final int DEFAULT_B = 0;
    private static final int DEFAULT_C = 0;
    private static final @Nonnull String NAMES_KEY;
    private static final @Nonnull String VALUES_KEY;
    private static final @Nonnull String ITEMS_KEY;
    private static final @Nonnull String TAG;

    static {
        // Runs first in the static block, before any of the table lookups below.
        StringTable.register(ProfileConfig.class, 765);
        char a = (char) (KeyProviderA.value() ^ 0x9571d6ce);
        char b2 = (char) (KeyProviderC.value() ^ 0x56dd7749);
        NAMES_KEY = StringDecoder.decode(StringTable.get(12861), a, b2);
        a = (char) (KeyProviderA.value() ^ 0x9571d6fb);
        char c = (char) (KeyProviderD.value() ^ 0x2eba2451);
        char d = (char) (KeyProviderD.value() ^ 0x2eba2426);
        VALUES_KEY = StringDecoder.decode(StringTable.get(12862), a, c, d);
        a = (char) (KeyProviderD.value() ^ 0x2eba24b5);
        b2 = (char) (KeyProviderA.value() ^ 0x9571d668);
        ITEMS_KEY = StringDecoder.decode(StringTable.get(12863), a, b2);
        // Used as the log tag for every warning, debug and error message written by this class.
        TAG = AppLog.tagOf(ProfileConfig.class);
    }

    /**
     * Sets the endpoint default and one shared initial value for the string settings; all numeric
     * settings and flags keep their Java defaults.
     */
    public ProfileConfig() {
        char a = (char) (KeyProviderA.value() ^ 0x9571d6c6);
        char b = (char) (KeyProviderA.value() ^ 0x9571d66b);
        endpoint = StringDecoder.decode(StringTable.get(12864), a, b);
        // One value is shared by five fields, so hasProfileId reports on this value until a
        // profile id element is read.
        String initial = StringTable.get(12865);
        profileId = initial;
        serverHost = initial;
        userAgent = initial;
        orgId = initial;
        region = initial;
    }

    /**
     * Decodes the section's closing tag name and its item tag name, then lets readList add each
     * item's text to the names set.
     */
    private void readNames(@Nonnull XmlPullParser parser) 
            throws XmlPullParserException, IOException {
        char a = (char) (KeyProviderD.value() ^ 0x2eba24cf);
        char b = (char) (KeyProviderD.value() ^ 0x2eba2424);
        String name = StringDecoder.decode(StringTable.get(12866), a, b);
        char c = (char) (KeyProviderB.value() ^ 0x1ea0699b);
        char c2 = (char) (KeyProviderC.value() ^ 0x56dd77dd);
        char d = (char) (KeyProviderB.value() ^ 0x1ea0699e);
        String element = StringDecoder.decode(StringTable.get(12867), c, c2, d);
        readList(parser, name, element, names);
    }

    /**
     * Same shape as readNames, but items go into the values list, keeping order and duplicates.
     */
    private void readValues(@Nonnull XmlPullParser parser) 
            throws XmlPullParserException, IOException {
        char a = (char) (KeyProviderB.value() ^ 0x1ea069f0);
        char b = (char) (KeyProviderC.value() ^ 0x56dd774c);
        String name = StringDecoder.decode(StringTable.get(12868), a, b);
        char c = (char) (KeyProviderA.value() ^ 0x9571d66e);
        char c2 = (char) (KeyProviderD.value() ^ 0x2eba242f);
        String element = StringDecoder.decode(StringTable.get(12869), c, c2);
        readList(parser, name, element, values);
    }

    /**
     * Same shape as readNames, with items appended to the items list in document order.
     */
    private void readItems(@Nonnull XmlPullParser parser) 
            throws XmlPullParserException, IOException {
        char a = (char) (KeyProviderC.value() ^ 0x56dd7751);
        char b = (char) (KeyProviderA.value() ^ 0x9571d66a);
        String name = StringDecoder.decode(StringTable.get(12870), a, b);
        char c = (char) (KeyProviderA.value() ^ 0x9571d69a);
        char c2 = (char) (KeyProviderA.value() ^ 0x9571d66d);
        String element = StringDecoder.decode(StringTable.get(12871), c, c2);
        readList(parser, name, element, items);
    }

    /**
     * Returns null straight away for a null stream; otherwise the bytes read are handed, with both
     * secrets, to StreamCipher.decrypt, whose result is returned as is.
     */
    public static @Nullable String decryptToString(@Nullable InputStream is,
            @Nullable String secretA, @Nullable String secretB) {
        if (is == null) return null;
        // Null here when the stream passes the size limit or a read fails; that null is passed on
        // to the decrypt call unchanged.
        byte[] encrypted = readStreamBytes(is);
        return StreamCipher.decrypt(encrypted, secretA, secretB);
    }

    /**
     * Called for every TEXT event in parse, with the name of the most recent start tag that was
     * not a section.
     */
    private void applyField(String fieldName, XmlPullParser parser) {
        // Null when the text lies outside any field element, for example whitespace after an end
        // tag, so it is ignored.
        if (fieldName == null) return;

        // Match on the hash first, then confirm against the decoded field name.
        int index;
        // The hash only narrows the candidates; equals then confirms the decoded name. A different
        // name that shares a hash, such as any string hashing to 2653 that is not the decoded
        // name, gets -1 and is ignored.
        switch (fieldName.hashCode()) {
            case 68: {
                char a = (char) (KeyProviderB.value() ^ 0x1ea0697b);
                char b = (char) (KeyProviderB.value() ^ 0x1ea06999);
                index = fieldName.equals(StringDecoder.decode(StringTable.get(12899), a, b)) ? 2 : -1;
                break;
            }
            case 78: {
                char a = (char) (KeyProviderB.value() ^ 0x1ea0690a);
                char b = (char) (KeyProviderB.value() ^ 0x1ea06994);
                index = fieldName.equals(StringDecoder.decode(StringTable.get(12898), a, b)) ? 4 : -1;
                break;
            }
            case 79: {
                char a = (char) (KeyProviderB.value() ^ 0x1ea06924);
                char b = (char) (KeyProviderD.value() ^ 0x2eba24c7);
                char c = (char) (KeyProviderD.value() ^ 0x2eba2421);
                index = fieldName.equals(StringDecoder.decode(StringTable.get(12897), a, b, c)) ? 1 : -1;
                break;
            }
            case 81: {
                char a = (char) (KeyProviderD.value() ^ 0x2eba2480);
                char b = (char) (KeyProviderB.value() ^ 0x1ea0698a);
                char c = (char) (KeyProviderB.value() ^ 0x1ea06998);
                index = fieldName.equals(StringDecoder.decode(StringTable.get(12896), a, b, c)) ? 3 : -1;
                break;
            }
            case 83: {
                char a = (char) (KeyProviderC.value() ^ 0x56dd77b7);
                char b = (char) (KeyProviderB.value() ^ 0x1ea069b4);
                char c = (char) (0x9571d66a ^ KeyProviderA.value());
                index = fieldName.equals(StringDecoder.decode(StringTable.get(12895), a, b, c)) ? 5 : -1;
                break;
            }
            case 119: {
                char a = (char) (KeyProviderA.value() ^ 0x9571d696);
                char b = (char) (KeyProviderA.value() ^ 0x9571d664);
                index = fieldName.equals(StringDecoder.decode(StringTable.get(12894), a, b)) ? 0 : -1;
                break;
            }
            case 2653: {
                char a = (char) (KeyProviderC.value() ^ 0x56dd7720);
                char b = (char) (KeyProviderC.value() ^ 0x56dd77af);
                char c = (char) (KeyProviderD.value() ^ 0x2eba2420);
                index = fieldName.equals(StringDecoder.decode(StringTable.get(12893), a, b, c)) ? 6 : -1;
                break;
            }
            case 65540: {
                char a = (char) (KeyProviderD.value() ^ 0x2eba244f);
                char b = (char) (KeyProviderA.value() ^ 0x9571d68b);
                char c = (char) (KeyProviderA.value() ^ 0x9571d669);
                index = fieldName.equals(StringDecoder.decode(StringTable.get(12892), a, b, c)) ? 11 : -1;
                break;
            }
            case 65542: {
                char a = (char) (KeyProviderB.value() ^ 0x1ea0698b);
                char b = (char) (KeyProviderD.value() ^ 0x2eba2425);
                index = fieldName.equals(StringDecoder.decode(StringTable.get(12891), a, b)) ? 16 : -1;
                break;
            }
            case 65545: {
                char a = (char) (KeyProviderD.value() ^ 0x2eba24fd);
                char b = (char) (KeyProviderB.value() ^ 0x1ea069c8);
                char c = (char) (KeyProviderA.value() ^ 0x9571d66c);
                index = fieldName.equals(StringDecoder.decode(StringTable.get(12890), a, b, c)) ? 12 : -1;
                break;
            }
            case 65552: {
                char a = (char) (KeyProviderB.value() ^ 0x1ea0690f);
                char b = (char) (KeyProviderB.value() ^ 0x1ea06954);
                char c = (char) (KeyProviderD.value() ^ 0x2eba2422);
                index = fieldName.equals(StringDecoder.decode(StringTable.get(12889), a, b, c)) ? 14 : -1;
                break;
            }
            case 65554: {
                char a = (char) (KeyProviderD.value() ^ 0x2eba2412);
                char b = (char) (KeyProviderC.value() ^ 0x56dd7743);
                index = fieldName.equals(StringDecoder.decode(StringTable.get(12888), a, b)) ? 17 : -1;
                break;
            }
            case 65555: {
                char a = (char) (KeyProviderD.value() ^ 0x2eba2498);
                char b = (char) (KeyProviderA.value() ^ 0x9571d628);
                char c = (char) (KeyProviderB.value() ^ 0x1ea06998);
                index = fieldName.equals(StringDecoder.decode(StringTable.get(12887), a, b, c)) ? 18 : -1;
                break;
            }
            case 65556: {
                char a = (char) (KeyProviderD.value() ^ 0x2eba24c5);
                char b = (char) (KeyProviderA.value() ^ 0x9571d6e2);
                char c = (char) (KeyProviderA.value() ^ 0x9571d669);
                index = fieldName.equals(StringDecoder.decode(StringTable.get(12886), a, b, c)) ? 15 : -1;
                break;
            }
            case 65741: {
                char a = (char) (KeyProviderD.value() ^ 0x2eba2495);
                char b = (char) (KeyProviderD.value() ^ 0x2eba247b);
                char c = (char) (KeyProviderA.value() ^ 0x9571d669);
                index = fieldName.equals(StringDecoder.decode(StringTable.get(12885), a, b, c)) ? 23 : -1;
                break;
            }
            case 76653: {
                char a = (char) (KeyProviderC.value() ^ 0x56dd777c);
                char b = (char) (0x9571d66a ^ KeyProviderA.value());
                index = fieldName.equals(StringDecoder.decode(StringTable.get(12884), a, b)) ? 27 : -1;
                break;
            }
            case 81863: {
                char a = (char) (KeyProviderC.value() ^ 0x56dd774f);
                char b = (char) (KeyProviderC.value() ^ 0x56dd77a1);
                char c = (char) (0x1ea06999 ^ KeyProviderB.value());
                index = fieldName.equals(StringDecoder.decode(StringTable.get(12883), a, b, c)) ? 22 : -1;
                break;
            }
            case 82311: {
                char a = (char) (KeyProviderC.value() ^ 0x56dd77fe);
                char b = (char) (KeyProviderD.value() ^ 0x2eba242f);
                char c = (char) (KeyProviderC.value() ^ 0x56dd774b);
                index = fieldName.equals(StringDecoder.decode(StringTable.get(12882), a, b, c)) ? 21 : -1;
                break;
            }
            case 83861: {
                char a = (char) (KeyProviderA.value() ^ 0x9571d68b);
                char b = (char) (KeyProviderA.value() ^ 0x9571d62c);
                char c = (char) (KeyProviderB.value() ^ 0x1ea06998);
                index = fieldName.equals(StringDecoder.decode(StringTable.get(12881), a, b, c)) ? 7 : -1;
                break;
            }
            case 83866: {
                char a = (char) (KeyProviderA.value() ^ 0x9571d688);
                char b = (char) (KeyProviderA.value() ^ 0x9571d668);
                index = fieldName.equals(StringDecoder.decode(StringTable.get(12880), a, b)) ? 8 : -1;
                break;
            }
            case 83873: {
                char a = (char) (KeyProviderB.value() ^ 0x1ea06939);
                char b = (char) (KeyProviderD.value() ^ 0x2eba2422);
                index = fieldName.equals(StringDecoder.decode(StringTable.get(12879), a, b)) ? 9 : -1;
                break;
            }
            case 83875: {
                char a = (char) (KeyProviderA.value() ^ 0x9571d687);
                char b = (char) (KeyProviderD.value() ^ 0x2eba249a);
                char c = (char) (KeyProviderC.value() ^ 0x56dd774d);
                index = fieldName.equals(StringDecoder.decode(StringTable.get(12878), a, b, c)) ? 19 : -1;
                break;
            }
            case 83876: {
                char a = (char) (KeyProviderC.value() ^ 0x56dd7714);
                char b = (char) (KeyProviderC.value() ^ 0x56dd774c);
                index = fieldName.equals(StringDecoder.decode(StringTable.get(12877), a, b)) ? 20 : -1;
                break;
            }
            case 2031979: {
                char a = (char) (KeyProviderB.value() ^ 0x1ea069e8);
                char b = (char) (KeyProviderD.value() ^ 0x2eba242b);
                char c = (char) (KeyProviderD.value() ^ 0x2eba2426);
                index = fieldName.equals(StringDecoder.decode(StringTable.get(12876), a, b, c)) ? 13 : -1;
                break;
            }
            case 2038044: {
                char a = (char) (KeyProviderB.value() ^ 0x1ea06946);
                char b = (char) (KeyProviderB.value() ^ 0x1ea069d3);
                char c = (char) (KeyProviderA.value() ^ 0x9571d66d);
                index = fieldName.equals(StringDecoder.decode(StringTable.get(12875), a, b, c)) ? 26 : -1;
                break;
            }
            case 2038045: {
                char a = (char) (KeyProviderC.value() ^ 0x56dd7724);
                char b = (char) (KeyProviderC.value() ^ 0x56dd7742);
                index = fieldName.equals(StringDecoder.decode(StringTable.get(12874), a, b)) ? 25 : -1;
                break;
            }
            case 2038048: {
                char a = (char) (KeyProviderD.value() ^ 0x2eba24b9);
                char b = (char) (KeyProviderB.value() ^ 0x1ea0699c);
                index = fieldName.equals(StringDecoder.decode(StringTable.get(12873), a, b)) ? 24 : -1;
                break;
            }
            case 2600270: {
                char a = (char) (KeyProviderA.value() ^ 0x9571d691);
                char b = (char) (KeyProviderD.value() ^ 0x2eba2422);
                index = fieldName.equals(StringDecoder.decode(StringTable.get(12872), a, b)) ? 10 : -1;
                break;
            }
            // Names with no matching hash also map to -1, so unknown elements never change a
            // setting.
            default:
                index = -1;
                break;
        }

        // Each index writes one setting from the current text. For example, text "250" under the
        // element mapped to index 11 sets connectTimeout to 250.
        switch (index) {
            case 0:
                profileId = parser.getText();
                break;
            case 1:
                // Indexes 1 and 2 are the only ones parsed as long.
                cacheMillis = Long.parseLong(parser.getText());
                break;
            case 2:
                expiryMillis = Long.parseLong(parser.getText());
                break;
            case 3:
                maxRetries = Integer.parseInt(parser.getText());
                break;
            case 4:
                serverHost = parser.getText();
                break;
            case 5:
                userAgent = parser.getText();
                break;
            case 6:
                pollIntervalSec = Integer.parseInt(parser.getText());
                break;
            case 7:
                batchSize = Integer.parseInt(parser.getText());
                break;
            case 8:
                threadCount = Integer.parseInt(parser.getText());
                break;
            case 9:
                queueSize = Integer.parseInt(parser.getText());
                break;
            case 10:
                bufferSize = Integer.parseInt(parser.getText());
                break;
            case 11:
                connectTimeout = Integer.parseInt(parser.getText());
                break;
            case 12:
                readTimeout = Integer.parseInt(parser.getText());
                break;
            case 13:
                port = Integer.parseInt(parser.getText());
                break;
            case 14:
                writeTimeout = Integer.parseInt(parser.getText());
                break;
            case 15:
                retryDelay = Integer.parseInt(parser.getText());
                break;
            case 16:
                maxSize = Integer.parseInt(parser.getText());
                break;
            case 17:
                minSize = Integer.parseInt(parser.getText());
                break;
            case 18:
                priority = Integer.parseInt(parser.getText());
                break;
            case 19:
                levelCode = Integer.parseInt(parser.getText());
                break;
            case 20:
                flags = Integer.parseInt(parser.getText());
                break;
            case 21:
                orgId = parser.getText();
                break;
            case 22:
                // Flags at indexes 22 to 25 need numeric text; "true" throws NumberFormatException
                // instead of setting the flag.
                sampleEnabled = Integer.parseInt(parser.getText()) > 0;
                break;
            case 23:
                debugEnabled = Integer.parseInt(parser.getText()) > 0;
                break;
            case 24:
                collectEnabled = Integer.parseInt(parser.getText()) > 0;
                break;
            case 25:
                testEnabled = Integer.parseInt(parser.getText()) > 0;
                break;
            case 26:
                // Replaces the constructor's default endpoint with the raw element text.
                endpoint = parser.getText();
                break;
            case 27:
                region = parser.getText();
                break;
            // Reached for -1, leaving every field as it was.
            default:
                break;
        }
    }

    /**
     * Same shape as readNames, filling the tags set.
     */
    private void readTags(@Nonnull XmlPullParser parser) 
            throws XmlPullParserException, IOException {
        char a = (char) (KeyProviderD.value() ^ 0x2eba247c);
        char b = (char) (KeyProviderB.value() ^ 0x1ea0699b);
        String name = StringDecoder.decode(StringTable.get(12900), a, b);
        char c = (char) (KeyProviderB.value() ^ 0x1ea06995);
        char c2 = (char) (KeyProviderD.value() ^ 0x2eba2423);
        String element = StringDecoder.decode(StringTable.get(12901), c, c2);
        readList(parser, name, element, tags);
    }

    /**
     * Same shape as readNames, filling the hosts set.
     */
    private void readHosts(@Nonnull XmlPullParser parser) 
            throws XmlPullParserException, IOException {
        char a = (char) (KeyProviderC.value() ^ 0x56dd775d);
        char b = (char) (KeyProviderA.value() ^ 0x9571d66c);
        String name = StringDecoder.decode(StringTable.get(12902), a, b);
        char c = (char) (KeyProviderB.value() ^ 0x1ea06927);
        char c2 = (char) (KeyProviderA.value() ^ 0x9571d664);
        String element = StringDecoder.decode(StringTable.get(12903), c, c2);
        readList(parser, name, element, hosts);
    }

    /**
     * Like the other section readers, except the target set may not exist yet and is created on
     * first use.
     */
    private void readExcluded(@Nonnull XmlPullParser parser) 
            throws XmlPullParserException, IOException {
        char a = (char) (KeyProviderB.value() ^ 0x1ea06988);
        char b = (char) (KeyProviderA.value() ^ 0x9571d62e);
        char c = (char) (KeyProviderD.value() ^ 0x2eba2420);
        String name = StringDecoder.decode(StringTable.get(12904), a, b, c);
        char d = (char) (KeyProviderC.value() ^ 0x56dd779a);
        char e = (char) (KeyProviderB.value() ^ 0x1ea0693c);
        char f = (char) (KeyProviderB.value() ^ 0x1ea0699f);
        String element = StringDecoder.decode(StringTable.get(12905), d, e, f);
        // Created once; if the section appears again, or parse runs again, new entries merge into
        // the same set.
        if (excluded == null) excluded = new HashSet<>();
        readList(parser, name, element, excluded);
    }

    // Reads the whole stream; gives null on error or once 1 MiB has been read.
    public static @Nullable byte[] readStreamBytes(@Nonnull InputStream is) {
        // The output buffer is closed by try-with-resources; the input stream itself is left open
        // for the caller.
        try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
            byte[] chunk = new byte[4096];
            // The check is total >= max, so a stream of exactly 1,048,576 bytes (256 full
            // 4096-byte reads) returns null, while 1,048,575 bytes returns the data.
            long total = 0, max = 1024 * 1024;
            int count;
            while ((count = is.read(chunk)) != -1) {
                baos.write(chunk, 0, count);
                total += count;
                if (total >= max) {
                    // A warning is logged and the bytes read so far are dropped.
                    AppLog.Sink.warn(TAG, StringDecoder.decode(StringTable.get(12906), (char) (KeyProviderD.value() ^ 0x2eba2451), (char) (KeyProviderD.value() ^ 0x2eba242f)));
                    return null;
                }
            }
            return baos.toByteArray();
        } catch (IOException e) {
            // A read error also drops any partial data, so callers cannot tell it from the size
            // limit.
            return null;
        }
    }

    /**
     * Returns true when the tag opened a known section, which has then been read through its
     * closing tag; false leaves the parser where it was.
     */
    private boolean parseElement(XmlPullParser parser)
            throws IOException, XmlPullParserException {
        // Called only on START_TAG events, where getName gives the element name.
        String tagName = parser.getName();

        // Match on the hash first, then confirm against the decoded section name.
        int index;
        // Same two-step check as applyField: the hash picks a candidate and equals against the
        // decoded section name confirms it.
        switch (tagName.hashCode()) {
            case 2216: {
                char a = (char) (KeyProviderB.value() ^ 0x1ea069ce);
                char b = (char) (KeyProviderA.value() ^ 0x9571d635);
                char c = (char) (0x1ea0699c ^ KeyProviderB.value());
                index = tagName.equals(StringDecoder.decode(StringTable.get(12913), a, b, c)) ? 3 : -1;
                break;
            }
            case 2474: {
                char a = (char) (KeyProviderB.value() ^ 0x1ea0697c);
                char b = (char) (KeyProviderD.value() ^ 0x2eba248e);
                char c = (char) (0x1ea0699c ^ KeyProviderB.value());
                index = tagName.equals(StringDecoder.decode(StringTable.get(12912), a, b, c)) ? 2 : -1;
                break;
            }
            case 2563: {
                char a = (char) (KeyProviderC.value() ^ 0x56dd7783);
                char b = (char) (KeyProviderA.value() ^ 0x9571d61e);
                char c = (char) (KeyProviderA.value() ^ 0x9571d66f);
                index = tagName.equals(StringDecoder.decode(StringTable.get(12911), a, b, c)) ? 0 : -1;
                break;
            }
            case 2715: {
                char a = (char) (KeyProviderA.value() ^ 0x9571d6a1);
                char b = (char) (KeyProviderD.value() ^ 0x2eba2473);
                char c = (char) (KeyProviderA.value() ^ 0x9571d66c);
                index = tagName.equals(StringDecoder.decode(StringTable.get(12910), a, b, c)) ? 1 : -1;
                break;
            }
            case 67532: {
                char a = (char) (KeyProviderA.value() ^ 0x9571d62b);
                char b = (char) (KeyProviderD.value() ^ 0x2eba2473);
                char c = (char) (KeyProviderC.value() ^ 0x56dd774e);
                index = tagName.equals(StringDecoder.decode(StringTable.get(12909), a, b, c)) ? 4 : -1;
                break;
            }
            case 76243: {
                char a = (char) (KeyProviderC.value() ^ 0x56dd7730);
                char b = (char) (KeyProviderD.value() ^ 0x2eba242f);
                index = tagName.equals(StringDecoder.decode(StringTable.get(12908), a, b)) ? 6 : -1;
                break;
            }
            case 85140: {
                char a = (char) (KeyProviderB.value() ^ 0x1ea069c6);
                char b = (char) (KeyProviderD.value() ^ 0x2eba24dc);
                char c = (char) (KeyProviderB.value() ^ 0x1ea0699d);
                index = tagName.equals(StringDecoder.decode(StringTable.get(12907), a, b, c)) ? 5 : -1;
                break;
            }
            default:
                index = -1;
                break;
        }

        // Each index runs one section reader; returning true tells parse the section is already
        // consumed and must not become the current field.
        switch (index) {
            case 0:
                readItems(parser);
                return true;
            case 1:
                readHosts(parser);
                return true;
            case 2:
                readExcluded(parser);
                return true;
            case 3:
                readEntries(parser);
                return true;
            case 4:
                readValues(parser);
                return true;
            case 5:
                readNames(parser);
                return true;
            case 6:
                readTags(parser);
                return true;
            // Not a section, so parse records this tag as the current field.
            default:
                return false;
        }
    }

    /**
     * Same shape as readNames, appending items to the entries list in order.
     */
    private void readEntries(@Nonnull XmlPullParser parser) 
            throws XmlPullParserException, IOException {
        char a = (char) (KeyProviderD.value() ^ 0x2eba2419);
        char b = (char) (KeyProviderD.value() ^ 0x2eba241c);
        char c = (char) (KeyProviderD.value() ^ 0x2eba2427);
        String name = StringDecoder.decode(StringTable.get(12914), a, b, c);
        char d = (char) (KeyProviderB.value() ^ 0x1ea0697d);
        char e = (char) (KeyProviderD.value() ^ 0x2eba2420);
        String element = StringDecoder.decode(StringTable.get(12915), d, e);
        readList(parser, name, element, entries);
    }

    /**
     * Shared by all section readers: collects the text of every itemTag element into output until
     * the closing tag named endTag.
     */
    private void readList(@Nonnull XmlPullParser parser, String endTag,
            String itemTag, Collection<String> output)
            throws XmlPullParserException, IOException {
        // The first next moves past the section's own start tag, which the caller is still
        // positioned on.
        int next = parser.next();
        // currentTag is reset at end tags, so text between elements, such as whitespace between
        // items, is not added.
        String currentTag = StringTable.get(12916);
        
        // If the section's closing tag never appears, reading goes on to the end of the document,
        // so later sections and fields are consumed here.
        for (; next != XmlPullParser.END_DOCUMENT; next = parser.next()) {
            switch (next) {
                case XmlPullParser.START_DOCUMENT: {
                    char a0 = (char) (KeyProviderA.value() ^ 0x9571d68e);
                    char b0 = (char) (KeyProviderD.value() ^ 0x2eba2427);
                    AppLog.Sink.debug(TAG, StringDecoder.decode(StringTable.get(12919), a0, b0));
                    break;
                }
                case XmlPullParser.START_TAG:
                    // With nested elements the innermost open tag wins, so text is judged by its
                    // nearest enclosing tag.
                    currentTag = parser.getName();
                    break;
                case XmlPullParser.END_TAG:
                    // Only a closing tag named endTag ends the section; closing item tags only
                    // reset currentTag.
                    if (parser.getName().equals(endTag)) {
                        return;
                    }
                    currentTag = null;
                    break;
                case XmlPullParser.TEXT:
                    if (currentTag == null) break;
                    
                    // For example, two item elements with text "a" then "b" add "a" then "b"; a
                    // set target keeps each only once.
                    if (currentTag.equals(itemTag)) {
                        output.add(parser.getText());
                    } else {
                        char a1 = (char) (KeyProviderA.value() ^ 0x9571d63a);
                        char b1 = (char) (KeyProviderA.value() ^ 0x9571d60d);
                        char c1 = (char) (KeyProviderC.value() ^ 0x56dd774a);
                        String msg = StringDecoder.decode(StringTable.get(12918), a1, b1, c1);
                        AppLog.Sink.debug(TAG, msg + currentTag);
                    }
                    break;
                // Any other event type is logged as a warning together with its numeric event
                // code, and reading continues.
                default:
                    char a = (char) (KeyProviderB.value() ^ 0x1ea0696f);
                    char b = (char) (KeyProviderD.value() ^ 0x2eba24de);
                    char c = (char) (KeyProviderD.value() ^ 0x2eba2426);
                    String warn = StringDecoder.decode(StringTable.get(12917), a, b, c);
                    AppLog.Sink.warn(TAG, warn + next);
                    break;
            }
        }
    }

    /**
     * Returns at once for a null stream. Field and section values found before a failure stay set,
     * because errors are logged rather than rolled back.
     */
    public void parse(@Nullable InputStream is) throws InterruptedIOException {
        if (is == null) return;

        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = factory.newPullParser();
            parser.setInput(new InputStreamReader(is));

            // Holds the name of the last start tag that was not a section; every end tag clears
            // it, so text between elements is not applied to a field.
            String currentField = null;
            
            // Starts from getEventType, so the initial START_DOCUMENT event is seen and falls
            // through the switch unhandled.
            for (int event = parser.getEventType(); 
                    event != XmlPullParser.END_DOCUMENT;
                    event = parser.next()) {
                switch (event) {
                    case XmlPullParser.START_TAG:
                        // After a section, currentField keeps its earlier value, so text after the
                        // section's closing tag is matched against the enclosing element's name.
                        if (!parseElement(parser)) {
                            currentField = parser.getName();
                        }
                        break;
                    case XmlPullParser.TEXT:
                        applyField(currentField, parser);
                        break;
                    case XmlPullParser.END_TAG:
                        currentField = null;
                        break;
                }
            }
        } catch (InterruptedIOException e) {
            // Rethrown so that cancellation reaches the caller; the new exception carries no
            // message or cause from the original.
            throw new InterruptedIOException();
        } catch (IOException e) {
            char a = (char) (KeyProviderC.value() ^ 0x56dd77c5);
            char b = (char) (KeyProviderD.value() ^ 0x2eba249e);
            char c = (char) (KeyProviderC.value() ^ 0x56dd774e);
            String msg = StringDecoder.decode(StringTable.get(12921), a, b, c);
            AppLog.Sink.logError(TAG, msg, e);
        } catch (XmlPullParserException e) {
            char a = (char) (KeyProviderA.value() ^ 0x9571d693);
            char b = (char) (KeyProviderB.value() ^ 0x1ea069a7);
            char c = (char) (KeyProviderD.value() ^ 0x2eba2425);
            String msg = StringDecoder.decode(StringTable.get(12920), a, b, c);
            AppLog.parseError(TAG, msg, e);
        }
    }

    /**
     * Decrypts then parses, recording how long each stage took under its own label; parsing is
     * skipped when decryption gives nothing.
     */
    public void load(@Nullable InputStream is, 
            @Nullable String secretA, @Nullable String secretB) 
            throws InterruptedIOException {
        // The decrypt time includes reading the stream, since decryptToString reads all bytes
        // first.
        long timestamp = ElapsedClock.Ticks.now();
        String content = ProfileConfig.decryptToString(is, secretA, secretB);

        char a = (char) (KeyProviderD.value() ^ 0x2eba24f6);
        char b = (char) (KeyProviderD.value() ^ 0x2eba2490);
        char c = (char) (KeyProviderC.value() ^ 0x56dd774f);
        PerfTimer.getInstance().record(StringDecoder.decode(StringTable.get(12922), a, b, c), ElapsedClock.Ticks.now() - timestamp);

        // Content is null for a null stream, a stream past the size limit, a read error, or a null
        // result from decrypt; in each case no setting changes.
        if (content != null) {
            // The decrypted text is turned back into UTF-8 bytes so it can go through the same
            // stream-based parse.
            ByteArrayInputStream bais = new ByteArrayInputStream(
                content.getBytes(StandardCharsets.UTF_8));

            timestamp = ElapsedClock.Ticks.now();
            // If parse throws InterruptedIOException, the second duration is never recorded.
            parse(bais);
            char d = (char) (KeyProviderD.value() ^ 0x2eba24df);
            char e = (char) (KeyProviderD.value() ^ 0x2eba242e);
            PerfTimer.getInstance().record(StringDecoder.decode(StringTable.get(12923), d, e), ElapsedClock.Ticks.now() - timestamp);
        }
    }

    /**
     * True only when profileId is non-null and has at least one character; an empty profile id
     * element's text leaves it false.
     */
    public boolean hasProfileId() {
        return profileId != null && !profileId.isEmpty();
    }
}
