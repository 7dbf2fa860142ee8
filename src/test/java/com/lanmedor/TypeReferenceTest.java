/*
 * Checks that TypeReference's genericParamType returns the type argument of an anonymous subclass,
 * with nested generics kept in full, and Object for a raw subclass.
 */
package com.lanmedor;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TypeReferenceTest {
    /**
     * A raw subclass gives no type argument, so Object is expected.
     */
    @SuppressWarnings("rawtypes")
    private static class RawReference extends TypeReference {
    }

    @Test
    public void givesItsSubclassTypeArgumentAndObjectForARawSubclass() {
        assertEquals("java.util.Map<java.lang.String, java.util.List<java.lang.Integer>>",
                new TypeReference<Map<String, List<Integer>>>() {}.genericParamType().getTypeName());
        assertEquals(String.class, new TypeReference<String>() {}.genericParamType());
        assertEquals(Object.class, new RawReference().genericParamType());
    }
}
