package com.brilafen.aec.bean;

import java.io.Serializable;

public class AllDevicePowerTime implements Serializable {
}
