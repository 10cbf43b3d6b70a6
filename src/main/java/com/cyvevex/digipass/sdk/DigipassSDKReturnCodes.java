package com.cyvevex.digipass.sdk;

import loader.StringTable;

/**
 * Holds only int return codes. It is final with a private constructor, so it can be neither
 * subclassed nor instantiated from outside.
 */
public final class DigipassSDKReturnCodes
{
  static {
    // Runs once per class loader when the class is initialized. Reading the constants below does
    // not trigger it, since they are compile-time constants copied into callers, but Class.forName
    // or a reflective field read does. If register throws, initialization fails with
    // ExceptionInInitializerError, and later uses of the class get NoClassDefFoundError.
    StringTable.register(DigipassSDKReturnCodes.class, 67);
  }
  
  /**
   * Callers build these values in at compile time, so a value changed here takes effect in them
   * only after they are recompiled.
   */
  public static final int ACTIVATION_CODE_INCORRECT_FORMAT = 0;
  
  public static final int ACTIVATION_CODE_INCORRECT_LENGTH = 0;
  
  public static final int ACTIVATION_CODE_INVALID = 0;
  
  public static final int ACTIVATION_CODE_NULL = 0;
  
  public static final int APPLICATION_DISABLED = 0;
  
  public static final int CHALLENGE_CHARACTER_INVALID = 0;
  
  public static final int CHALLENGE_INCORRECT_LENGTH = 0;
  
  public static final int CHALLENGE_NULL = 0;
  
  public static final int CLIENT_SCORE_DISABLED = 0;
  
  public static final int CRYPTO_APPLICATION_INDEX_INVALID = 0;
  
  public static final int CRYPTO_MECANISM_INVALID = 0;
  
  public static final int CRYPTO_MODE_INVALID = 0;
  
  public static final int DATA_FIELDS_ARRAY_NULL = 0;
  
  public static final int DATA_FIELDS_NOT_CONTIGUOUS = 0;
  
  public static final int DATA_FIELDS_NUMBER_INVALID = 0;
  
  public static final int DATA_FIELD_INCORRECT_LENGTH = 0;
  
  public static final int DATA_FIELD_NULL = 0;
  
  public static final int DYNAMIC_VECTOR_INCORRECT_FORMAT = 0;
  
  public static final int DYNAMIC_VECTOR_INCORRECT_LENGTH = 0;
  
  public static final int DYNAMIC_VECTOR_NULL = 0;
  
  public static final int ENCRYPTION_KEY_INCORRECT_LENGTH = 0;
  
  public static final int ENCRYPTION_KEY_NULL = 0;
  
  public static final int ERC_INCORRECT_FORMAT = 0;
  
  public static final int ERC_INCORRECT_LENGTH = 0;
  
  public static final int ERC_INVALID = 0;
  
  public static final int INITIAL_VECTOR_INCORRECT_LENGTH = 0;
  
  public static final int INPUT_DATA_INCORRECT_LENGTH = 0;
  
  public static final int INPUT_DATA_NULL = 0;
  
  public static final int JAILBREAK_STATUS_INVALID = 0;
  
  public static final int KEY_INCORRECT_LENGTH = 0;
  
  public static final int KEY_NULL = 0;
  
  public static final int LICENSE_INCORRECT = 0;
  
  public static final int MULTI_DEVICE_ACTIVATION_DISABLED = 0;
  
  public static final int MULTI_DEVICE_ACTIVATION_ENABLED = 0;
  
  public static final int NOT_PASSWORD_PROTECTED = 0;
  
  public static final int PASSWORD_LENGTH_TOO_LONG = 0;
  
  public static final int PASSWORD_LENGTH_TOO_SHORT = 0;
  
  public static final int PASSWORD_LOCK = 0;
  
  public static final int PASSWORD_NULL = 0;
  
  public static final int PASSWORD_WEAK = 0;
  
  public static final int PASSWORD_WRONG = 0;
  
  public static final int PLATFORM_ACTIVATION_KEY_INVALID = 0;
  
  public static final int PLATFORM_FINGERPRINT_NOT_DEFINED = 0;
  
  public static final int PROTECTION_TYPE_NOT_SUPPORTED = 0;
  
  public static final int PROVIDED_PASSWORD_AS_STRING_LENGTH_TOO_LONG = 0;
  
  public static final int PROVIDED_PASSWORD_AS_STRING_LENGTH_TOO_SHORT = 0;
  
  public static final int REACTIVATION_LOCK = 0;
  
  public static final int SCORE_INVALID = 0;
  
  public static final int SECURE_CHANNEL_DISABLED = 0;
  
  public static final int SECURE_CHANNEL_MESSAGE_BODY_INCORRECT_FORMAT = 0;
  
  public static final int SECURE_CHANNEL_MESSAGE_BODY_INCORRECT_LENGTH = 0;
  
  public static final int SECURE_CHANNEL_MESSAGE_BODY_NULL_OR_EMPTY = 0;
  
  public static final int SECURE_CHANNEL_MESSAGE_INCORRECT_FORMAT = 0;
  
  public static final int SECURE_CHANNEL_MESSAGE_INCORRECT_LENGTH = 0;
  
  public static final int SECURE_CHANNEL_MESSAGE_INCORRECT_TARGET = 0;
  
  public static final int SECURE_CHANNEL_MESSAGE_INCORRECT_TYPE = 0;
  
  public static final int SECURE_CHANNEL_MESSAGE_NULL = 0;
  
  public static final int SECURE_CHANNEL_MESSAGE_SIGNATURE_INVALID = 0;
  
  public static final int SECURE_CHANNEL_MESSAGE_STATIC_VECTOR_INCONSISTENT = 0;
  
  public static final int SERIAL_NUMBER_INCORRECT_LENGTH = 0;
  
  public static final int SERIAL_NUMBER_NULL = 0;
  
  public static final int SERIAL_NUMBER_SUFFIX_INCORRECT_LENGTH = 0;
  
  public static final int SERIAL_NUMBER_SUFFIX_NULL = 0;
  
  public static final int SERVER_PUBLIC_KEY_INCORRECT_LENGTH = 0;
  
  public static final int SHARED_SECRET_TOO_LONG = 0;
  
  public static final int STATIC_VECTOR_INCORRECT_FORMAT = 0;
  
  public static final int STATIC_VECTOR_INCORRECT_LENGTH = 0;
  
  public static final int STATIC_VECTOR_NULL = 0;
  
  public static final int STATUS_INVALID = 0;
  
  /**
   * Compare results against this name rather than a literal number, so callers follow the value
   * defined here.
   */
  public static final int SUCCESS = 0;
  
  public static final int TOKEN_DERIVATION_NOT_SUPPORTED = 0;
  
  public static final int UNKNOWN_ERROR = 0;
  
  public static final int XERC_INCORRECT_FORMAT = 0;
  
  public static final int XERC_INCORRECT_LENGTH = 0;
  
  public static final int XFAD_INCORRECT_FORMAT = 0;
  
  public static final int XFAD_INCORRECT_LENGTH = 0;
  
  public static final int XFAD_NULL = 0;
  
  /**
   * Blocks instantiation; the class only holds constants.
   */
  private DigipassSDKReturnCodes()
  {
  }
}
