package com.tortazo.threatmetrix.tmxbehaviosecmodule;

import com.tortazo.threatmetrix.checks.KeyMaskProviderA;
import com.tortazo.threatmetrix.checks.KeyProviderA;
import com.tortazo.threatmetrix.checks.KeyMaskProviderD;
import com.tortazo.threatmetrix.checks.KeyProviderC;
import com.tortazo.threatmetrix.checks.StringDecoder;

import strings.StringTable;

public final class BuildConfig {
  public static int seedOffset;
  public static int seedBase;
  public static int expectedRemainder;
  public static int checkModulus = 2;
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String BUILD_TYPE;
  public static final String THIRDPARTY_CUSTOMER;
  public static final int BUILD_ID = 0;
  public static final String FULL_VERSION_NAME;
  public static final String VERSION_NAME;

  static {
    StringTable.init(BuildConfig.class, 284);
    LIBRARY_PACKAGE_NAME = StringDecoder.decode3(StringTable.get(18749), (char) (KeyMaskProviderA.key1() ^ 0x7ba2e372), (char) (KeyMaskProviderA.key1() ^ 0x7ba2e348), (char) (KeyMaskProviderD.key2() ^ 0x437a905a));
    BUILD_TYPE = StringDecoder.decode3(StringTable.get(18750), (char) (KeyProviderC.key1() ^ 0x4aa716e6), (char) (KeyMaskProviderA.key1() ^ 0x7ba2e32f), (char) (KeyMaskProviderD.key2() ^ 0x437a905e));
    THIRDPARTY_CUSTOMER = null;
    char fullVersionKey1 = (char) (KeyMaskProviderA.key1() ^ 0x7ba2e37d);
    char fullVersionKey2 = (char) (KeyMaskProviderA.key1() ^ 0x7ba2e383);
    // Opaque integrity check; reseeds the counters when it does not hold
    if ((seedBase + seedOffset) * seedOffset % checkModulus != expectedRemainder) {
      seedOffset = getDefaultSeed();
      expectedRemainder = getDefaultSeed();
    }
    FULL_VERSION_NAME = StringDecoder.decode3(StringTable.get(18751), fullVersionKey1, fullVersionKey2, (char) (KeyMaskProviderA.key1() ^ 0x7ba2e306));
    VERSION_NAME = StringDecoder.decode2(StringTable.get(18752), (char) (KeyProviderC.key1() ^ 0x4aa716f6), (char) (KeyProviderA.key1() ^ 0x67e1ea6e));
  }

  public static int getDefaultSeed(){return 40;};
}
