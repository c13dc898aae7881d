package com.zys.baselib.bean;

import java.io.Serializable;

/**
 * A response whose data is a single true/false result.
 */
public class BaseBoolData implements Serializable {

    private boolean data;

    public boolean isData() {
        return data;
    }
}
