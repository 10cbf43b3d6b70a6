/*
 * Converts between byte arrays and strings of hex digits, and interleaves both directions with
 * checks on the four public static int fields. Each check combines those fields with the results
 * of static no-argument methods, which are found by reflection under names decoded from
 * StringTable entries, and it overwrites the fields when the comparison fails. The static
 * initializer has to finish first because it builds hexDigits, which encodeHex indexes by nibble.
 * decodeHex gets each digit's value from a char-taking method that it also looks up by reflection.
 * hexValue maps 0-9, A-F and a-f to 0-15, and any other character to -1.
 */
package com.tortazo.threatmetrix.checks;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import strings.StringTable;

/**
 * Hex encoding and decoding, interleaved with reflective state checks.
 */
public class HexCodec {
  /**
   * These four fields are read and overwritten by the checks in every method below. None of them
   * feeds into the bytes or characters these methods return.
   */
  public static int modulus = 2;
  /**
   * Starts at 0. It is added to a reflected result in the decodeHex and hexValue checks, and to
   * state in the checks of the form n * (offset + n). decodeHex can set it to 63.
   */
  public static int offset;
  /**
   * Starts at 0. It is rewritten with fixed values (94, 89, 12, 6) or with reflected results
   * whenever a check's comparison fails.
   */
  public static int state;
  /**
   * Starts at 0. The static initializer therefore sees (n + r) * 0 % 2 == 0 == expected on first
   * load, so it skips its update branch.
   */
  public static int expected;

  /**
   * Assigned once in the static initializer and never changed afterwards. encodeHex indexes it
   * with values 0 to 15, so the decoded string must hold at least 16 characters.
   */
  private static final char[] hexDigits;

  static {
    // Everything sits inside one try because Class.forName, getMethod and Method.invoke throw
    // checked exceptions, and a static initializer may not let those escape.
    try {
      // Runs before any StringTable.get call in this class, so the entries read below are
      // requested only after this load.
      StringTable.load(HexCodec.class, 950);
      // This mask is read once here and reused for digitsKey1, while the other keys call the
      // providers again.
      int mask = KeyMaskProviderD.getMask();
      int n = state;

      // Each key is a provider value XORed with a constant. The char cast keeps only the low 16
      // bits, so only those bits of the constant affect the key.
      char checkClassKey1 = (char) (KeyProviderC.getKey() ^ 0x4AA716C9);
      char checkClassKey2 = (char) (KeyMaskProviderA.getMask() ^ 0x7BA2E381);
      char checkClassKey3 = (char) (KeyMaskProviderD.getMask() ^ 0x437A905E);
      // Class.forName loads and initializes the named class. getMethod finds only public methods,
      // and invoke with a null target requires that method to be static.
      Class<?> checkClass = Class.forName(StringDecoder.decode(StringTable.get(65),
                                                                checkClassKey1, checkClassKey2, checkClassKey3));

      char checkMethodKey1 = (char) (KeyProviderA.getKey() ^ 0x67E1EAB5);
      char checkMethodKey2 = (char) (KeyProviderA.getKey() ^ 0x67E1EAE9);
      char checkMethodKey3 = (char) (KeyMaskProviderD.getMask() ^ 0x437A905A);
      Method checkMethod = checkClass.getMethod(StringDecoder.decode(StringTable.get(66),
                                                                      checkMethodKey1, checkMethodKey2, checkMethodKey3));

      Object[] checkArgs = new Object[]{};
      Object checkResult;

      try {
        // An empty argument array matches the zero-parameter lookup. A mismatch would raise
        // IllegalArgumentException.
        checkResult = checkMethod.invoke(null, checkArgs);
      } catch (InvocationTargetException x) {
        // Unwrapping means callers see the invoked method's own exception rather than the
        // reflective wrapper.
        throw x.getCause();
      }

      // The cast to Integer runs before the arithmetic, so a non-Integer result throws
      // ClassCastException even if the branch would be skipped. Worked example: with state 0 and
      // expected 0, (n + r) * 0 % 2 is 0, which equals expected, so the branch is skipped.
      if ((n + ((Integer) checkResult).intValue()) * state % modulus != expected) {
        char stateClassKey1 = (char) (KeyProviderC.getKey() ^ 0x4AA71670);
        char stateClassKey2 = (char) (KeyMaskProviderD.getMask() ^ 0x437A905F);
        Class<?> stateClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(67),
                                                                             stateClassKey1, stateClassKey2));

        char stateMethodKey1 = (char) (KeyMaskProviderA.getMask() ^ 0x7BA2E39C);
        char stateMethodKey2 = (char) (KeyMaskProviderD.getMask() ^ 0x437A90D0);
        char stateMethodKey3 = (char) (KeyProviderC.getKey() ^ 0x4AA71654);
        Method stateMethod = stateClass.getMethod(StringDecoder.decode(StringTable.get(68),
                                                                        stateMethodKey1, stateMethodKey2, stateMethodKey3));

        Object[] stateArgs = new Object[]{};
        Object stateResult;

        try {
          stateResult = stateMethod.invoke(null, stateArgs);
        } catch (InvocationTargetException x) {
          throw x.getCause();
        }

        // Both state and expected are replaced by reflected results here, not by fixed numbers.
        state = ((Integer) stateResult).intValue();

        char expectedClassKey1 = (char) (KeyProviderA.getKey() ^ 0x67E1EA5F);
        char expectedClassKey2 = (char) (KeyMaskProviderD.getMask() ^ 0x437A903F);
        char expectedClassKey3 = (char) (KeyMaskProviderA.getMask() ^ 0x7BA2E302);
        Class<?> expectedClass = Class.forName(StringDecoder.decode(StringTable.get(69),
                                                                     expectedClassKey1, expectedClassKey2, expectedClassKey3));

        char expectedMethodKey1 = (char) (KeyMaskProviderA.getMask() ^ 0x7BA2E3CD);
        char expectedMethodKey2 = (char) (KeyMaskProviderA.getMask() ^ 0x7BA2E307);
        Method expectedMethod = expectedClass.getMethod(StringDecoder.decodeWithTwoKeys(StringTable.get(70),
                                                                                         expectedMethodKey1, expectedMethodKey2));

        Object[] expectedArgs = new Object[]{};
        Object expectedResult;

        try {
          expectedResult = expectedMethod.invoke(null, expectedArgs);
        } catch (InvocationTargetException x) {
          throw x.getCause();
        }

        expected = ((Integer) expectedResult).intValue();
      }

      // This is the same mask captured before the checks, so a later change in the provider's
      // value would not reach this key.
      char digitsKey1 = (char) (mask ^ 0x437A90A2);
      char digitsKey2 = (char) (KeyMaskProviderA.getMask() ^ 0x7BA2E30C);
      // The table is decoded only after the checks, so any exception thrown by a check leaves the
      // class uninitialized.
      hexDigits = StringDecoder.decodeWithTwoKeys(StringTable.get(71), digitsKey1, digitsKey2)
                    .toCharArray();
    } catch (Throwable t) {
      // rethrow throws t unchanged. The JVM wraps any non-Error thrown from a static initializer
      // in ExceptionInInitializerError, and later uses of the class then fail with
      // NoClassDefFoundError.
      throw rethrow(t);
    }
  }

  /**
   * Returns a constant and reads no shared state.
   */
  public static int getSalt() {
    return 21;
  }

  /**
   * Returns a constant and reads no shared state.
   */
  public static int getStep() {
    return 1;
  }

  // Decodes each pair of hex digits into one byte; digit values are resolved reflectively.
  public static byte[] decodeHex(String hex) throws Throwable {
    // A null hex throws NullPointerException here. An empty string yields an empty array without
    // any reflective call.
    int len = hex.length();
    // Odd lengths are rounded down, and the loop then throws StringIndexOutOfBoundsException when
    // it reads charAt(len) for the unpaired final digit.
    byte[] data = new byte[len / 2];

    // Every digit pair repeats the full reflective lookup, so the cost grows with the number of
    // pairs, not just once per call.
    for (int i = 0; i < len; i += 2) {
      char high = hex.charAt(i);

      char highClassKey1 = (char) (KeyMaskProviderA.getMask() ^ 0x7BA2E37E);
      char highClassKey2 = (char) (KeyProviderC.getKey() ^ 0x4AA7167D);
      char highClassKey3 = (char) (KeyMaskProviderA.getMask() ^ 0x7BA2E300);
      String highClassName = StringDecoder.decode(StringTable.get(72), highClassKey1, highClassKey2, highClassKey3);
      Class<?> highClass = Class.forName(highClassName);

      char highMethodKey1 = (char) (KeyMaskProviderD.getMask() ^ 0x437A90F6);
      char highMethodKey2 = (char) (KeyProviderA.getKey() ^ 0x67E1EAE7);
      char highMethodKey3 = (char) (KeyProviderC.getKey() ^ 0x4AA71653);
      String highMethodName = StringDecoder.decode(StringTable.get(73), highMethodKey1, highMethodKey2, highMethodKey3);
      Class<?>[] paramTypes = new Class<?>[1];
      paramTypes[0] = char.class;
      // getDeclaredMethod can find non-public methods but only those declared by highClass itself,
      // and the parameter must be exactly char.
      Method method = highClass.getDeclaredMethod(highMethodName, paramTypes);

      Object[] highArgs = new Object[1];
      // The char is boxed to Character, and Method.invoke unboxes it to match the char parameter.
      highArgs[0] = high;
      Object highResult;
      try {
        highResult = method.invoke(null, highArgs);
      } catch (InvocationTargetException x) {
        throw x.getCause();
      }
      // The reflected method must return an int (boxed to Integer) or this cast fails.
      int highValue = ((Integer) highResult).intValue();
      char lowChar = hex.charAt(i + 1);

      char lowClassKey1 = (char) (KeyMaskProviderD.getMask() ^ 0x437A9048);
      char lowClassKey2 = (char) (KeyProviderA.getKey() ^ 0x67E1EA36);
      char lowClassKey3 = (char) (KeyMaskProviderD.getMask() ^ 0x437A9059);
      String lowClassName = StringDecoder.decode(StringTable.get(74), lowClassKey1, lowClassKey2, lowClassKey3);

      Class<?> lowClass = Class.forName(lowClassName);
      char lowMethodKey1 = (char) (KeyMaskProviderA.getMask() ^ 0x7BA2E356);
      char lowMethodKey2 = (char) (KeyMaskProviderD.getMask() ^ 0x437A9052);
      String methodName = StringDecoder.decodeWithTwoKeys(StringTable.get(75), lowMethodKey1, lowMethodKey2);
      // This lookup mirrors the high-digit one: it finds a declared method taking a single char.
      Method lowMethod = lowClass.getDeclaredMethod(methodName, char.class);

      Object[] lowArgs = new Object[1];
      lowArgs[0] = lowChar;
      Object lowResult;
      try {
        lowResult = lowMethod.invoke(null, lowArgs);
      } catch (InvocationTargetException x) {
        throw x.getCause();
      }
      int low = ((Integer) lowResult).intValue();

      // Worked example: "AF" gives high 10 and low 15, so 10 << 4 is 160, plus 15 is 175, which
      // casts to byte -81. A negative digit value would carry into the high bits before the cast.
      data[i / 2] = (byte) ((highValue << 4) + low);

      char sumClassKey1 = (char) (KeyProviderC.getKey() ^ 0x4AA716EA);
      char sumClassKey2 = (char) (KeyProviderA.getKey() ^ 0x67E1EAB4);
      char sumClassKey3 = (char) (KeyMaskProviderA.getMask() ^ 0x7BA2E302);
      Class<?> sumClass = Class.forName(StringDecoder.decode(StringTable.get(76),
                                                              sumClassKey1, sumClassKey2, sumClassKey3));
      char sumMethodKey1 = (char) (KeyProviderC.getKey() ^ 0x4AA7168A);
      char sumMethodKey2 = (char) (KeyProviderA.getKey() ^ 0x67E1EA6C);
      Method sumMethod = sumClass.getMethod(StringDecoder.decodeWithTwoKeys(StringTable.get(77),
                                                                             sumMethodKey1, sumMethodKey2));

      Object[] sumArgs = new Object[]{};
      Object sumResult;

      try {
        sumResult = sumMethod.invoke(null, sumArgs);
      } catch (InvocationTargetException x) {
        throw x.getCause();
      }

      // The sum feeds only the comparison below and never reaches data.
      int sum = ((Integer) sumResult).intValue() + offset;

      char factorClassKey1 = (char) (KeyMaskProviderA.getMask() ^ 0x7BA2E355);
      char factorClassKey2 = (char) (KeyProviderA.getKey() ^ 0x67E1EAB1);
      char factorClassKey3 = (char) (KeyProviderA.getKey() ^ 0x67E1EA6E);
      Class<?> factorClass = Class.forName(StringDecoder.decode(StringTable.get(78),
                                                                 factorClassKey1, factorClassKey2, factorClassKey3));
      char factorMethodKey1 = (char) (KeyMaskProviderA.getMask() ^ 0x7BA2E3A5);
      char factorMethodKey2 = (char) (KeyMaskProviderD.getMask() ^ 0x437A9059);
      Method factorMethod = factorClass.getMethod(StringDecoder.decodeWithTwoKeys(StringTable.get(79),
                                                                                   factorMethodKey1, factorMethodKey2));

      Object[] factorArgs = new Object[]{};
      Object factorResult;

      try {
        factorResult = factorMethod.invoke(null, factorArgs);
      } catch (InvocationTargetException x) {
        throw x.getCause();
      }

      // While modulus is 2, the remainder is -1, 0 or 1, since Java's % keeps the sign of the
      // dividend.
      if (sum * ((Integer) factorResult).intValue() % modulus != expected) {
        // state is set to 94 before expected is refetched. The follow-up check then reads 94, and
        // 94 * (offset + 94) is even for offset 0, so it does not fire.
        state = 94;

        char expectedClassKey1 = (char) (KeyProviderA.getKey() ^ 0x67E1EAB7);
        char expectedClassKey2 = (char) (KeyMaskProviderD.getMask() ^ 0x437A906F);
        char expectedClassKey3 = (char) (KeyProviderC.getKey() ^ 0x4AA71656);
        String expectedClassName = StringDecoder.decode(StringTable.get(80),
                                                        expectedClassKey1, expectedClassKey2, expectedClassKey3);

        Class<?> expectedClass = Class.forName(expectedClassName);
        char expectedMethodKey1 = (char) (KeyProviderA.getKey() ^ 0x67E1EA2A);
        char expectedMethodKey2 = (char) (KeyMaskProviderA.getMask() ^ 0x7BA2E300);
        String expectedMethodName = StringDecoder.decodeWithTwoKeys(StringTable.get(81),
                                                                    expectedMethodKey1, expectedMethodKey2);
        Method expectedMethod = expectedClass.getMethod(expectedMethodName);

        Object[] expectedArgs = new Object[]{};
        Object expectedResult;

        try {
          expectedResult = expectedMethod.invoke(null, expectedArgs);
        } catch (InvocationTargetException x) {
          throw x.getCause();
        }

        expected = ((Integer) expectedResult).intValue();
      }

      int n = state;

      // Worked example: state 89 with offset 0 gives 89 * 89 = 7921, which is odd, so the branch
      // sets state 89 and offset 63. After that, 89 * 152 is even, so repeated iterations leave
      // the fields at those values.
      if (n * (offset + n) % modulus != 0) {
        state = 89;
        offset = 63;
      }
    }

    // The array has the length computed before the loop, one byte per digit pair.
    return data;
  }

  public static String encodeHex(byte[] input) throws Throwable {
    // Sized for two characters per byte. A null input throws NullPointerException here, before any
    // check runs.
    StringBuilder sb = new StringBuilder(input.length * 2);

    int n = state;

    // With state 0 and expected 0, the check passes. Once expected is 59, no remainder modulo 2
    // can equal it, so this branch keeps firing on later calls while modulus is 2.
    if ((offset + n) * n % modulus != expected) {
      state = 12;
      expected = 59;
    }

    int len = input.length;
    int i = 0;

    // The check runs at the top of every pass, including the final pass that returns, so an empty
    // input still runs it once.
    while (true) {
      int current = state;

      // Worked example: state 12 with offset 0 gives 144 % 2 = 0, so the lookup is skipped. An odd
      // state with offset 0 triggers it.
      if (current * (offset + current) % modulus != 0) {
        char classKey1 = (char) (KeyMaskProviderA.getMask() ^ 0x7BA2E331);
        char classKey2 = (char) (KeyMaskProviderA.getMask() ^ 0x7BA2E302);
        Class<?> stateClass = Class.forName(StringDecoder
                .decodeWithTwoKeys(StringTable.get(82), classKey1, classKey2));
        char methodKey1 = (char) (KeyMaskProviderD.getMask() ^ 0x437A90D4);
        char methodKey2 = (char) (KeyProviderC.getKey() ^ 0x4AA71655);
        Method stateMethod = stateClass.getMethod(StringDecoder
                .decodeWithTwoKeys(StringTable.get(83), methodKey1, methodKey2));

        Object[] stateArgs = new Object[]{};
        Object result;

        try {
          result = stateMethod.invoke(null, stateArgs);
        } catch (InvocationTargetException x) {
          throw x.getCause();
        }

        state = ((Integer) result).intValue();
        expected = 73;
      }

      if (i >= len) {
        return sb.toString();
      }

      // Java sign-extends the byte to an int, and the & 0x0F masks remove the extra bits. For -81
      // (0xAF), b >> 4 is -6, which masks to 10, and b & 0x0F is 15, giving hexDigits[10] then
      // hexDigits[15].
      int b = input[i];
      sb.append(hexDigits[(b >> 4) & 0x0F]);
      sb.append(hexDigits[b & 0x0F]);
      i++;
    }
  }

  /**
   * Returns a digit's value in 0 to 15, or -1 for a character that is not a hex digit. Only the
   * uppercase branch performs reflective calls, and no branch's returned value depends on the
   * shared fields.
   */
  private static int hexValue(char c) throws Throwable {
    if ('0' <= c && c <= '9') {
      return c - '0';
    }

    // The lookups in this branch run for every uppercase digit before the value is returned, so a
    // failing reflective call makes an otherwise valid digit throw.
    if ('A' <= c && c <= 'F') {
      char sumClassKey1 = (char) (KeyProviderA.getKey() ^ 0x67E1EAA2);
      char sumClassKey2 = (char) (KeyProviderA.getKey() ^ 0x67E1EA6C);
      Class<?> sumClass = Class.forName(StringDecoder
              .decodeWithTwoKeys(StringTable.get(84), sumClassKey1, sumClassKey2));
      char sumMethodKey1 = (char) (KeyProviderC.getKey() ^ 0x4AA71671);
      char sumMethodKey2 = (char) (KeyMaskProviderA.getMask() ^ 0x7BA2E307);
      Method sumMethod = sumClass.getMethod(StringDecoder
              .decodeWithTwoKeys(StringTable.get(85), sumMethodKey1, sumMethodKey2));

      Object[] sumArgs = new Object[]{};
      Object sumResult;

      try {
        sumResult = sumMethod.invoke(null, sumArgs);
      } catch (InvocationTargetException x) {
        throw x.getCause();
      }

      // offset is added here in the same way as in decodeHex, so a value of 63 set there shifts
      // this sum as well.
      int sum = ((Integer) sumResult).intValue() + offset;

      char factorClassKey1 = (char) (KeyMaskProviderA.getMask() ^ 0x7BA2E34D);
      char factorClassKey2 = (char) (KeyProviderA.getKey() ^ 0x67E1EA03);
      char factorClassKey3 = (char) (KeyMaskProviderA.getMask() ^ 0x7BA2E302);
      Class<?> factorClass = Class.forName(StringDecoder
              .decode(StringTable.get(86), factorClassKey1,
                      factorClassKey2, factorClassKey3));
      char factorMethodKey1 = (char) (KeyMaskProviderD.getMask() ^ 0x437A905C);
      char factorMethodKey2 = (char) (KeyMaskProviderD.getMask() ^ 0x437A90F2);
      char factorMethodKey3 = (char) (KeyMaskProviderA.getMask() ^ 0x7BA2E304);
      Method factorMethod = factorClass.getMethod(StringDecoder
              .decode(StringTable.get(87), factorMethodKey1,
                      factorMethodKey2, factorMethodKey3));

      Object[] factorArgs = new Object[]{};
      Object factorResult;

      try {
        factorResult = factorMethod.invoke(null, factorArgs);
      } catch (InvocationTargetException x) {
        throw x.getCause();
      }

      int factor = ((Integer) factorResult).intValue();

      // On a mismatch, both state and expected are refetched by reflection, as in the static
      // initializer.
      if (sum * factor % modulus != expected) {
        char stateClassKey1 = (char) (KeyProviderC.getKey() ^ 0x4AA71623);
        char stateClassKey2 = (char) (KeyMaskProviderA.getMask() ^ 0x7BA2E38A);
        char stateClassKey3 = (char) (KeyMaskProviderA.getMask() ^ 0x7BA2E305);
        String stateClassName = StringDecoder
                .decode(StringTable.get(88), stateClassKey1,
                        stateClassKey2, stateClassKey3);
        Class<?> stateClass = Class.forName(stateClassName);
        char stateMethodKey1 = (char) (KeyMaskProviderA.getMask() ^ 0x7BA2E3E3);
        char stateMethodKey2 = (char) (KeyProviderC.getKey() ^ 0x4AA716C5);
        char stateMethodKey3 = (char) (KeyMaskProviderD.getMask() ^ 0x437A9059);
        String stateMethodName = StringDecoder.decode(StringTable
                .get(89), stateMethodKey1, stateMethodKey2, stateMethodKey3);
        Method stateMethod = stateClass.getMethod(stateMethodName);

        Object[] stateArgs = new Object[]{};
        Object stateResult;

        try {
          stateResult = stateMethod.invoke(null, stateArgs);
        } catch (InvocationTargetException x) {
          throw x.getCause();
        }

        state = ((Integer) stateResult).intValue();

        String expectedClassName = StringDecoder
                .decodeWithTwoKeys(StringTable.get(90),
                                   (char) (KeyProviderC.getKey() ^ 0x4AA716D5),
                                   (char) (KeyMaskProviderD.getMask() ^ 0x437A9059));

        Class<?> expectedClass = Class.forName(expectedClassName);
        char expectedMethodKey1 = (char) (KeyMaskProviderD.getMask() ^ 0x437A9054);
        char expectedMethodKey2 = (char) (KeyProviderC.getKey() ^ 0x4AA71693);
        char expectedMethodKey3 = (char) (KeyProviderC.getKey() ^ 0x4AA71650);
        Method expectedMethod = expectedClass.getMethod(StringDecoder.decode(StringTable
                .get(91), expectedMethodKey1, expectedMethodKey2, expectedMethodKey3));

        Object[] expectedArgs = new Object[]{};
        Object expectedResult;

        try {
          expectedResult = expectedMethod.invoke(null, expectedArgs);
        } catch (InvocationTargetException x) {
          throw x.getCause();
        }

        expected = ((Integer) expectedResult).intValue();
      }

      // '7' is code 55 and 'A' is code 65, so 'A' gives 10 and 'F' gives 15.
      return c - '7';
    }

    if ('a' <= c && c <= 'f') {
      int n = state;

      // This check uses fixed values (6 and 43) instead of reflection. After expected is set to
      // 43, a modulus-2 remainder cannot match, so later lowercase digits keep resetting these
      // fields.
      if ((offset + n) * n % modulus != expected) {
        state = 6;
        expected = 43;
      }

      // For example, 'c' gives 99 - 97 + 10, which is 12.
      return c - 'a' + 10;
    }

    // Any character outside the three ranges, including a non-ASCII digit, yields -1 rather than
    // an exception.
    return -1;
  }

  /**
   * Erasure turns the cast to T into a no-op, so x is thrown as-is, checked or not. The
   * RuntimeException return type lets a caller write throw rethrow(t), which tells the compiler
   * the path ends there, so a final field needs no assignment on it.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
    throw (T) x;
  }
}
