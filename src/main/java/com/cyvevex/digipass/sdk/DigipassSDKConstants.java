/*
 * Defines the codes the SDK uses to choose a cipher mechanism and mode, a hash, a crypto
 * application slot, a jailbreak status, how secure channel messages are protected and what type
 * they are, and an instance status. Every value is a byte or int constant. Initializing the
 * interface also registers it with StringTable, through the registered field.
 */
package com.cyvevex.digipass.sdk;

import loader.StringTable;

public interface DigipassSDKConstants
{
  // Registers this class with the string table when the interface is initialized
  boolean registered = beginCheck();
  
  /**
   * Runs once, from the initializer of registered, and returns true only so that it can be that
   * field's value. The byte and int fields are compile-time constants that Java inlines where they
   * are used, so reading them does not initialize the interface; reading registered does.
   */
  static boolean beginCheck() {
    StringTable.register(DigipassSDKConstants.class, 215);
    return true;
  }
  
  public static final byte CIPHER_MECHANISM_AES = 3;
  
  public static final byte CIPHER_MECHANISM_DES = 1;
  
  public static final byte CIPHER_MECHANISM_DES3 = 2;
  
  /**
   * Mode codes run from 1 to 4 in the order ECB, CBC, CFB, CTR, so the alphabetical order of these
   * declarations is not their numeric order.
   */
  public static final byte CIPHER_MODE_CBC = 2;
  
  public static final byte CIPHER_MODE_CFB = 3;
  
  public static final byte CIPHER_MODE_CTR = 4;
  
  public static final byte CIPHER_MODE_ECB = 1;
  
  /**
   * Application slots are numbered from 1 to 8, not from 0.
   */
  public static final int CRYPTO_APPLICATION_INDEX_APP_1 = 1;
  
  public static final int CRYPTO_APPLICATION_INDEX_APP_2 = 2;
  
  public static final int CRYPTO_APPLICATION_INDEX_APP_3 = 3;
  
  public static final int CRYPTO_APPLICATION_INDEX_APP_4 = 4;
  
  public static final int CRYPTO_APPLICATION_INDEX_APP_5 = 5;
  
  public static final int CRYPTO_APPLICATION_INDEX_APP_6 = 6;
  
  public static final int CRYPTO_APPLICATION_INDEX_APP_7 = 7;
  
  public static final int CRYPTO_APPLICATION_INDEX_APP_8 = 8;
  
  public static final byte HASH_MD5 = 1;
  
  public static final byte HASH_SHA_1 = 2;
  
  public static final byte HASH_SHA_256 = 3;
  
  public static final byte HASH_SM3 = 4;
  
  /**
   * 0 stands for not available, so only 1 and 2 carry a safe or unsafe verdict.
   */
  public static final byte JAILBREAK_STATUS_NA = 0;
  
  public static final byte JAILBREAK_STATUS_SAFE = 1;
  
  public static final byte JAILBREAK_STATUS_UNSAFE = 2;
  
  public static final int LENGTH_DATA_FIELD_MAX = 0;
  
  public static final int LENGTH_DATA_FIELD_MAX_ENHANCED_SECURITY = 0;
  
  public static final int LENGTH_ENCRYPTION_KEY = 0;
  
  public static final int LENGTH_SERVER_PUBLIC_KEY_MAX = 0;
  
  public static final int LENGTH_SHARED_SECRET_MAX = 0;
  
  public static final byte SCORE_MAX = 0;
  
  public static final byte SCORE_MIN = 0;
  
  public static final byte SECURE_CHANNEL_MESSAGE_PROTECTION_HMAC = 1;
  
  public static final byte SECURE_CHANNEL_MESSAGE_PROTECTION_HMAC_AESCTR = 2;
  
  public static final byte SECURE_CHANNEL_MESSAGE_PROTECTION_NONE = 0;
  
  /**
   * Message type codes run from 0 to 5, and the protection codes above run from 0 to 2, with 0 for
   * none.
   */
  public static final byte SECURE_CHANNEL_MESSAGE_TYPE_DEACTIVATION = 0;
  
  public static final byte SECURE_CHANNEL_MESSAGE_TYPE_INFORMATION_MESSAGE = 1;
  
  public static final byte SECURE_CHANNEL_MESSAGE_TYPE_INSTANCE_ACTIVATION = 2;
  
  public static final byte SECURE_CHANNEL_MESSAGE_TYPE_LICENSE_ACTIVATION = 3;
  
  public static final byte SECURE_CHANNEL_MESSAGE_TYPE_REQUEST = 4;
  
  public static final byte SECURE_CHANNEL_MESSAGE_TYPE_RESPONSE = 5;
  
  /**
   * In numeric order the status codes are 0 not activated, 1 pre-activated, 2 activated, 3 locked
   * and 4 generate invalid OTP.
   */
  public static final byte STATUS_ACTIVATED = 2;
  
  public static final byte STATUS_GENERATE_INVALID_OTP = 4;
  
  public static final byte STATUS_LOCKED = 3;
  
  public static final byte STATUS_NOT_ACTIVATED = 0;
  
  public static final byte STATUS_PRE_ACTIVATED = 1;
}
