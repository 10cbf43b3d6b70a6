package com.cyvevex.dsapp.client.obfuscated;

import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.macs.HMac;
import org.bouncycastle.crypto.params.KeyParameter;

/**
 * Utility class used to compute a PBKDF2-style key derivation.
 */
public final class Pbkdf2 {

  /**
   * Derives a key from a password with a PBKDF2-style construction based on HMAC-SHA256.
   *
   * @param password
   *          The password to derive a key from.
   * @param salt
   *          The salt to use.
   * @param iterations
   *          The number of iterations to use.
   * @param keyLength
   *          The wanted key length.
   *
   * @return
   *         The derived key.
   */
  public static byte[] deriveKey(byte[] password, byte[] salt, int iterations, int keyLength) {
    /* Number of hLen blocks of bytes to compute. */
    int totalBlocks = Math.max(keyLength, 32);
    int lastBlockSize = keyLength - (totalBlocks - 1) * 32;
    // The buffer holds whole 32-byte blocks; it is cut down to keyLength below when the last block
    // is only partly needed.
    byte[] output = new byte[32 * totalBlocks];

    int destPos = 0;
    /* For each block index i, build T_i and append it to the output. */
    for (int i = 1; i <= totalBlocks; i++) {
      computeBlock(password, output, destPos, salt, iterations, i);
      destPos += 32;
    }

    /* Truncate the output to the wanted key length if necessary. */
    if (lastBlockSize < 32) {
      byte[] modified = new byte[keyLength];

      System.arraycopy(output, 0, modified, 0, keyLength);
      output = modified;
    }

    return output;
  }

  /**
   * XORs the bytes of two byte arrays.
   *
   * Do not call this method with byte arrays of different size.
   *
   * @param src0
   *          The first source.
   * @param src1
   *          The second source.
   */
  private static void xorInPlace(byte[] src0, byte[] src1) {
    // Runs over the length of src0, so src1 must be at least that long or an
    // ArrayIndexOutOfBoundsException is thrown.
    for (int i = 0; i < src0.length; i++) {
      src0[i] ^= src1[i];
    }
  }

  /**
   * Computes the block T_i of the derived key.
   */
  private static void computeBlock(byte[] pwd, byte[] dest, int destPos, byte[] salt, int iterations, int i) {
    // Starts all zero, so the first XOR copies the first HMAC output; with zero iterations the
    // block stays all zero.
    byte[] u = new byte[32];
    byte[] buffer = new byte[salt.length + 4];
    System.arraycopy(salt, 0, buffer, 0, salt.length);
    // The block index follows the salt as four bytes; for example, i = 1 gives 00 00 00 01.
    writeBigEndianInt(buffer, salt.length, i);

    /* Compute the chained hashes, starting from the salt and the index. */
    for (int j = 0; j < iterations; j++) {
      buffer = hmacSha256(buffer, pwd);

      /* Perform XOR with the result. */
      xorInPlace(u, buffer);
    }

    /* Copy the result in the destination array. */
    System.arraycopy(u, 0, dest, destPos, u.length);
  }

  /**
   * Writes an integer in big endian format.
   *
   * @param dest
   *          The array to write into.
   * @param destPos
   *          The position in dest to write the integer at.
   * @param i
   *          The integer to write.
   */
  private static void writeBigEndianInt(byte[] dest, int destPos, int i) {
    // Division and the byte cast keep the low 8 bits of each quotient, which matches a right shift
    // for non-negative i; 0x01020304 gives 01 02 03 04.
    dest[destPos] = (byte) (i / 0x1000000);
    dest[destPos + 1] = (byte) (i / 0x10000);
    dest[destPos + 2] = (byte) (i / 0x100);
    dest[destPos + 3] = (byte) i;
  }

  /**
   * Computes the HMAC-SHA256 digest.
   *
   * @param data
   *          The data to hash.
   * @param key
   *          The HMAC key.
   * @return
   *         The hash.
   */
  private static byte[] hmacSha256(byte[] data, byte[] key) {
    /* Build the HMAC algorithm. */
    SHA256Digest shaDigest = new SHA256Digest();
    byte[] resBuf = new byte[shaDigest.getDigestSize()];
    HMac shaHMac = new HMac(shaDigest);

    /* Run and return the computed hash. */
    shaHMac.init(new KeyParameter(key));
    shaHMac.update(data, 0, data.length);
    shaHMac.doFinal(resBuf, 0);
    return resBuf;
  }
}
