/*
 * Collects the int return codes of the SDK. SUCCESS is 0, and each failure has its own negative
 * value from -4001 to -4076, grouped by the input or feature that failed, such as activation
 * codes, challenges, data fields, vectors, keys, passwords, secure channel messages and serial
 * numbers. The class only holds constants and cannot be instantiated from outside. Its static
 * initializer registers it with StringTable when the class is initialized. Every field is a
 * compile-time constant, so code that only reads the codes gets the values inlined and does not
 * trigger that registration.
 */
package com.cyvevex.digipass.sdk;

import loader.StringTable;

public final class DigipassSDKReturnCodes
{
  static {
    // The class is final, its only constructor is private, it has no static methods and all its
    // fields are constants. Outside the class, only reflection or explicit loading such as
    // Class.forName can therefore initialize it and run this registration.
    StringTable.register(DigipassSDKReturnCodes.class, 67);
  }
  
  /**
   * The failure values follow the alphabetical order of the names and count down by 1 from -4001,
   * with no gaps and no repeats. The name after a code therefore has that code's value minus 1.
   */
  public static final int ACTIVATION_CODE_INCORRECT_FORMAT = -4001;
  
  public static final int ACTIVATION_CODE_INCORRECT_LENGTH = -4002;
  
  public static final int ACTIVATION_CODE_INVALID = -4003;
  
  public static final int ACTIVATION_CODE_NULL = -4004;
  
  public static final int APPLICATION_DISABLED = -4005;
  
  public static final int CHALLENGE_CHARACTER_INVALID = -4006;
  
  public static final int CHALLENGE_INCORRECT_LENGTH = -4007;
  
  public static final int CHALLENGE_NULL = -4008;
  
  public static final int CLIENT_SCORE_DISABLED = -4009;
  
  public static final int CRYPTO_APPLICATION_INDEX_INVALID = -4010;
  
  public static final int CRYPTO_MECANISM_INVALID = -4011;
  
  public static final int CRYPTO_MODE_INVALID = -4012;
  
  public static final int DATA_FIELDS_ARRAY_NULL = -4013;
  
  public static final int DATA_FIELDS_NOT_CONTIGUOUS = -4014;
  
  public static final int DATA_FIELDS_NUMBER_INVALID = -4015;
  
  public static final int DATA_FIELD_INCORRECT_LENGTH = -4016;
  
  public static final int DATA_FIELD_NULL = -4017;
  
  public static final int DYNAMIC_VECTOR_INCORRECT_FORMAT = -4018;
  
  public static final int DYNAMIC_VECTOR_INCORRECT_LENGTH = -4019;
  
  public static final int DYNAMIC_VECTOR_NULL = -4020;
  
  public static final int ENCRYPTION_KEY_INCORRECT_LENGTH = -4021;
  
  public static final int ENCRYPTION_KEY_NULL = -4022;
  
  public static final int ERC_INCORRECT_FORMAT = -4023;
  
  public static final int ERC_INCORRECT_LENGTH = -4024;
  
  public static final int ERC_INVALID = -4025;
  
  public static final int INITIAL_VECTOR_INCORRECT_LENGTH = -4026;
  
  public static final int INPUT_DATA_INCORRECT_LENGTH = -4027;
  
  public static final int INPUT_DATA_NULL = -4028;
  
  public static final int JAILBREAK_STATUS_INVALID = -4029;
  
  public static final int KEY_INCORRECT_LENGTH = -4030;
  
  public static final int KEY_NULL = -4031;
  
  public static final int LICENSE_INCORRECT = -4032;
  
  public static final int MULTI_DEVICE_ACTIVATION_DISABLED = -4033;
  
  /**
   * The enabled and the disabled multi-device states are both failure codes, -4034 and -4033, so
   * either state can be reported as the reason a call did not succeed.
   */
  public static final int MULTI_DEVICE_ACTIVATION_ENABLED = -4034;
  
  public static final int NOT_PASSWORD_PROTECTED = -4035;
  
  public static final int PASSWORD_LENGTH_TOO_LONG = -4036;
  
  public static final int PASSWORD_LENGTH_TOO_SHORT = -4037;
  
  public static final int PASSWORD_LOCK = -4038;
  
  public static final int PASSWORD_NULL = -4039;
  
  public static final int PASSWORD_WEAK = -4040;
  
  public static final int PASSWORD_WRONG = -4041;
  
  public static final int PLATFORM_ACTIVATION_KEY_INVALID = -4042;
  
  public static final int PLATFORM_FINGERPRINT_NOT_DEFINED = -4043;
  
  public static final int PROTECTION_TYPE_NOT_SUPPORTED = -4044;
  
  /**
   * These two codes are separate from PASSWORD_LENGTH_TOO_LONG and PASSWORD_LENGTH_TOO_SHORT
   * (-4036, -4037), so a caller can tell a password passed as a string from the other password
   * length checks.
   */
  public static final int PROVIDED_PASSWORD_AS_STRING_LENGTH_TOO_LONG = -4045;
  
  public static final int PROVIDED_PASSWORD_AS_STRING_LENGTH_TOO_SHORT = -4046;
  
  public static final int REACTIVATION_LOCK = -4047;
  
  public static final int SCORE_INVALID = -4048;
  
  public static final int SECURE_CHANNEL_DISABLED = -4049;
  
  public static final int SECURE_CHANNEL_MESSAGE_BODY_INCORRECT_FORMAT = -4050;
  
  public static final int SECURE_CHANNEL_MESSAGE_BODY_INCORRECT_LENGTH = -4051;
  
  public static final int SECURE_CHANNEL_MESSAGE_BODY_NULL_OR_EMPTY = -4052;
  
  public static final int SECURE_CHANNEL_MESSAGE_INCORRECT_FORMAT = -4053;
  
  public static final int SECURE_CHANNEL_MESSAGE_INCORRECT_LENGTH = -4054;
  
  public static final int SECURE_CHANNEL_MESSAGE_INCORRECT_TARGET = -4055;
  
  public static final int SECURE_CHANNEL_MESSAGE_INCORRECT_TYPE = -4056;
  
  public static final int SECURE_CHANNEL_MESSAGE_NULL = -4057;
  
  public static final int SECURE_CHANNEL_MESSAGE_SIGNATURE_INVALID = -4058;
  
  public static final int SECURE_CHANNEL_MESSAGE_STATIC_VECTOR_INCONSISTENT = -4059;
  
  public static final int SERIAL_NUMBER_INCORRECT_LENGTH = -4060;
  
  public static final int SERIAL_NUMBER_NULL = -4061;
  
  public static final int SERIAL_NUMBER_SUFFIX_INCORRECT_LENGTH = -4062;
  
  public static final int SERIAL_NUMBER_SUFFIX_NULL = -4063;
  
  public static final int SERVER_PUBLIC_KEY_INCORRECT_LENGTH = -4064;
  
  public static final int SHARED_SECRET_TOO_LONG = -4065;
  
  public static final int STATIC_VECTOR_INCORRECT_FORMAT = -4066;
  
  public static final int STATIC_VECTOR_INCORRECT_LENGTH = -4067;
  
  public static final int STATIC_VECTOR_NULL = -4068;
  
  public static final int STATUS_INVALID = -4069;
  
  /**
   * SUCCESS is the only value that is not negative, so a result below 0 means failure. Its place
   * in the name order puts it between STATUS_INVALID (-4069) and TOKEN_DERIVATION_NOT_SUPPORTED
   * (-4070), and it does not interrupt the numbering.
   */
  public static final int SUCCESS = 0;
  
  public static final int TOKEN_DERIVATION_NOT_SUPPORTED = -4070;
  
  /**
   * UNKNOWN_ERROR falls inside the range at -4071, not at one end, because only name order sets
   * its value.
   */
  public static final int UNKNOWN_ERROR = -4071;
  
  public static final int XERC_INCORRECT_FORMAT = -4072;
  
  public static final int XERC_INCORRECT_LENGTH = -4073;
  
  public static final int XFAD_INCORRECT_FORMAT = -4074;
  
  public static final int XFAD_INCORRECT_LENGTH = -4075;
  
  /**
   * At -4076 this is the lowest value and closes the range that starts at -4001.
   */
  public static final int XFAD_NULL = -4076;
  
  /**
   * A private constructor keeps outside code from creating instances of this constants holder.
   */
  private DigipassSDKReturnCodes()
  {
  }
}
