/*
 * Checks the generated R class by reflection. No two fields in its nested classes, leaving out
 * styleable, may hold the same int. Each AdView styleable index must point into the AdView attr
 * array at the id of the attr named by the rest of the index's name.
 */
package org.dalvinix.findword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    private static final String ADVIEW = "com_admob_android_ads_AdView";

    @Test
    public void eachResourceHasItsOwnId() throws IllegalAccessException {
        Map<Integer, String> owners = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            if (type == R.styleable.class) {
                continue; // its indexes and array are not resource ids
            }
            for (Field field : type.getFields()) {
                String name = "R." + type.getSimpleName() + "." + field.getName();
                // put returns the field that held this id before, or null when the id is new, so a
                // non-null result names the clashing field.
                String other = owners.put(field.getInt(null), name);
                assertNull(name + " shares its id with " + other, other);
            }
        }
    }

    @Test
    public void eachAdViewIndexPicksTheAttrOfItsName() throws ReflectiveOperationException {
        for (Field index : R.styleable.class.getFields()) {
            if (index.getName().startsWith(ADVIEW + "_")) {
                // Drops the AdView prefix and its underscore, so com_admob_android_ads_AdView_x
                // gives x.
                String attr = index.getName().substring(ADVIEW.length() + 1);
                assertEquals(index.getName() + " picks another attr than R.attr." + attr,
                        R.attr.class.getField(attr).getInt(null),
                        R.styleable.com_admob_android_ads_AdView[index.getInt(null)]);
            }
        }
    }
}
