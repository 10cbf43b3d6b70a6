/*
 * Checks that the generated BuildConfig version name and InjectJS's escaped script content both
 * load as non-null values.
 */
package com.landalio.android;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class BuildConfigTest {

    @Test
    public void buildConfigAndInjectJsLoad() {
        assertNotNull(BuildConfig.VERSION_NAME);
        assertNotNull(InjectJS.ESCAPED_JS_CONTENT);
    }
}
