/*
 * Reflects over R's nested classes, checking that each id's top byte is 0x7f, that ids in one
 * class share their second byte, and that no id repeats anywhere.
 */
package com.ralnerex.science17227;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsLieInTheAppPackageShareTheirTypeAndStandOnce() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> typeBytes = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                // A null receiver works only for static fields.
                int id = field.getInt(null);
                assertEquals(field.toString(), 0x7f, id >>> 24);
                // Second byte: 0x7f030001 gives 0x03.
                typeBytes.add(id >>> 16 & 0xff);
                assertTrue("twice: " + field, seen.add(id));
            }
            assertEquals(type.getName(), 1, typeBytes.size());
        }
        // Stops an empty R from passing vacuously.
        assertFalse(seen.isEmpty());
    }
}
