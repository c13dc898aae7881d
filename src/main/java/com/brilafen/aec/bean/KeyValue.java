package com.brilafen.aec.bean;

import java.io.Serializable;

public class KeyValue implements Serializable {
}
