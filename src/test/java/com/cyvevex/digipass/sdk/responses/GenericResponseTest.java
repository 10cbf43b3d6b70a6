/*
 * Checks that the constructor and getter of GenericResponse copy the dynamic vector, so edits to
 * the caller's array or a returned one leave it unchanged. setDynamicVector keeps the given array
 * itself.
 */
package com.cyvevex.digipass.sdk.responses;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class GenericResponseTest {

    @Test
    public void dynamicVectorIsCopiedInAndOutUnlessSetDirectly() {
        byte[] vector = {1, 2, 3};
        GenericResponse response = new GenericResponse(0, 5, vector);
        vector[0] = 9;
        response.getDynamicVector()[1] = 9;
        assertArrayEquals(new byte[] {1, 2, 3}, response.getDynamicVector());
        response.setDynamicVector(vector);
        vector[1] = 7;
        assertArrayEquals(new byte[] {9, 7, 3}, response.getDynamicVector());
        // A response built from an error code and an exception has no vector.
        assertNull(new GenericResponse(-1, new IllegalStateException()).getDynamicVector());
    }
}
