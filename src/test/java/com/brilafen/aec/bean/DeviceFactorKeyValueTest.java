/*
 * Checks how Gson reads the unit of a DeviceFactorKeyValue: a JSON object with no factorValueUnit
 * yields an empty string rather than null, and a present value passes through unchanged.
 */
package com.brilafen.aec.bean;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class DeviceFactorKeyValueTest {

    @Test
    public void missingUnitReadsAsEmptyLabel() {
        Gson gson = new Gson();
        assertEquals("", gson.fromJson("{\"key\":\"pm\"}", DeviceFactorKeyValue.class).getFactorValueUnit());
        assertEquals("mg/m3", gson.fromJson("{\"factorValueUnit\":\"mg/m3\"}", DeviceFactorKeyValue.class).getFactorValueUnit());
    }
}
