package com.brilafen.aec.bean;

import java.io.Serializable;

public class AdjustRecord implements Serializable {
}
