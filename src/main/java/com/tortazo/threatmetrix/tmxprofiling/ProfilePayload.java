package com.tortazo.threatmetrix.tmxprofiling;

import strings.StringTable;

/**
 * Builds a parameter map; when the checked value is blank, includes the
 * standard field set, otherwise includes only the checked value.
 */
public final class ProfilePayload {
  public String valueOne;
  public String valueTwo;
  public String valueThree;
  public String valueFour;
  public String valueFive;
  public String valueSix;
  public String checkedValue;

  public ParamMap buildParams() {
    ParamMap params = new ParamMap();
    boolean blank = ValueChecks.isBlank(checkedValue);
    // Key shared by both branches
    String sharedKey = StringTable.lookup(11103);
    if (blank) {
      params.put(StringTable.lookup(11104), valueOne);
      params.put(StringTable.lookup(11105), valueTwo);
      params.put(sharedKey, valueThree);
      params.put(StringTable.lookup(11106), valueFour);
      // valueSix is paired before valueFive; keep each value with its own key when reordering.
      params.put(StringTable.lookup(11107), valueSix);
      params.put(StringTable.lookup(11108), valueFive);
    } else {
      // Only this one entry goes in; checkedValue takes the place valueThree holds in the blank
      // branch, under the same key.
      params.put(sharedKey, checkedValue);
    }
    return params;
  }
}
