/*
 * Wraps the sixteen-byte AES state and compares, hashes and prints it by content, so states with
 * the same bytes are equal and share a hash code.
 */
package cz.muni.fi.xklinex.whiteboxAES;

import java.io.Serializable;
import java.util.Arrays;

/** 128-bit AES state, sixteen bytes, all zero after construction. */
public class State implements Serializable {

    private static final long serialVersionUID = 0L;

    public static final int BYTES = 16;

    protected byte[] state = null;

    public State() {
        this.state = new byte[BYTES];
    }

    @Override
    public boolean equals(final Object obj) {
        // A subclass instance never equals a plain State, even when the bytes are the same.
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        return Arrays.equals(this.state, ((State) obj).state);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.state);
    }

    @Override
    public String toString() {
        final StringBuilder s = new StringBuilder();
        for (final byte value : this.state) {
            // Masking keeps a byte such as -1 as FF, so each byte prints as exactly two hex
            // digits.
            s.append(String.format("%02X", value & 0xff));
        }
        return s.toString();
    }
}
