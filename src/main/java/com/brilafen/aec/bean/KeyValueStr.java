package com.brilafen.aec.bean;

import java.io.Serializable;

public class KeyValueStr implements Serializable {
}
