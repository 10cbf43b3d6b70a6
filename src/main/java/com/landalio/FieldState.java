package com.landalio;

/**
 * The state TimingCollector keeps for one registered field: its name and the number of characters
 * typed into it so far.
 */
public class FieldState {
    public final String fieldName;
    public int charCount;

    public FieldState(String fieldName, int charCount) {
        this.fieldName = fieldName;
        this.charCount = charCount;
    }
}
